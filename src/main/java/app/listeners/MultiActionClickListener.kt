/*
 * Dispatches a click on host, typed Any and cast per kind, to one of four actions. Kinds 0 and 1
 * navigate to the add-email screen or dismiss a PremiumDialog. Kind 2 encodes the QR fragment's
 * text as a PNG in BillingPrefs.saveDirectory and hands that path to the host activity. Every
 * other kind posts a DispatchRunnable for a ShapeActivity onto its canvas view.
 */
package app.listeners

import android.graphics.Bitmap
import android.util.Log
import android.view.View
import qrcode.AdConfig
import app.callbacks.DispatchRunnable
import app.res.BillingPrefs
import com.example.qrcodeui.ui.fragments.HomeFragment
import com.brirevio.design.digital.businessadsmaker.dialog.PremiumDialog
import com.brirevio.design.digital.businessadsmaker.fragments.QrCodeFragment
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeActivity
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity
import app.resources3.ViewIds
import qrcode.QrBitmapEncoder
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.Calendar

/** Click handler shared by several screens; [kind] selects the action for [host]. */
class MultiActionClickListener(val host: Any, val kind: Int) :
   View.OnClickListener {

   override fun onClick(view: View) {
      when (this.kind) {
         0 -> {
            val homeFragment: HomeFragment = this.host as HomeFragment
            val destination = homeFragment.childNavController.currentDestination
            if (destination?.label != "fragment_add_email") {
               homeFragment.childNavController.navigate(ViewIds.addEmailFragment, null, null)
            }
         }

         1 -> {
            val premiumDialog: PremiumDialog = this.host as PremiumDialog
            // The dialog is dismissed before its listener is told; the !! then throws if no
            // listener was set, after the dismiss has already happened.
            premiumDialog.dismiss()
            premiumDialog.listener!!.onDismiss()
         }

         2 -> {
            val qrFragment = this.host as QrCodeFragment
            // Text is trimmed first, so whitespace-only input counts as empty and shows the prompt
            // instead.
            if (qrFragment.binding.qrEditText.getText().toString().trim().length > 0) {
               val text: String = qrFragment.binding.qrEditText.getText().toString().trim()
               val encoder = QrBitmapEncoder(text)
               encoder.foregroundColor = qrFragment.selectedColor
               // A background of 0 is fully transparent ARGB, and PNG keeps that alpha.
               encoder.backgroundColor = 0
               try {
                  val bitmap = encoder.toBitmap()
                  // The name comes from the current milliseconds, as qr_<millis>.png, so two saves
                  // in the same millisecond write the same file.
                  val fileName = "qr_" + Calendar.getInstance().getTimeInMillis() + ".png"
                  try {
                     val file = File(BillingPrefs.saveDirectory, fileName)
                     val stream = FileOutputStream(file)
                     // PNG is lossless, so the quality value 100 has no effect on the output.
                     bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
                     stream.flush()
                     stream.close()
                  } catch (e: FileNotFoundException) {
                     // Nothing is passed on after FileNotFoundException. Other exceptions skip to
                     // the outer catch, and nothing is passed on either.
                     Log.d("TAG", "onClickError: ${e.message}")
                     // Returning here means no activity receives a path for this click.
                     return
                  }

                  BillingPrefs.sourceType = "Graphics"
                  // The source type is set before the path is handed over. The StoreActivity
                  // branch does not press back, while the other two do, and their replace flag is
                  // true only when BillingPrefs.mode equals "replace".
                  if (qrFragment.requireActivity() is StoreActivity) {
                     (qrFragment.requireActivity() as StoreActivity).returnGalleryResult(
                        "${BillingPrefs.saveDirectory}/$fileName"
                     )
                  } else if (qrFragment.requireActivity() is StoriesActivity) {
                     (qrFragment.requireActivity() as StoriesActivity).runWithDefaults(
                        "${BillingPrefs.saveDirectory}/$fileName",
                        BillingPrefs.mode == "replace"
                     )
                     qrFragment.requireActivity().onBackPressed()
                  } else {
                     (qrFragment.requireActivity() as VideoStoryActivity).addImageSticker(
                        "${BillingPrefs.saveDirectory}/$fileName",
                        BillingPrefs.mode == "replace"
                     )
                     qrFragment.requireActivity().onBackPressed()
                  }
               } catch (e: Exception) {
                  // This catch covers encoding errors and any exception from the activity calls
                  // after the file is written; it only logs.
                  Log.e(qrFragment.className, "bindView: " + e.message)
               }
            } else {
               AdConfig.showMessage(qrFragment, "Please Enter Text")
            }
         }

         else -> {
            val shapeActivity = this.host as ShapeActivity
            val canvasView: View? = shapeActivity.binding.canvasView
            if (canvasView != null) {
               // Posting queues the runnable on the view's main-thread message queue instead of
               // running it inside this click; a null canvas skips it.
               canvasView.post(DispatchRunnable(shapeActivity, 3))
            }
         }
      }
   }
}
