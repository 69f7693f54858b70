/*
 * Executor task that removes a batch of events from the scheduler's store and then saves one event
 * due at the current clock time plus delayMs. The delete always runs before the save, both within
 * one execute call that returns null.
 */
package app.tasks2;

import executor.TaskExecutor;
import model.Event;

public final class ScheduleEventsCallback implements TaskExecutor.Task {
  public final Scheduler scheduler;
  public final Iterable events;
  public final Event event;
  public final long delayMs;

  public ScheduleEventsCallback(
      Scheduler scheduler, Iterable events, Event event, long delayMs) {
    this.scheduler = scheduler;
    this.events = events;
    this.event = event;
    this.delayMs = delayMs;
  }

  @Override
  public final Object execute() {
    Scheduler s = scheduler;
    Iterable events = this.events;
    Event event = this.event;
    long delayMs = this.delayMs;

    s.store.deleteBatch(events);
    s.store.saveAt(event, s.clock.now() + delayMs);
    return null;
  }
}
