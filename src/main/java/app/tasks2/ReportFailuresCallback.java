/*
 * Reports dropped events as an executor task. Each map entry pairs a String key with an Integer
 * count, and each pair is recorded by the scheduler's failure logger under the invalid-payload
 * reason. An empty map records nothing, and the task returns null.
 */
package app.tasks2;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import executor.TaskExecutor;
import reporting.DroppedEvent;

public final class ReportFailuresCallback implements TaskExecutor.Task {
  public final Scheduler scheduler;
  public final Map failures;

  public ReportFailuresCallback(
      Scheduler scheduler, Map failures) {
    this.scheduler = scheduler;
    this.failures = failures;
  }

  @Override
  public final Object execute() {
    Scheduler scheduler = this.scheduler;
    Map failures = this.failures;

    Objects.requireNonNull(scheduler);
    for (Map.Entry entry : (Set<Map.Entry>) failures.entrySet()) {
      scheduler.failureLogger.record(
          ((Integer) entry.getValue()).intValue(), DroppedEvent.FailureReason.INVALID_PAYLOD, (String) entry.getKey());
    }
    return null;
  }
}
