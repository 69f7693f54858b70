package app.dispatch;

import app.ads2.AdState;
import app.runner.RecentObserver;
import app.runner.RecentRunner;
import app.ui.helper.AppExtensionsKt;
import applist.AppListAdapter;

import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * owner's type depends on the method called: a SQL string for apply, the object read by g, and for
 * c a SplashActivity or a callback, depending on kind.
 */
@SuppressWarnings(value = "unchecked")
public final class ListenerAdapter implements
    q.a_2,
    x7.b_2.a_2,
    wa.d_2,
    AppListAdapter.AppClickListener {

  public final Object owner;
  public final int kind;

  public ListenerAdapter(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public final Object apply(Object connection) {
      String sql = (String) owner;
      b2.c_2 database = (b2.c_2) connection;
      database.s(sql);
      return null;
  }

  public final Object g() {
    w7.d_2
        schemaCheckResult = (w7.d_2) owner;
      return schemaCheckResult.m();
    }

  public final void c(wa.i_2 it) {
    // Only kind 2 goes to the callback. Every other kind is handled as the splash case.
    switch (kind) {
      default : {
        SplashActivity this$0 = (SplashActivity) owner;
        SplashActivity.Companion companion = SplashActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        AppExtensionsKt.logFatal("--------------------------------: " + it.p());
        // The remote value is read only when it.p() is true. Otherwise subscriptionRequired keeps
        // its current value.
        if (it.p()) {
          String statusSub = this$0.getRemoteConfig()
              .c("KriadlSUBOpen");
          AppExtensionsKt.logFatal("Status From Firebase: " + statusSub);
          // Only the exact string "1" sets the flag. Any other value, including null, clears it.
          AdState.subscriptionRequired = Intrinsics.areEqual(statusSub,
              "1");
        }
        return;
      }
      case 2 : {
        RecentObserver.Callback callback = (RecentObserver.Callback) owner;
        int state = RecentRunner.state;
        callback.onResult();
        return;
      }
      }
    }
}
