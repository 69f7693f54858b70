/*
 * Builds the album list for a media picker from the device's MediaStore and delivers it through an
 * RxJava Single. subscribe picks the collection and filter by media type and stores the album
 * column in the static albumName. It then queries rows newest first, turns each row into Media
 * with readMedia, groups the items per album, sorts the groups and puts an album holding every
 * item in front. Any exception thrown along the way goes to the emitter's onError instead of
 * escaping.
 */
package app.events;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.brirevio.design.digital.businessadsmaker.R;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import media.MediaType;
import media.model.Album;
import media.model.Media;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAlbumLoader implements SingleOnSubscribe<List<Album>> {

    public final Object mediaType;

    public final Object context;

    /**
     * The first argument must be a MediaType and the second a Context, since subscribe casts them.
     */
    public MediaAlbumLoader(Object first, Object second) {
        this.mediaType = first;
        this.context = second;
    }

    @Override
    public final void subscribe(SingleEmitter<List<Album>> emitter) {
        MediaType type = (MediaType) mediaType;
        Context context = (Context) this.context;
        try {
            Uri uri;
            String selection;
            switch (type) {
                case IMAGE:
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    albumName = "bucket_display_name";
                    // Images exclude GIFs and zero-size rows, while the video branch below keeps
                    // only MP4 rows with a nonzero size. Any other type throws, which reaches
                    // onError.
                    selection = "(NOT mime_type = 'image/gif' and _size > 0)";
                    break;
                case VIDEO:
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    albumName = "bucket_display_name";
                    selection = "(mime_type = 'video/mp4' and _size > 0)";
                    break;
                default:
                    throw new IllegalStateException("Unhandled media type: " + type);
            }
            String[] projection = new String[4];
            projection[0] = "_id";
            projection[1] = "_data";
            String albumColumn = albumName;
            if (albumColumn == null) {
                Intrinsics.throwUninitializedPropertyAccessException("albumName");
                throw null;
            }
            projection[2] = albumColumn;
            projection[3] = "date_added";
            // Sorting by date_added DESC makes the item list, each album's list and every cover
            // start with the newest row.
            Cursor cursor = context.getContentResolver().query(uri, projection, selection, null, "date_added DESC");
            List albums;
            // A null cursor gives an empty list, with no all-items album.
            if (cursor != null) {
                // Rows that cannot be read as media are dropped.
                List<Media> items = new ArrayList<>();
                while (cursor.moveToNext()) {
                    Media media = readMedia(cursor, albumColumn);
                    if (media != null) {
                        items.add(media);
                    }
                }
                // Group the items by album name, keeping their order.
                LinkedHashMap grouped = new LinkedHashMap<>();
                for (Media item : items) {
                    String albumName = item.albumName;
                    Object group = grouped.get(albumName);
                    if (group == null) {
                        group = new ArrayList<>();
                        grouped.put(albumName, group);
                    }
                    ((List) group).add(item);
                }
                // The comparator returns 1 whenever the second name is "Camera", placing the first
                // name after Camera; other pairs compare ignoring case, so Screenshots and
                // Downloads come out as Downloads, Screenshots. Names that differ only in case
                // compare equal, so putAll keeps the first key with the group put last.
                TreeMap sorted = new TreeMap<String, Object>((name1, name2) -> "Camera".equals(name2) ? 1 : name1.compareToIgnoreCase(name2));
                sorted.putAll(grouped);
                int size = sorted.size();
                ArrayList albumList = new ArrayList<>(size);
                for (Map.Entry entry : (Set<Map.Entry>) sorted.entrySet()) {
                    String key = (String) entry.getKey();
                    // Each album's cover is the uri of its first, newest item. No group is empty,
                    // because each one was created for an item.
                    Uri cover = ((Media) ((List) entry.getValue()).get(0)).uri;
                    List value = (List) entry.getValue();
                    albumList.add(new Album(key, cover, value));
                }
                List sortedAlbums = albumList;
                String allTitle = context.getString(R.string.ted_image_picker_album_all);
                Object first;
                // With no readable rows the all-items album still appears, and a Media with
                // Uri.EMPTY supplies its cover.
                if (!items.isEmpty()) {
                    first = items.get(0);
                } else {
                    Uri empty = Uri.EMPTY;
                    first = new Media(allTitle, empty, 0L);
                }
                Uri allCover = ((Media) first).uri;
                // The "all" album comes first, followed by the sorted albums.
                albums = new ArrayList<>();
                albums.add(new Album(allTitle, allCover, items));
                albums.addAll(sortedAlbums);
            } else {
                albums = new ArrayList<>();
            }
            if (cursor != null) {
                cursor.close();
            }
            emitter.onSuccess(albums);
        } catch (Exception e) {
            emitter.onError(e);
        }
    }

    /** Column that names a row's album; set when a load starts. */
    public static String albumName;

    /**
     * One row as media: its album, a file uri for its path and the date it was added. A row that
     * cannot be read gives null.
     */
    private static Media readMedia(Cursor cursor, String albumColumn) {
        // Any failure is printed and turns the row into null; for example, a null path makes the
        // File constructor throw.
        try {
            String folderName = cursor.getString(cursor.getColumnIndex(albumColumn));
            String mediaPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
            Uri mediaUri = Uri.fromFile(new File(mediaPath));
            // date_added is in seconds and is kept unconverted.
            long dateAddedSecond = cursor.getLong(cursor.getColumnIndex(MediaStore.MediaColumns.DATE_ADDED));
            return new Media(folderName, mediaUri, dateAddedSecond);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
