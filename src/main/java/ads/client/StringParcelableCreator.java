/*
 * Reads a StringParcelable back by scanning field headers up to the end position returned by
 * validateHeader, keeping the string found under field id 15 and skipping every other field.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class StringParcelableCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String value = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which hold the field id; if id 15
            // never appears, value stays null, and if it repeats, the last one wins.
            if ((char) header != 15) {
                ParcelReader.skipField(parcel, header);
            } else {
                value = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringParcelable(value);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringParcelable[size];
    }
}
