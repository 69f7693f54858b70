package app.events;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.android.billingclient.api.c1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import app.image2.MediaType;
import app.res.Strings;
import collections.IterableSequence;
import collections.ListOps;
import collections.NoItems;
import errors.UnhandledCaseException;
import media.model.Album;
import mediamodel.MediaItem;
import mediastore.AlbumNameOrder;
import mediastore.ComparatorAdapter;
import mediastore.CursorStepper;
import mediastore.CursorToMedia;
import mediastore.MediaLoader;
import reactive.ResultEmitter;
import reactive.SubscribeAction;
import reactiveops.CreateOperator;
import runtime.Intrinsics;
import sequences.MappedSeq;
import sequences.Seq;
import sequences.SeqBuilders;
import sequences.SeqOps;
import transport.EventContext;

/**
 * Fields are reused per role: subscribe expects a MediaType and a Context, while apply expects an
 * EventDatabase and an EventContext.
 */
public final class MediaAlbumLoader implements EventDatabase.Function, SubscribeAction {

    public final Object mediaType;

    public final Object context;

    public MediaAlbumLoader(Object first, Object second) {
        this.mediaType = first;
        this.context = second;
    }

    @Override
    public final void subscribe(ResultEmitter emitter) {
        MediaType type = (MediaType) mediaType;
        Context context = (Context) this.context;
        try {
            Uri uri;
            String selection;
            switch (type) {
                case IMAGE:
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    // MediaLoader.albumName is static shared state. It is set here and read back
                    // when the projection is built.
                    MediaLoader.albumName = "bucket_display_name";
                    // GIFs and zero-byte files are excluded. Videos are limited to mp4.
                    selection = "(NOT mime_type = 'image/gif' and _size > 0)";
                    break;
                case VIDEO:
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    MediaLoader.albumName = "bucket_display_name";
                    selection = "(mime_type = 'video/mp4' and _size > 0)";
                    break;
                default:
                    // Any other media type throws, and the catch below reports it to the emitter.
                    throw new UnhandledCaseException();
            }
            String[] projection = new String[4];
            projection[0] = "_id";
            projection[1] = "_data";
            String albumColumn = MediaLoader.albumName;
            if (albumColumn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumName");
                throw null;
            }
            projection[2] = albumColumn;
            projection[3] = "date_added";
            // Rows come newest first by date_added. This order carries into the "all" album and
            // into each group.
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, "date_added DESC");
            List albums;
            if (cursor != null) {
                Seq rows = SeqBuilders.generate(new CursorStepper(cursor));
                CursorToMedia toMedia = new CursorToMedia(type);
                // Rows that the mapper turns into null are dropped.
                List items = c1_2.q(SeqOps.toList(SeqOps.filterNotNull(new MappedSeq<>(rows, toMedia))));
                Seq itemSeq = ListOps.asSeq(items);
                // Group the items by album name, keeping their order.
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Iterator iterator = ((IterableSequence) itemSeq).iterator(); iterator.hasNext();) {
                    Object item = iterator.next();
                    String albumName = ((MediaItem) item).albumName;
                    Object group = grouped.get(albumName);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(albumName, group);
                    }
                    ((List) group).add(item);
                }
                AlbumNameOrder order = AlbumNameOrder.INSTANCE;
                ComparatorAdapter comparator = new ComparatorAdapter(order);
                // The TreeMap reorders albums by AlbumNameOrder. If the comparator treats two
                // names as equal, putAll keeps only the later group.
                TreeMap sorted = new TreeMap<>(comparator);
                sorted.putAll(grouped);
                int size = sorted.size();
                ArrayList albumList = new ArrayList<>(size);
                for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                    String key = (String) entry.getKey();
                    // A group is created only when its first item is added, so get(0) always
                    // exists. It is the album's newest item.
                    Uri cover = ((MediaItem) ((List) entry.getValue()).get(0)).uri;
                    List value = (List) entry.getValue();
                    albumList.add(new Album(key, cover, value));
                }
                List sortedAlbums = ListOps.copyOf(albumList);
                String allTitle = context.getString(Strings.ted_image_picker_album_all);
                Object first;
                // Otherwise a placeholder item with Uri.EMPTY supplies the cover of the "all"
                // album.
                if (c1_2.i(items) >= 0) {
                    first = items.get(0);
                } else {
                    Uri empty = Uri.EMPTY;
                    first = new MediaItem(allTitle, empty, 0L);
                }
                Uri allCover = ((MediaItem) first).uri;
                // The "all" album comes first, followed by the sorted albums.
                albums = c1_2.p(new Album[]{new Album(allTitle, allCover, items)});
                albums.addAll(sortedAlbums);
            } else {
                // A null cursor yields an empty album list rather than an error.
                albums = NoItems.INSTANCE;
            }
            if (cursor != null) {
                cursor.close();
            }
            ((CreateOperator.Callback) emitter).success(albums);
        } catch (Exception e) {
            ((CreateOperator.Callback) emitter).error(e);
        }
    }

    @Override
    public final Object apply(Object input) {
        EventDatabase eventDatabase = (EventDatabase) mediaType;
        EventContext eventContext = (EventContext) this.context;
        // With no context row there can be no events, so the answer is false without a second
        // query.
        Long contextId = eventDatabase.getContextId((SQLiteDatabase) input, eventContext);
        // LIMIT 1 stops at the first match; only existence matters.
        return contextId == null ? Boolean.FALSE
                : (Boolean) EventDatabase.readCursor(eventDatabase.readableDb()
                .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), RowExistsReader.INSTANCE);
    }
}
