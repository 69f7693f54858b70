package media.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * Parcelable theme options with public mutable fields. Nothing is checked when writing, so every
 * String and cameraAlbum may be null.
 */
public final class ThemeSettings implements Parcelable {

    public static final Parcelable.Creator<ThemeSettings> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new ThemeSettings(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new ThemeSettings[i];
        }
    };

    public String accentColor;
    public String bannerUrl;
    public String backgroundColor;
    public CameraAlbumInfo cameraAlbum;
    public String captionColor;
    public int borderWidth;
    public String fontName;
    public boolean isBold;
    public boolean isDarkMode;
    public boolean isRounded;
    public boolean isShadowEnabled;
    public String logoUrl;
    public int layoutType;
    public String iconUrl;
    public String subtitleColor;
    public String titleColor;
    public String watermarkUrl;

    public ThemeSettings() {
    }

    /**
     * A null or empty string falls back to the default. Any other value must be a color
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    public final int getAccentColor() {
        return TextUtils.isEmpty(this.accentColor) ? Color.parseColor("#fb525b") : Color.parseColor(this.accentColor);
    }

    public final int getTitleColor() {
        return TextUtils.isEmpty(this.titleColor) ? Color.parseColor("#fb525b") : Color.parseColor(this.titleColor);
    }

    public final int getCaptionColor() {
        return TextUtils.isEmpty(this.captionColor) ? Color.parseColor("#FFFFFF") : Color.parseColor(this.captionColor);
    }

    public final int getSubtitleColor() {
        return TextUtils.isEmpty(this.subtitleColor) ? Color.parseColor("#FFFFFF") : Color.parseColor(this.subtitleColor);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Parcel has no field names, so this order must match the ThemeSettings(Parcel)
        // constructor exactly. Adding or moving a field means changing both places.
        dest.writeString(this.titleColor);
        dest.writeString(this.accentColor);
        dest.writeString(this.subtitleColor);
        dest.writeString(this.captionColor);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.fontName);
        // Each boolean is sent as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(this.isDarkMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBold ? (byte) 1 : (byte) 0);
        dest.writeInt(this.layoutType);
        dest.writeString(this.bannerUrl);
        dest.writeString(this.logoUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.watermarkUrl);
        // A null cameraAlbum is written as null and read back as null.
        dest.writeParcelable(this.cameraAlbum, flags);
        dest.writeByte(this.isShadowEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRounded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.borderWidth);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any mismatch shifts every later
     * value.
     */
    public ThemeSettings(Parcel in) {
        this.titleColor = in.readString();
        this.accentColor = in.readString();
        this.subtitleColor = in.readString();
        this.captionColor = in.readString();
        this.backgroundColor = in.readString();
        this.fontName = in.readString();
        this.isDarkMode = in.readByte() != 0;
        this.isBold = in.readByte() != 0;
        this.layoutType = in.readInt();
        this.bannerUrl = in.readString();
        this.logoUrl = in.readString();
        this.iconUrl = in.readString();
        this.watermarkUrl = in.readString();
        // The class loader lets the Parcel find CameraAlbumInfo.CREATOR.
        this.cameraAlbum = (CameraAlbumInfo) in.readParcelable(CameraAlbumInfo.class.getClassLoader());
        this.isShadowEnabled = in.readByte() != 0;
        this.isRounded = in.readByte() != 0;
        this.borderWidth = in.readInt();
    }
}
