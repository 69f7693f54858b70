package app.tasks2;

import android.app.job.JobParameters;
import android.view.View;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import bindings.StoriesActivityBinding;

import app.ui.binding.CanvasEditorBinding;

import metrics.EventRegistry;
import timing.ElapsedTimer;
import logging.PerfLogger;
import results.ResultHolder;
import runtime.BottomPoint;
import runtime.NullChecks;

/**
 * Runs one of three unrelated actions chosen by taskId. Target and argument must have the types
 * that case casts to, or a ClassCastException follows.
 */
public final class DeferredAction implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // Any id other than 0 or 1 falls to the default case.
        switch (taskId) {
            case 0: {
                JobInfoSchedulerService service = (JobInfoSchedulerService) target;
                JobParameters params = (JobParameters) argument;
                final int i = JobInfoSchedulerService.a;
                // Reports the job as done, with false so that no reschedule is asked for.
                service.jobFinished(params, false);
                break;
            }
            case 1: {
                EventRegistry registry = (EventRegistry) target;
                ElapsedTimer trace = (ElapsedTimer) argument;
                PerfLogger perfLogger = EventRegistry.logger;
                final ResultHolder result = registry.resolve(trace);
                // A null result is dropped, so results only receives resolved entries.
                if (result != null) {
                    registry.results.add(result);
                    break;
                }
                break;
            }
            default: {
                StoriesActivity activity = (StoriesActivity) target;
                BottomPoint cardBottomPoint = (BottomPoint) argument;
                final int initialTab = StoriesActivity.INITIAL_TAB;
                NullChecks.checkParameter(activity, "this$0");
                NullChecks.checkParameter(cardBottomPoint, "$cardBottomPoint");
                // Pivot the card around its center and remember its bottom edge.
                final StoriesActivityBinding binding = activity.binding;
                // An unset binding ends the action with an exception; the binding is read again
                // before each later use.
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View cardViewFirst = ((CanvasEditorBinding) binding.canvas).cardViewFirst;
                // The pivot is at half the width, so a card 300 px wide pivots at x = 150.
                cardViewFirst.setPivotX(cardViewFirst.getWidth() / 2.0f);
                final StoriesActivityBinding binding2 = activity.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                View cardViewFirst2 = ((CanvasEditorBinding) binding2.canvas).cardViewFirst;
                cardViewFirst2.setPivotY(cardViewFirst2.getHeight() / 2.0f);
                final StoriesActivityBinding binding3 = activity.binding;
                if (binding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // getBottom is in pixels, in the coordinates of the card's parent.
                cardBottomPoint.bottom = ((CanvasEditorBinding) binding3.canvas).cardViewFirst.getBottom();
                break;
            }
        }
    }

    public DeferredAction(Object target, Object argument, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }
}
