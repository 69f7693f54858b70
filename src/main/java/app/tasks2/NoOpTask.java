package app.tasks2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class NoOpTask implements Runnable {
  /**
   * Single shared instance; the task holds no state, so one is enough.
   */
  public static final NoOpTask INSTANCE = new NoOpTask();

  @Override
  public final void run() {
    // Only reads the receiver's static field; the value is not used.
    int i = AlarmManagerSchedulerBroadcastReceiver.a;
  }
}
