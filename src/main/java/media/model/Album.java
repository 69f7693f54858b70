/*
 * Immutable value holding an album's name, thumbnail URI and list of Media. Equality and hashing
 * run over those three fields, and the media count is taken once from the list size when the album
 * is built.
 */
package media.model;

import android.net.Uri;

import java.util.List;

import app.util.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class Album {

    public final String name;
    public final Uri thumbnailUri;
    public final List<Media> mediaUris;
    public final int mediaCount;

    /**
     * Each argument is null-checked before any field is set, so a null throws at once. The list is
     * stored as given, so mediaCount stays the size it had at construction even if that list is
     * changed later.
     */
    public Album(String name, Uri thumbnailUri, List<Media> mediaUris) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(mediaUris, "mediaUris");
        this.name = name;
        this.thumbnailUri = thumbnailUri;
        this.mediaUris = mediaUris;
        this.mediaCount = mediaUris.size();
    }

    @Override
    public final String toString() {
        return StringBuilders.create("Album(name=").append(this.name).append(", thumbnailUri=").append(this.thumbnailUri).append(", mediaUris=").append(this.mediaUris).append(')').toString();
    }

    public final List<Media> getMediaUris() {
        return this.mediaUris;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Album)) {
            return false;
        } else {
            Album album = (Album) other;
            // The lists compare element by element through Media.equals. mediaCount is left out
            // because it follows from the list.
            if (!Intrinsics.areEqual(this.name, album.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnailUri, album.thumbnailUri)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mediaUris, album.mediaUris)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        // Standard 31-multiplier combination, ((name * 31) + thumbnail) * 31 + list, over the same
        // three fields that equals compares.
        return (nameHash * 31 + this.thumbnailUri.hashCode()) * 31 + this.mediaUris.hashCode();
    }
}
