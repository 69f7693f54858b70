/*
 * Holds an id, an int array and a start/end pair as a value object that can cross a Parcel.
 * Writing and reading follow one fixed field order. Equality and hashing both compare the array by
 * content.
 */
package parcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelData implements Parcelable {
    /**
     * Android rebuilds instances through this creator, and createFromParcel simply passes to the
     * Parcel constructor.
     */
    public static final Parcelable.Creator<ParcelData> CREATOR = new Parcelable.Creator() {
        @Override
        public final ParcelData createFromParcel(Parcel parcel) {
            return new ParcelData(parcel);
        }

        @Override
        public final ParcelData[] newArray(int size) {
            return new ParcelData[size];
        }
    };
    public final int end;

    public final int id;
    public final int start;
    public final int[] values;

    /**
     * Reads fields in exactly the order writeToParcel writes them (id, length, array, start, end).
     * Changing one side alone shifts every later field.
     */
    public ParcelData(Parcel p) {
        this.id = p.readInt();
        // The explicitly written length sizes the array, so readIntArray gets an array whose
        // length matches the one it stored itself.
        int[] iArr = new int[p.readInt()];
        this.values = iArr;
        p.readIntArray(iArr);
        this.start = p.readInt();
        this.end = p.readInt();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object p) {
        if (this == p) {
            return true;
        }
        // An exact class match is required, and the arrays are compared element by element, so
        // separate array objects with the same contents count as equal.
        if (p != null && ParcelData.class == p.getClass()) {
            ParcelData parcelData = (ParcelData) p;
            if (this.id != parcelData.id || !Arrays.equals(this.values, parcelData.values) || this.start != parcelData.start || this.end != parcelData.end) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: id 1, empty values (Arrays.hashCode gives 1), start 2, end 3 gives
        // ((32*31+2)*31)+3 = 30817.
        return (((((this.id * 31) + Arrays.hashCode(this.values)) * 31) + this.start) * 31) + this.end;
    }

    @Override
    public final void writeToParcel(Parcel p, int flag) {
        p.writeInt(this.id);
        p.writeInt(this.values.length);
        p.writeIntArray(this.values);
        p.writeInt(this.start);
        p.writeInt(this.end);
    }
}
