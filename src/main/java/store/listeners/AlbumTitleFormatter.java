/*
 * Formats an Album as a Spannable label whose text is the file path that the store activity
 * resolves from the album's thumbnail URI.
 */
package store.listeners;

import android.text.Spannable;
import android.text.SpannableString;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import app.image2.SpannableFormatter;

import app.util.StringBuilders;

import media.model.Album;

import kotlin.jvm.internal.Intrinsics;

public final class AlbumTitleFormatter implements SpannableFormatter {

    public final StoreActivity activity;

    public AlbumTitleFormatter(StoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Spannable format(Object item) {
        StoreActivity storeActivity = this.activity;
        // The cast assumes every item passed in is an Album; anything else throws
        // ClassCastException.
        Album album = (Album) item;
        int defaultRequest = StoreActivity.DEFAULT_REQUEST;
        Intrinsics.checkNotNullParameter(storeActivity, "this$0");
        // The activity serves both as the receiver and as the context argument of
        // getFilePathFromUri.
        return new SpannableString(StringBuilders.create("").append(storeActivity.getFilePathFromUri(storeActivity, album.thumbnailUri)).toString());
    }
}
