/*
 * Executor task that hands one event back to the scheduler's retry policy with the attempt number
 * raised by one, so attempt 2 is retried as attempt 3. It returns null.
 */
package app.tasks2;

import executor.TaskExecutor;
import model.Event;

public final class RetryCallback implements TaskExecutor.Task {
  public final Scheduler scheduler;
  public final Event event;
  public final int attempt;

  public RetryCallback(
      Scheduler scheduler, Event event, int attempt) {
    this.scheduler = scheduler;
    this.event = event;
    this.attempt = attempt;
  }

  @Override
  public final Object execute() {
    Scheduler s = scheduler;
    Event event = this.event;
    int attempt = this.attempt;

    s.retryPolicy.retry(event, attempt + 1);
    return null;
  }
}
