// Stand-in for uCrop (com.yalantis.ucrop, not served by the registry).
// UCropFragmentCallback: what a UCropFragment's host implements to hear about the crop.
package com.yalantis.ucrop;

public interface UCropFragmentCallback {
    /** true while the cropped image is being written, false when done. */
    void loadingProgress(boolean showLoader);

    void onCropFinish(UCropFragment.UCropResult result);
}
