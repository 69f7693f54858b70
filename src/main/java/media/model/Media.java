/*
 * Value describing one media item: the album it belongs to, its URI, a dateAddedSecond long and a
 * mutable corrupted flag. Equality and hashing cover all four fields.
 */
package media.model;

import android.net.Uri;

import androidx.recyclerview.widget.x_2;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Media {

    public final String albumName;
    public final Uri uri;
    public final long dateAddedSecond;
    /**
     * The only mutable field. Because equals and hashCode both include it, setting it changes both
     * results for the same object.
     */
    public boolean isCorrupted;

    public Media(String albumName, Uri uri, long dateAddedSecond) {
        this.albumName = albumName;
        this.uri = uri;
        this.dateAddedSecond = dateAddedSecond;
        this.isCorrupted = false;
    }

    @Override
    public final String toString() {
        return x_2.b(StringBuilders.create("Media(albumName=").append(this.albumName).append(", uri=").append(this.uri).append(", dateAddedSecond=").append(this.dateAddedSecond).append(", isCorrupted="), this.isCorrupted, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Media)) {
            return false;
        } else {
            Media media = (Media) other;
            if (!Intrinsics.areEqual(this.albumName, media.albumName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uri, media.uri)) {
                return false;
            } else if (this.dateAddedSecond != media.dateAddedSecond) {
                return false;
            } else {
                return this.isCorrupted == media.isCorrupted;
            }
        }
    }

    @Override
    public final int hashCode() {
        // albumName and uri are dereferenced directly, so hashCode needs both to be non-null,
        // although the constructor does not check them. equals copes with nulls through areEqual.
        int result = this.albumName.hashCode() * 31;
        result = (this.uri.hashCode() + result) * 31;
        long dateAdded = this.dateAddedSecond;
        int corrupted = this.isCorrupted ? 1 : 0;
        // The long folds as in Long.hashCode, so 5 gives 5 ^ 0 = 5. The flag adds 1 when true and
        // 0 otherwise.
        return (result + (int) (dateAdded ^ dateAdded >>> 32)) * 31 + (corrupted != 0 ? 1 : corrupted);
    }
}
