/*
 * Runs a deferred UI step on a stories screen. It centers the pivot of the first card view so
 * later scaling or rotation happens around its middle. It also stores the card's bottom edge in a
 * shared float reference that the scheduling code holds too. Target and argument are kept untyped
 * and cast inside run.
 */
package app.tasks2;

import android.view.View;

import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;

import app.ui.binding.StoriesActivityBinding;

import app.ui.binding.CanvasEditorBinding;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {
    public final int taskId;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        // The switch has only a default branch, so every taskId runs the same card step.
        switch (taskId) {
            default: {
                StoriesActivity activity = (StoriesActivity) target;
                Ref.FloatRef cardBottomPoint = (Ref.FloatRef) argument;
                final int initialTab = StoriesActivity.INITIAL_TAB;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(cardBottomPoint, "$cardBottomPoint");
                // Pivot the card around its center and remember its bottom edge.
                final StoriesActivityBinding binding = activity.binding;
                // The binding is read again before each use; if it is still null, the Kotlin
                // helper throws UninitializedPropertyAccessException naming binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View cardViewFirst = ((CanvasEditorBinding) binding.storyContent).cardViewFirst;
                // Half the current size: a 300 px wide card gets pivotX 150. Before layout the
                // width is 0, so the pivot is 0 too.
                cardViewFirst.setPivotX(cardViewFirst.getWidth() / 2.0f);
                final StoriesActivityBinding binding2 = activity.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View cardViewFirst2 = ((CanvasEditorBinding) binding2.storyContent).cardViewFirst;
                cardViewFirst2.setPivotY(cardViewFirst2.getHeight() / 2.0f);
                final StoriesActivityBinding binding3 = activity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // getBottom gives an int in parent coordinates, widened to float for the shared
                // reference.
                cardBottomPoint.element = ((CanvasEditorBinding) binding3.storyContent).cardViewFirst.getBottom();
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
