/*
 * Adapts one stored object to a callback whose apply casts it to f0_2, calls j, ignores its
 * argument beyond the cast and returns null.
 */
package app.dispatch;

import app.dispatch.f0_2;

public final class DatabaseCallback implements q.a_2,
    c5.f_2.b_2 {

  public final Object state;

  public DatabaseCallback(Object state) {
    this.state = state;
  }

  public final Object apply(Object _arg) {
      f0_2 this$0 = (f0_2) state;
      b2.c_2 connection = (b2.c_2) _arg;
      this$0.j();
      return null;
    }
}
