/*
 * Rebuilds an IntPairParcelable from a field-tagged parcel. ParcelReader checks the object header
 * and returns its end position, then each field header is read and dispatched by id: id 1 goes to
 * first, id 2 to second, and anything else is skipped. A field that never appears leaves its value
 * at 0.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import parcelio.ParcelReader;

public final class IntPairCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        int first = 0;
        int second = 0;
        // Fields may arrive in any order, and a repeated id overwrites the value read earlier.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    second = ParcelReader.readInt(parcel, header);
                }
            } else {
                first = ParcelReader.readInt(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntPairParcelable(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntPairParcelable[size];
    }
}
