// Stand-in for uCrop (com.yalantis.ucrop, not served by the registry).
// UCropFragment: the crop screen embedded in a host (which implements UCropFragmentCallback and
// shows its own Done action): cropAndSaveImage saves the crop through CropPanel and hands the
// host a UCropResult (RESULT_OK + output Uri, or UCrop.RESULT_ERROR + error).
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class UCropFragment extends Fragment {
    public static final String TAG = "UCropFragment";

    private UCropFragmentCallback callback;
    private CropPanel panel;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) getParentFragment();
        } else if (context instanceof UCropFragmentCallback) {
            callback = (UCropFragmentCallback) context;
        } else {
            throw new IllegalArgumentException(context + " must implement UCropFragmentCallback");
        }
    }

    public void setCallback(UCropFragmentCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        panel = new CropPanel(requireContext(), getArguments());
        return panel.getView();
    }

    public void cropAndSaveImage() {
        if (panel == null) {
            return;
        }
        if (callback != null) {
            callback.loadingProgress(true);
        }
        panel.crop((resultCode, data) -> {
            if (callback != null) {
                callback.onCropFinish(new UCropResult(resultCode, data));
                callback.loadingProgress(false);
            }
        });
    }

    /** Result handed to the host: an Activity result code and its data. */
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }
}
