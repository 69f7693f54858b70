/*
 * Turns the completion of a remote-config fetch into one global ad setting. On success the
 * KriadlSUBOpen string decides AdState.subscriptionRequired, and the result of every fetch is
 * logged before that check. The kind field is stored by the constructor, but onComplete ignores
 * it.
 */
package app.dispatch;

import app.ads2.AdState;
import app.ui.helper.AppExtensionsKt;
import applist.AppListAdapter;

import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Completion listener of the splash's remote-config fetch (owner is the SplashActivity).
 */
@SuppressWarnings(value = "unchecked")
public final class ListenerAdapter implements
    OnCompleteListener,
    AppListAdapter.AppClickListener {

  public final Object owner;
  public final int kind;

  public ListenerAdapter(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  public final void onComplete(Task it) {
    // Every kind is handled as the splash case.
    switch (kind) {
      default : {
        SplashActivity this$0 = (SplashActivity) owner;
        SplashActivity.Companion companion = SplashActivity.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        AppExtensionsKt.logFatal("--------------------------------: " + it.isSuccessful());
        // A failed fetch leaves subscriptionRequired untouched, so whatever value it held before
        // stays in force.
        if (it.isSuccessful()) {
          String statusSub = this$0.getRemoteConfig()
              .getString("KriadlSUBOpen");
          AppExtensionsKt.logFatal("Status From Firebase: " + statusSub);
          // areEqual compares by value and accepts null, so only the exact string "1" gives true;
          // "0", "true" or a null all give false.
          AdState.subscriptionRequired = Intrinsics.areEqual(statusSub,
              "1");
        }
        return;
      }
      }
    }
}
