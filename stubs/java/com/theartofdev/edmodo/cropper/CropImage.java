// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served by the registry).
// CropImage: the extras and result codes of CropImageActivity and its result (cropped image Uri
// or error), read back with getActivityResult.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    public static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    public static final String CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    public static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    private CropImage() {
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data != null ? (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT) : null;
    }

    /** Outcome of a crop: the saved image, or the error that stopped it. */
    public static final class ActivityResult implements Parcelable {
        /**
         * Only the saved Uri, the error and the crop rectangle are kept here. The library's result
         * also carries the original Uri, crop points, rotation and sample size.
         */
        private final Uri uri;
        private final Exception error;
        private final Rect cropRect;

        public ActivityResult(Uri uri, Exception error, Rect cropRect) {
            this.uri = uri;
            this.error = error;
            this.cropRect = cropRect;
        }

        ActivityResult(Parcel in) {
            uri = in.readParcelable(Uri.class.getClassLoader());
            error = (Exception) in.readSerializable();
            cropRect = in.readParcelable(Rect.class.getClassLoader());
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeSerializable(error);
            dest.writeParcelable(cropRect, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in);
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };
    }
}
