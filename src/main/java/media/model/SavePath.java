/*
 * Parcelable pair of a folder name and a full-path flag, so the picker's save location can travel
 * inside an Intent or Bundle. writeToParcel and CREATOR must keep the same order, the string first
 * and then the flag as one byte. Reordering either side would read the flag out of the string's
 * bytes.
 */
package media.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Where the picker's camera captures are saved: a folder name, relative to the pictures
 * directory unless isFullPath.
 */
public final class SavePath implements Parcelable {
    public static final SavePath DEFAULT = new SavePath("Camera", true);
    public static final Parcelable.Creator<SavePath> CREATOR = new Parcelable.Creator<SavePath>() {
        @Override
        public SavePath createFromParcel(Parcel in) {
            return new SavePath(in.readString(), in.readByte() != 0);
        }

        @Override
        public SavePath[] newArray(int size) {
            return new SavePath[size];
        }
    };

    public final String path;
    public final boolean isFullPath;

    public SavePath(String path, boolean isFullPath) {
        this.path = path;
        this.isFullPath = isFullPath;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // Stored as 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte(isFullPath ? (byte) 1 : (byte) 0);
    }
}
