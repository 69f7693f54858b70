/*
 * Bundles small conversion callbacks chosen by interface or by kind. The method a passes a
 * JsonReader on to ad.b_2.d. apply returns a connection's path for kind 0 and reads a cursor for
 * every other kind. b joins an album's mediaCount with the text " photo" and wraps the result as a
 * SpannableString.
 */
package app.dispatch;

import android.database.Cursor;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.JsonReader;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;
import concat.StringConcat;
import java.io.IOException;
import media.model.Album;
import outline.StringBuilders;

public final class ValueMapper implements
    q.a_2,
    w7.b0_2.a_2,
    ad.b_2.a_2,
    vm.m_2 {

  public final int kind;

  public ValueMapper(int kind) {
    this.kind = kind;
  }

  public static final ValueMapper CURSOR_MAPPER =
      new ValueMapper(2);
  public static final ValueMapper CURSOR_MAPPER_ALT =
      new ValueMapper(3);

  public final Object a(JsonReader jsonReader) throws IOException {
    return ad.b_2.d(jsonReader);
  }

  public final Object apply(Object _arg) {
    switch (kind) {
      case 0 :
        b2.c_2 connection = (b2.c_2) _arg;
        return connection.getPath();
      // Every kind other than 0 lands here, including both shared instances 2 and 3, so those two
      // behave alike in apply.
      default :
        Cursor cursor = (Cursor) _arg;
        m7.b_2 schemaCheckResult = w7.b0_2.f;
        // Only the next row is read, and getLong(0) takes its first column; an empty cursor, or
        // one already past its last row, yields null rather than 0.
        if (cursor.moveToNext()) {
          return cursor.getLong(0);
        }
        return null;
    }
  }

  public final Spannable b(Object _arg) {
    Album album = (Album) _arg;
    int defaultRequest = StoreActivity.DEFAULT_REQUEST;
    String str = StringConcat.appendAll(StringBuilders.of(""),
        album.mediaCount , " photo");
    return new SpannableString(str);
  }
}
