/*
 * Packs three unrelated callbacks into one class. The single owner field takes a different type in
 * each role, so an instance only works in the role matching what it was built with. As a label it
 * wraps the StoreActivity's label for an album's coverUri. As a database function it fills a map
 * of tags per event id, and as a success step it completes with the owner.
 */
package app.events;

import android.database.Cursor;
import android.text.Spannable;
import android.text.SpannableString;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import config.FetchedConfig;
import labels.SpannableLabel;
import media.model.Album;
import tasks.AsyncResult;
import tasks.AsyncResults;
import tasks.SuccessStep;

public final class MetadataCollector implements EventDatabase.Function, SuccessStep, SpannableLabel {
    public final Object owner;


    public MetadataCollector(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Spannable toSpannable(Object obj) {
        StoreActivity activity = (StoreActivity) this.owner;
        Album album = (Album) obj;
        return new SpannableString(new StringBuilder("").append(activity.getLabel(activity, album.coverUri)).toString());
    }

    @Override
    public final Object apply(Object input) {
        Map map = (Map) this.owner;
        Cursor cursor = (Cursor) input;
        // Collects the metadata rows per event id.
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            // Keys are boxed Long event ids. A set is created on the first row of each id, and
            // columns 1 and 2 form each tag.
            Set set = (Set) map.get(eventId);
            if (set == null) {
                set = new HashSet();
                map.put(eventId, set);
            }
            set.add(new EventDatabase.Tag(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public final AsyncResult then(Object result) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.owner;

        // The incoming result must be a FetchedConfig, or this cast throws.
        FetchedConfig fetchedConfig = (FetchedConfig) result;
        int[] codes = com.google.firebase.remoteconfig.internal.a_2.j;
        return AsyncResults.completed(response);
    }
}
