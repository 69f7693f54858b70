/*
 * Single-string parcelable that writes its value as field id 15 inside a tagged object, the id
 * that StringParcelableCreator looks for when reading.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import imaging.BlurIdHasher;
import parcelio.ParcelableBase;

public final class StringParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringParcelable> CREATOR = new StringParcelableCreator();
    public final String value;

    public StringParcelable(String value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = BlurIdHasher.beginObject(parcel, 20293);
        BlurIdHasher.writeString(parcel, 15, this.value);
        BlurIdHasher.finishObject(parcel, start);
    }
}
