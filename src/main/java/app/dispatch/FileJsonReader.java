/*
 * Holds two parsing callbacks with no state, so both shared instances behave identically. The
 * method a reads one JSON object field by field, handing the filename string to the builder's c
 * and the Base64-decoded contents to its b, then returns builder.a(). apply casts its argument and
 * returns its z() result.
 */
package app.dispatch;

import android.util.Base64;
import android.util.JsonReader;

import java.io.IOException;
import java.util.Objects;

@SuppressWarnings(value = "unchecked")
public final class FileJsonReader implements
    q.a_2,
    ad.b_2.a_2 {

  public static final FileJsonReader
      FILE_PARSER = new FileJsonReader();
  public static final FileJsonReader
      CONTENT_PARSER = new FileJsonReader();

  public final Object a(JsonReader jsonReader) throws IOException {
    kd.d_2 lenientWarningsPrefix = ad.b_2.a;
    zc.f_2.a_2 builder =
        new zc.f_2.a_2();
    jsonReader.beginObject();
    while (jsonReader.hasNext()) {
      String nextName = jsonReader.nextName();
      Objects.requireNonNull(nextName);
      if (nextName.equals("filename")) {
        builder.c(jsonReader.nextString());
      } else if (nextName.equals("contents")) {
        // Flag value 2 is Base64.NO_WRAP; text that is not valid Base64 makes decode throw
        // IllegalArgumentException.
        builder.b(Base64.decode(jsonReader.nextString(),
            2));
      } else {
        // Skipping unknown keys of any shape keeps the reader aligned, so extra fields never break
        // parsing.
        jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    return builder.a();
  }

  public final Object apply(Object _arg) {
    b2.g_2 connection = (b2.g_2) _arg;
    return connection.z();
  }
}
