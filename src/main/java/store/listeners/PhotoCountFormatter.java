/*
 * Stateless formatter, shared through INSTANCE, that labels an Album with its media count followed
 * by " photo".
 */
package store.listeners;

import android.text.Spannable;
import android.text.SpannableString;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import app.image2.SpannableFormatter;

import app.util.StringBuilders;

import media.model.Album;

import format.QuantityFormatter;

public final class PhotoCountFormatter implements SpannableFormatter {

    public static final PhotoCountFormatter INSTANCE = new PhotoCountFormatter();

    @Override
    public final Spannable format(Object item) {
        Album album = (Album) item;
        int defaultRequest = StoreActivity.DEFAULT_REQUEST;
        // The count is mediaCount, fixed when the Album was built. QuantityFormatter assembles the
        // text, which is then wrapped as a SpannableString.
        return new SpannableString(QuantityFormatter.append(StringBuilders.create(""), album.mediaCount, " photo"));
    }
}
