/*
 * Holds two untyped objects that each method reads differently: apply takes them as SQL text and
 * bind arguments for S, and g takes them as an owner and a request for c.k0.
 */
package app.dispatch;

public final class PairTask implements q.a_2,
    x7.b_2.a_2 {

  public final Object first;
  public final Object second;

  public PairTask(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

  public final Object apply(Object connection) {
      String sql = (String) first;
      Object[] bindArgs = (Object[]) second;
      b2.c_2 database = (b2.c_2) connection;
      database.S(sql, bindArgs);

      return null;
    }

  public final Object g() {
      v7.q_2 this$0 = (v7.q_2) first;
      p7.r_2 request = (p7.r_2) second;
      return this$0.c
        .k0(request);
    }
}
