/*
 * Mutable pair of a text and an editable flag, with equals and hashCode based on both public
 * fields.
 */
package app.graphics.model;

import androidx.recyclerview.widget.x_2;

import app.util.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ListOfData {

    public String text;
    public boolean isEditable;

    /**
     * The flag always starts false; callers change it through the public field.
     */
    public ListOfData(String text) {
        this.text = text;
        this.isEditable = false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("Listofdata(text=");
        builder.append(this.text);
        builder.append(", isEditable=");
        return x_2.b(builder, this.isEditable, ')');
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListOfData)) {
            return false;
        }
        ListOfData listOfData = (ListOfData) obj;
        return Intrinsics.areEqual(this.text, listOfData.text) && this.isEditable == listOfData.isEditable;
    }

    @Override
    public final int hashCode() {
        // Folds text, then the flag: for text "a" the hash is 97 * 31 = 3007, and it becomes 3008
        // when isEditable is true.
        int result = this.text.hashCode() * 31;
        boolean isEditable = this.isEditable;
        int editableHash = 1;
        if (!isEditable) {
            editableHash = isEditable ? 1 : 0;
        }
        return result + editableHash;
    }
}
