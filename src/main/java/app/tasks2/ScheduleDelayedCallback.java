/*
 * Executor task that saves one event in the scheduler's store, due at the clock's current time
 * plus delayMs. With now at 10000 and delayMs 500, it is stored at 10500.
 */
package app.tasks2;

import executor.TaskExecutor;
import model.Event;

public final class ScheduleDelayedCallback implements TaskExecutor.Task {
  public final Scheduler scheduler;
  public final Event event;
  public final long delayMs;

  public ScheduleDelayedCallback(Scheduler scheduler, Event event, long delayMs) {
    this.scheduler = scheduler;
    this.event = event;
    this.delayMs = delayMs;
  }

  @Override
  public final Object execute() {
    Scheduler s = scheduler;
    Event event = this.event;
    long delayMs = this.delayMs;

    s.store.saveAt(event, s.clock.now() + delayMs);
    return null;
  }
}
