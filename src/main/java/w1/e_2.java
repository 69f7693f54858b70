/*
 * Wraps a b2.d_2 held in a, forwarding the database name and write-ahead-logging calls to it.
 * Closing goes through the nested a_2 held in b instead. Both fields must be set before use,
 * because each forwarding call dereferences its field directly.
 */
package w1;

import java.io.IOException;
import java.util.Objects;

@SuppressWarnings(value = "unchecked")
public final class e_2 implements
    b2.d_2,
    m_2 {

  public b2.d_2
      a;
  public e_2.a_2 b;

  public final b2.c_2 b0() {
    Objects.requireNonNull(b);
    throw null;
  }

  public final void close() {
    try {
      b.close();
    } catch (IOException e) {
      // The IOException from closing b is rethrown unchanged, so close needs no throws clause and
      // callers still see the original exception type.
      throw rethrow(e);
    }
  }

  public final b2.d_2 a() {
    return a;
  }

  public final String getDatabaseName() {
    return a.getDatabaseName();
  }

  public final void setWriteAheadLoggingEnabled(boolean enabled) {
    a.setWriteAheadLoggingEnabled(enabled);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
    // Throwable propagates as it is.
    throw (T) thrown;
  }

  public static final class a_2 implements b2.c_2 {

    public final void close() throws IOException {
      throw null;
    }
  }
}
