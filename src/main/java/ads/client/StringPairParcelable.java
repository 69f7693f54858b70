/*
 * Immutable pair of strings written to a parcel as one tagged object, with first under field id 1
 * and second under id 2; CREATOR is the Parcelable entry point for reading it back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import imaging.BlurIdHasher;
import parcelio.ParcelableBase;

public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairParcelableCreator();
    public final String first;
    public final String second;

    public StringPairParcelable(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here goes to finishObject, so both field writes must stay between
        // these two calls.
        int start = BlurIdHasher.beginObject(parcel, 20293);
        BlurIdHasher.writeString(parcel, 1, this.first);
        BlurIdHasher.writeString(parcel, 2, this.second);
        BlurIdHasher.finishObject(parcel, start);
    }
}
