/*
 * Sends one event through a scheduler. It first submits a store action, then sends directly when a
 * network is connected or queues a RetryCallback when it is not. The completion runnable runs last
 * in every case.
 */
package app.tasks2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import actions.StoreAction;
import events.EventStore;
import executor.TaskRejectedException;
import model.Event;

public final class RetryingSendTask implements Runnable {
  public final Scheduler scheduler;
  public final Event event;
  public final int attempt;
  public final Runnable onComplete;

  public RetryingSendTask(
      Scheduler scheduler, Event event, int attempt, Runnable onComplete) {
    this.scheduler = scheduler;
    this.event = event;
    this.attempt = attempt;
    this.onComplete = onComplete;
  }

  @Override
  public final void run() {
    Scheduler scheduler = this.scheduler;
    Event event = this.event;
    int attempt = this.attempt;
    Runnable onComplete = this.onComplete;
    
    Objects.requireNonNull(scheduler);
    try {
      EventStore store = scheduler.store;
      Objects.requireNonNull(store);
      scheduler.executor.submit(new StoreAction(store, 1));
      ConnectivityManager cm =
          (ConnectivityManager) scheduler.context.getSystemService(Context.CONNECTIVITY_SERVICE);
      NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
      boolean isNetworkAvailable = activeNetwork != null && activeNetwork.isConnected();

      if (isNetworkAvailable) {
        // When connected, the event is sent with the same attempt number; offline, the queued
        // RetryCallback raises it by one.
        scheduler.send(event, attempt);
      } else {
        scheduler.executor.submit(new RetryCallback(scheduler, event, attempt));
      }
    } catch (TaskRejectedException e) {
      // A TaskRejectedException from the try block leads to an immediate retry with attempt + 1 on
      // this thread instead of the queued callback.
      scheduler.retryPolicy.retry(event, attempt + 1);
    } finally {
      // Runs even when an unchecked exception escapes, so completion is signalled whichever path
      // was taken.
      onComplete.run();
    }
  }
}
