/*
 * Hosts the QR code screens in a navigation container and owns the QrViewModel they share. A
 * result with code 103 carries a file path, which is decoded into a bitmap and given to the view
 * model as the QR logo. Back presses go through the navigation stack, except on the home
 * destination or with no destination, where a non-cancelable discard dialog appears. Confirming it
 * schedules delayed runnables, chosen by AppConfig.purchased. The dialog is dismissed by its tag
 * whenever the activity pauses.
 */
package com.example.qrcodeui.ui.activities

import app.common.DelayedShowAction
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import app.clicks.ActionRunnable
import com.example.paintnavgraph.dialog.CustomDialog
import config.AppConfig
import app.dispatch.DispatchRunnable
import com.github.sumimakito.awesomeqr.option.logo.Logo as BitmapHolder
import java.io.File
import app.common.DrawableIds
import app.resources3.ViewIds
import viewbinding.QrMainBinding
import app.qrcode.viewmodel.QrViewModel

class MainQrActivity : AppCompatActivity() {

    // View Binding
    private lateinit var binding: QrMainBinding

    /**
     * Scoped to this activity, so it survives configuration changes and is shared by the hosted
     * fragments.
     */
    private val viewModel: QrViewModel by viewModels()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("TAG", "onActivityResult: ${resultCode} ${requestCode}")

        if (resultCode == 103) {

            // Stays null when there is no intent or no extra, and setQrCodeLogo then receives
            // null.
            var selectedUri: String? = null
            if (data != null) {
                selectedUri = data.getStringExtra("EXTRA_SELECTED_URI")
            }
            Log.d("TAG", "onActivityResult: ${resultCode} $selectedUri")
            viewModel.setQrCodeLogo(selectedUri?.let { uriString ->
                val externalFile = File(uriString)
                val options = BitmapFactory.Options()
                // The assertion throws if the file is missing or cannot be decoded.
                val bitmap =
                    BitmapFactory.decodeFile(externalFile.absolutePath, options)!!
                // Target size equals the source size, so this produces a filtered bitmap of the
                // same dimensions.
                val scaledBitmap =
                    Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)!!

                val sourceRect = RectF(
                    0f,
                    0f,
                    scaledBitmap.width.toFloat(),
                    scaledBitmap.height.toFloat()
                )


                BitmapHolder(scaledBitmap)
            })

        }
    }
    override fun onBackPressed() {
        // Without a current destination, or on the home screen, ask before discarding
        if (binding.navHostFragmentContainer.findNavController().currentDestination != null &&
            binding.navHostFragmentContainer.findNavController().currentDestination?.id != ViewIds.homeFragment
        ) {
            super.onBackPressed()
        } else {
            showExitQrCodeDialog()
        }
    }

    private fun showExitQrCodeDialog() {
        val dialog = CustomDialog(
            "Discard QR Code",
            "Are you sure you want to\ndiscard without saving the changes?",
            "Continue",
            "Discard",
            DrawableIds.ic_draft_dialog,
            object : CustomDialog.DialogCallback {
                override fun onPositiveClick(dialog: CustomDialog) {
                    dialog.dismiss()


                    // Posted on the main looper for 2000 ms whichever branch runs below, so the
                    // 200 ms runnables posted next fire before it.
                    Handler(Looper.getMainLooper()).postDelayed(
                        ActionRunnable(this@MainQrActivity, 1), 2000
                    )

                    if (!AppConfig.purchased) {

                        try {
                            // commit writes synchronously. Any exception is swallowed, so the
                            // delayed runnable below is still posted.
                            val `as` =
                                getSharedPreferences("MySetting", Context.MODE_PRIVATE)
                            val e = `as`.edit()
                            e.putBoolean("ActivityOpen", false)
                            e.commit()
                        } catch (ignored: Exception) {
                        }


                        Handler(Looper.getMainLooper()).postDelayed(
                            DispatchRunnable(this@MainQrActivity, 1), 200
                        )
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedShowAction(this@MainQrActivity, 0), 200
                        )
                    }
                }

                override fun onNegativeClick(dialog: CustomDialog) {
                    dialog.dismiss()
                }

                override fun onDismiss() {
                }
            }
        )
        // Not cancelable, so only the two buttons close it.
        dialog.isCancelable = false
        // This tag must match the lookup in onPause.
        dialog.show(supportFragmentManager, "discard_dialog")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = QrMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


    }


    override fun onPause() {
        super.onPause()
        // The cast assumes only a CustomDialog is ever added under this tag; anything else would
        // throw ClassCastException.
        if (supportFragmentManager.findFragmentByTag("discard_dialog") != null) {
            (supportFragmentManager.findFragmentByTag("discard_dialog") as CustomDialog).dismiss()

        }

    }

    override fun onResume() {
        super.onResume()


    }

}
