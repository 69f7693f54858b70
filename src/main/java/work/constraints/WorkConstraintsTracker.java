/*
 * Combines seven constraint controllers, covering battery, storage and network conditions, into
 * one view of which work specs may run. replace gives every controller the current specs and
 * attaches this tracker as their listener; the controllers then report ids as met or unmet, and
 * these are filtered and forwarded to the callback. Every public method holds mLock, and because
 * Java monitors are reentrant, onConstraintMet can call areAllConstraintsMet while already holding
 * it.
 */
package work.constraints;

import android.content.Context;

import controllers.BatteryChargingController;
import controllers.BatteryNotLowController;
import controllers.ConstraintController;
import controllers.NetworkConnectedController;
import controllers.NetworkMeteredController;
import controllers.NetworkNotRoamingController;
import controllers.NetworkUnmeteredController;
import controllers.StorageNotLowController;
import app.work.db.WorkSpec;
import app.executor.TaskExecutor;
import work.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Contains the logic for tracking constraints.
 */
public final class WorkConstraintsTracker implements ConstraintController.ConstraintListener {

    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

    /**
     * Receives the filtered results, always while mLock is held.
     */
    public final WorkConstraintsCallback mCallback;
    public final ConstraintController<?>[] mConstraintControllers;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor,
                                  WorkConstraintsCallback callback) {
        Context appContext = context.getApplicationContext();
        mCallback = callback;
        // All controllers get the application context rather than the context passed in, so this
        // tracker does not keep a shorter-lived context alive.
        mConstraintControllers = new ConstraintController<?>[]{
                new BatteryChargingController(appContext, taskExecutor),
                new BatteryNotLowController(appContext, taskExecutor),
                new StorageNotLowController(appContext, taskExecutor),
                new NetworkConnectedController(appContext, taskExecutor),
                new NetworkUnmeteredController(appContext, taskExecutor),
                new NetworkNotRoamingController(appContext, taskExecutor),
                new NetworkMeteredController(appContext, taskExecutor)
        };
    }

    /**
     * Guards every read and change of controller state made through this tracker.
     */
    public final Object mLock = new Object();

    /**
     * Initializes {@link ConstraintController}s with new data and starts tracking.
     *
     * @param workSpecs The set of {@link WorkSpec}s to start tracking
     */
    public final void replace(Iterable<WorkSpec> workSpecs) {
        synchronized (mLock) {
            // Detach this tracker from every controller.
            for (ConstraintController controller : mConstraintControllers) {
                // Only controllers that are still attached are changed, so a controller without a
                // listener gets no updateCallback call.
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            // Set tracked WorkSpecs in each controller, then attach this tracker to each
            // controller.
            for (ConstraintController<?> controller : mConstraintControllers) {
                controller.replace(workSpecs);
            }
            // Reattaching comes last, so each controller passes its current value through
            // updateCallback only once its new specs are in place.
            for (ConstraintController controller : mConstraintControllers) {
                if (controller.callback != this) {
                    controller.callback = this;
                    controller.updateCallback(this, controller.currentValue);
                }
            }
        }
    }

    /**
     * Clears the tracked work spec ids of every controller and stops its tracker.
     */
    public final void reset() {
        synchronized (mLock) {
            for (ConstraintController constraintController : mConstraintControllers) {
                // Only controllers that hold ids are cleared and unregistered from their tracker;
                // empty ones are left as they are.
                if (!constraintController.matchingWorkSpecIds.isEmpty()) {
                    constraintController.matchingWorkSpecIds.clear();
                    constraintController.tracker.removeListener(constraintController);
                }
            }
        }
    }

    /**
     * @param workSpecId The {@link WorkSpec} id to check
     * @return {@code true} if the {@link WorkSpec} is not constrained
     */
    public final boolean areAllConstraintsMet(String workSpecId) {
        synchronized (mLock) {
            for (ConstraintController controller : mConstraintControllers) {
                Object currentValue = controller.currentValue;
                // A controller blocks a spec only when its value is known, that value is
                // constrained and the spec is among its ids. E.g. if a constrained controller
                // holds id a, areAllConstraintsMet("a") logs and returns false, while a controller
                // whose value is still null blocks nothing.
                if (currentValue != null && controller.isConstrained(currentValue)
                        && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    Logger.get().debug(TAG,
                            String.format("Work %s constrained by %s", workSpecId,
                                    controller.getClass().getSimpleName()));
                    // The first blocking controller ends the check, so only that controller
                    // appears in the log.
                    return false;
                }
            }
            // This is also the result for an id that no controller tracks.
            return true;
        }
    }

    @Override
    public final void onConstraintMet(List<String> workSpecIds) {
        synchronized (mLock) {
            // Only the ids that no other controller still blocks are reported as met.
            List<String> unconstrainedWorkSpecIds = new ArrayList<>();
            // E.g. if ids [a, b] are reported met and another controller still blocks b, only [a]
            // is passed on; an empty list is still forwarded.
            for (String workSpecId : workSpecIds) {
                if (areAllConstraintsMet(workSpecId)) {
                    unconstrainedWorkSpecIds.add(workSpecId);
                }
            }
            mCallback.onAllConstraintsMet(unconstrainedWorkSpecIds);
        }
    }

    @Override
    public final void onConstraintNotMet(List<String> workSpecIds) {
        synchronized (mLock) {
            // Unmet ids pass through unfiltered, since a single unmet constraint is enough to
            // block a spec.
            mCallback.onAllConstraintsNotMet(workSpecIds);
        }
    }

}
