/*
 * A value type pairing a folder name with its list of images, compared by both fields.
 */
package app.gallery;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Folder {
    public final String folderName;

    public final ArrayList<Image> images;

    public Folder(String folderName, ArrayList<Image> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "images");

        this.folderName = folderName;
        // The caller's list is kept as is, not copied, so later changes to that list also change
        // the results of equals and hashCode.
        this.images = arrayList;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Folder(folderName=");
        sb.append(this.folderName);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the name hash plus the list hash, using the same fields that equals
        // compares.
        return this.images.hashCode() +
                (this.folderName.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Folder)) {
            return false;
        }
        Folder folder = (Folder) obj;
        if (!Intrinsics.areEqual(this.folderName, folder.folderName)) {
            return false;
        }
        return Intrinsics.areEqual(this.images, folder.images);
    }
}
