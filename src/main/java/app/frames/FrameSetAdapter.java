/*
 * Reads one JSON object into a FrameSet through its builder, and separately turns an Album's media
 * count into a Spannable label of the form count followed by " photo". read consumes the whole
 * object from beginObject to endObject, filling builder fields as their keys appear, and hands
 * nested frame entries to FrameParser. Both static instances share the same stateless behaviour.
 */
package app.frames;

import android.text.Spannable;
import android.text.SpannableString;
import android.util.JsonReader;

import b.StringBuilders;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import java.io.IOException;
import java.util.Objects;

import kd.Encoder;

import media.model.Album;

import app.image2.SpannableProvider;

import app.events.FrameParser;

import y.StringJoin;

import zc.FrameSet;

public final class FrameSetAdapter implements JsonTransform.ObjectParser,
        SpannableProvider {
    public static final FrameSetAdapter jsonInstance = new FrameSetAdapter();
    public static final FrameSetAdapter spannableInstance = new FrameSetAdapter();

    @Override
    public final Object read(JsonReader reader) throws IOException {
        Encoder encoder = JsonTransform.encoder;
        FrameSet.FrameSetBuilder builder = new FrameSet.FrameSetBuilder();

        reader.beginObject();
        // Keys may come in any order; keys that never appear leave the matching builder field
        // unset when build() runs.
        while (reader.hasNext()) {
            switch (reader.nextName()) {
                case "importance":
                    builder.importance = reader.nextInt();
                    break;
                case "name":
                    String name = reader.nextString();
                    // A JSON null here would make nextString fail first, so this check only guards
                    // the builder's non-null rule.
                    Objects.requireNonNull(name, "Null name");
                    builder.name = name;
                    break;
                case "frames":
                    // The frames array is parsed element by element, each element going through
                    // FrameParser.instance.
                    builder.frames = JsonTransform.parseArray(reader, FrameParser.instance);
                    break;
                default:
                    // Unknown keys are skipped so the reader stays aligned on the next name.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        return builder.build();
    }

    @Override
    public final Spannable toSpannable(Object param) {
        Album album = (Album) param;
        int i = StoreActivity.DEFAULT_REQUEST;
        // The text starts from an empty builder, then the count, then the fixed suffix, so a count
        // of 3 yields "3 photo" with no plural form.
        return new SpannableString(StringJoin.join(StringBuilders.create(""), album.mediaCount,
                " photo"));
    }
}
