/*
 * Parcelable pair of an album name and a hidden flag, with a shared DEFAULT whose name is "Camera"
 * and which is not hidden.
 */
package media.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CameraAlbumInfo implements Parcelable {

    public static final CameraAlbumInfo DEFAULT = new CameraAlbumInfo();
    public static final Parcelable.Creator<CameraAlbumInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new CameraAlbumInfo(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new CameraAlbumInfo[i];
        }
    };

    public final String name;
    public final boolean isHidden;

    public CameraAlbumInfo() {
        this.name = "Camera";
        this.isHidden = false;
    }

    /**
     * Reads in the order writeToParcel writes: the name string first, then one byte, where any
     * non-zero value means hidden.
     */
    public CameraAlbumInfo(Parcel in) {
        this.name = in.readString();
        this.isHidden = in.readByte() != 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // The flag travels as a single byte, 1 for true and 0 for false.
        dest.writeByte(this.isHidden ? (byte) 1 : (byte) 0);
    }
}
