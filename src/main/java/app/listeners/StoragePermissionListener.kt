/*
 * Dexter single-permission callback for the QR save button. When permission is granted, the save
 * dialog opens; when it is denied, nothing happens. A rationale request is continued at once, so
 * the system prompt appears again with no explanation shown first.
 */
package app.listeners

import com.example.qrcodeui.ui.fragments.GenerateFragment
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Storage permission of the QR code's save button (ActionClickListener case 0): once granted, the
 * save dialog opens.
 */
class StoragePermissionListener(private val fragment: GenerateFragment) : PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
        fragment.showSaveDialog()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
    }

    override fun onPermissionRationaleShouldBeShown(request: PermissionRequest?, token: PermissionToken?) {
        // Dexter keeps the request pending until the token is continued or cancelled; because the
        // token is nullable, the call is skipped when it is null.
        token?.continuePermissionRequest()
    }
}
