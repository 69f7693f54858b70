/*
 * Relays lifecycle events to the AppOpenManager given at construction: its onStop runs on ON_STOP
 * and its onStart on ON_START, and every other event is ignored.
 */
package com.brirevio.design.digital.businessadsmaker.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
  public final AppOpenManager appOpenManager;

  public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
    this.appOpenManager = appOpenManager;
  }

  // Forwards ON_STOP and ON_START events to the manager, once per logger approval.
  @Override
  public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean hasOnCallMethods, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // When hasOnCallMethods is true nothing is forwarded, so only the ordinary event pass reaches
    // the manager.
    if (hasOnCallMethods) return;
    if (event == Lifecycle.Event.ON_STOP) {
      // Without a logger the manager is called unconditionally.
      if (!hasLogger || logger.approveCall("onStop", 1)) {
        appOpenManager.onStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        appOpenManager.onStart();
      }
      return;
    }
  }
}
