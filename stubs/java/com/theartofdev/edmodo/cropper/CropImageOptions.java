// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper, not served by the registry).
// CropImageOptions: the look and rules of CropImageActivity, passed to it in the intent bundle.
package com.theartofdev.edmodo.cropper;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CharSequence activityTitle = "";
    public int cropMenuCropButtonIcon;
    public int borderCornerColor = Color.WHITE;
    public int borderLineColor = Color.argb(170, 255, 255, 255);
    public int guidelinesColor = Color.argb(170, 255, 255, 255);
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean fixAspectRatio;
    public boolean allowFlipping = true;
    public boolean allowRotation = true;

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        guidelines = CropImageView.Guidelines.values()[in.readInt()];
        activityTitle = in.readString();
        cropMenuCropButtonIcon = in.readInt();
        borderCornerColor = in.readInt();
        borderLineColor = in.readInt();
        guidelinesColor = in.readInt();
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        fixAspectRatio = in.readByte() != 0;
        allowFlipping = in.readByte() != 0;
        allowRotation = in.readByte() != 0;
    }

    /** Throws IllegalArgumentException when a value is out of range. */
    public void validate() {
        // Only the aspect ratio is checked here, while the library's validate also rejects
        // negative zoom, touch radius or border thickness values.
        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(guidelines.ordinal());
        dest.writeString(activityTitle == null ? "" : activityTitle.toString());
        dest.writeInt(cropMenuCropButtonIcon);
        dest.writeInt(borderCornerColor);
        dest.writeInt(borderLineColor);
        dest.writeInt(guidelinesColor);
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeByte((byte) (allowFlipping ? 1 : 0));
        dest.writeByte((byte) (allowRotation ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
