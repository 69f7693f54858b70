/*
 * Mutable bundle of display styling (colours, font, banner and image links, layout and border
 * values) plus gallery picker options, passed between screens as a Parcelable. Callers fill the
 * public fields directly. The colour getters turn the stored strings into packed colour ints, with
 * fixed fallbacks, and wantsVideo merges several video flags into one answer. writeToParcel and
 * the Parcel constructor are a pair that must handle every field in exactly the same order, with
 * the same kind of write and read, because the parcel carries no field names.
 */
package media.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class ThemeSettings implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor. newArray only allocates a typed array of
     * the requested length.
     */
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
    /**
     * A nested Parcelable written with writeParcelable, so a null here is carried across and read
     * back as null.
     */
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
    // Gallery picker settings (ImagePickerActivity reads them from the "ImagePickerConfig" extra).
    public int requestCode;
    public boolean isMultiSelect;
    public boolean isShowCamera;
    public int limit;
    public String doneButtonText;
    public String folderTitle;
    public String imageTitle;
    public String limitMessage;
    public boolean isVideoEnabled;
    public boolean isGifEnabled;
    // The same picker settings under the other names its callers use.
    public boolean isAlwaysShowDoneButton;
    public boolean isUseCustomCamera;
    public boolean singleImageDeselectionEnabled;
    public boolean cameraOnly;
    public boolean folderMode;
    public boolean multipleMode;
    public boolean isIncludeVideo;
    public boolean isOnlyVideo;
    public boolean keepDoneVisible;
    public boolean editable;
    public boolean multiSelect;
    public boolean showCamera;
    public boolean showVideo;
    public boolean isCropEnabled;
    public boolean isVideo;
    public boolean isFolderMode;
    public boolean isKeepScreenOn;
    public boolean isMultipleMode;
    public boolean returnAfterPick;
    public boolean showImageCount;
    public boolean showGifs;
    public boolean showVideos;
    public int maxSize;
    public int maxLimit;
    public String doneTitle;
    public String doneText;
    public String doneLabel;
    public CameraAlbumInfo album;
    public CameraAlbumInfo albumInfo;
    public CameraAlbumInfo folderType;
    public SavePath savePath;
    /**
     * Sent as its ordinal, or as -1 when null, so reading it back depends on the enum constants
     * keeping their order.
     */
    public ImageSource imageSource;

    /**
     * Leaves every field at its Java default: null strings and objects, false flags and zero
     * numbers. The colour getters then fall back to their defaults.
     */
    public ThemeSettings() {
    }

    /**
     * A null or empty string yields the fixed fallback. Any other value goes to Color.parseColor,
     * which throws IllegalArgumentException for text it cannot parse.
     */
    public final int getAccentColor() {
        return TextUtils.isEmpty(this.accentColor) ? Color.parseColor("#fb525b") : Color.parseColor(this.accentColor);
    }

    /**
     * Same fallback rule as getAccentColor, with the same default as the accent colour.
     */
    public final int getTitleColor() {
        return TextUtils.isEmpty(this.titleColor) ? Color.parseColor("#fb525b") : Color.parseColor(this.titleColor);
    }

    /**
     * Same fallback rule, with a fixed default shared with getSubtitleColor.
     */
    public final int getCaptionColor() {
        return TextUtils.isEmpty(this.captionColor) ? Color.parseColor("#FFFFFF") : Color.parseColor(this.captionColor);
    }

    /** Whether videos are offered too, whichever name the caller set it under. */
    public final boolean wantsVideo() {
        // Six flags are ORed, so setting any one of them is enough. For example, only showVideos =
        // true still returns true.
        return isVideoEnabled || isVideo || isIncludeVideo || isOnlyVideo || showVideo || showVideos;
    }

    /**
     * Same fallback rule as the other colour getters, sharing its default with getCaptionColor.
     */
    public final int getSubtitleColor() {
        return TextUtils.isEmpty(this.subtitleColor) ? Color.parseColor("#FFFFFF") : Color.parseColor(this.subtitleColor);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. Each write must have a matching read at the same
        // position in the Parcel constructor, or every later field is read from the wrong bytes.
        dest.writeString(this.titleColor);
        dest.writeString(this.accentColor);
        dest.writeString(this.subtitleColor);
        dest.writeString(this.captionColor);
        dest.writeString(this.backgroundColor);
        dest.writeString(this.fontName);
        // Each boolean goes out as one byte, 1 or 0.
        dest.writeByte(this.isDarkMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBold ? (byte) 1 : (byte) 0);
        dest.writeInt(this.layoutType);
        dest.writeString(this.bannerUrl);
        dest.writeString(this.logoUrl);
        dest.writeString(this.iconUrl);
        dest.writeString(this.watermarkUrl);
        // flags are passed through, so nested Parcelables see the same write context.
        dest.writeParcelable(this.cameraAlbum, flags);
        dest.writeByte(this.isShadowEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isRounded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.borderWidth);
        // Picker settings start here, after the styling fields. Any field added must be added at
        // the same position on both the writing and the reading side.
        dest.writeInt(this.requestCode);
        dest.writeByte(this.isMultiSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isShowCamera ? (byte) 1 : (byte) 0);
        dest.writeInt(this.limit);
        dest.writeString(this.doneButtonText);
        dest.writeString(this.folderTitle);
        dest.writeString(this.imageTitle);
        dest.writeString(this.limitMessage);
        dest.writeByte(this.isVideoEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGifEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAlwaysShowDoneButton ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isUseCustomCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(this.singleImageDeselectionEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cameraOnly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.folderMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.multipleMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isIncludeVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOnlyVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.keepDoneVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(this.editable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.multiSelect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showCamera ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isCropEnabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVideo ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFolderMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isKeepScreenOn ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isMultipleMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.returnAfterPick ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showImageCount ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showGifs ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showVideos ? (byte) 1 : (byte) 0);
        dest.writeInt(this.maxSize);
        dest.writeInt(this.maxLimit);
        dest.writeString(this.doneTitle);
        dest.writeString(this.doneText);
        dest.writeString(this.doneLabel);
        // The three album-info fields and savePath each carry their own null marker through
        // writeParcelable.
        dest.writeParcelable(this.album, flags);
        dest.writeParcelable(this.albumInfo, flags);
        dest.writeParcelable(this.folderType, flags);
        dest.writeParcelable(this.savePath, flags);
        // -1 marks null because ordinals start at 0. For example, the third constant is written as
        // 2.
        dest.writeInt(this.imageSource == null ? -1 : this.imageSource.ordinal());
    }

    /**
     * Mirrors writeToParcel read for read. Changing one side without the other shifts every later
     * field.
     */
    public ThemeSettings(Parcel in) {
        this.titleColor = in.readString();
        this.accentColor = in.readString();
        this.subtitleColor = in.readString();
        this.captionColor = in.readString();
        this.backgroundColor = in.readString();
        this.fontName = in.readString();
        // Any non-zero byte reads as true.
        this.isDarkMode = in.readByte() != 0;
        this.isBold = in.readByte() != 0;
        this.layoutType = in.readInt();
        this.bannerUrl = in.readString();
        this.logoUrl = in.readString();
        this.iconUrl = in.readString();
        this.watermarkUrl = in.readString();
        // The class loader passed here lets the Parcel find CameraAlbumInfo's CREATOR while
        // unmarshalling.
        this.cameraAlbum = (CameraAlbumInfo) in.readParcelable(CameraAlbumInfo.class.getClassLoader());
        this.isShadowEnabled = in.readByte() != 0;
        this.isRounded = in.readByte() != 0;
        this.borderWidth = in.readInt();
        this.requestCode = in.readInt();
        this.isMultiSelect = in.readByte() != 0;
        this.isShowCamera = in.readByte() != 0;
        this.limit = in.readInt();
        this.doneButtonText = in.readString();
        this.folderTitle = in.readString();
        this.imageTitle = in.readString();
        this.limitMessage = in.readString();
        this.isVideoEnabled = in.readByte() != 0;
        this.isGifEnabled = in.readByte() != 0;
        this.isAlwaysShowDoneButton = in.readByte() != 0;
        this.isUseCustomCamera = in.readByte() != 0;
        this.singleImageDeselectionEnabled = in.readByte() != 0;
        this.cameraOnly = in.readByte() != 0;
        this.folderMode = in.readByte() != 0;
        this.multipleMode = in.readByte() != 0;
        this.isIncludeVideo = in.readByte() != 0;
        this.isOnlyVideo = in.readByte() != 0;
        this.keepDoneVisible = in.readByte() != 0;
        this.editable = in.readByte() != 0;
        this.multiSelect = in.readByte() != 0;
        this.showCamera = in.readByte() != 0;
        this.showVideo = in.readByte() != 0;
        this.isCropEnabled = in.readByte() != 0;
        this.isVideo = in.readByte() != 0;
        this.isFolderMode = in.readByte() != 0;
        this.isKeepScreenOn = in.readByte() != 0;
        this.isMultipleMode = in.readByte() != 0;
        this.returnAfterPick = in.readByte() != 0;
        this.showImageCount = in.readByte() != 0;
        this.showGifs = in.readByte() != 0;
        this.showVideos = in.readByte() != 0;
        this.maxSize = in.readInt();
        this.maxLimit = in.readInt();
        this.doneTitle = in.readString();
        this.doneText = in.readString();
        this.doneLabel = in.readString();
        this.album = (CameraAlbumInfo) in.readParcelable(CameraAlbumInfo.class.getClassLoader());
        this.albumInfo = (CameraAlbumInfo) in.readParcelable(CameraAlbumInfo.class.getClassLoader());
        this.folderType = (CameraAlbumInfo) in.readParcelable(CameraAlbumInfo.class.getClassLoader());
        // SavePath's own class loader is used to read its nested Parcelable.
        this.savePath = (SavePath) in.readParcelable(SavePath.class.getClassLoader());
        int source = in.readInt();
        // A negative number restores null. Otherwise the number indexes values(), so a value
        // beyond the current constants throws ArrayIndexOutOfBoundsException.
        this.imageSource = source < 0 ? null : ImageSource.values()[source];
    }
}
