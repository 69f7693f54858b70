/*
 * Click callback for the retry control on the category screen. When the activity's connected flag
 * is false it shows a short toast. When the flag is true and the live internet check also passes,
 * it hides the error container. If the flag is true but the check fails, nothing visible happens.
 */
package app.callbacks5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.ui.binding.SearchResultsBinding;
import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.ui.MoreCategoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MoreCategoryRetryClick extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MoreCategoryActivity activity;

    @Override
    public final Unit invoke(Object view) {
        // The cast throws ClassCastException for a non-View argument, and a null argument fails
        // the not-null check.
        Intrinsics.checkNotNullParameter((View) view, "it");
        MoreCategoryActivity activity = this.activity;
        if (!activity.isConnected) {
            Toast.makeText(activity.getContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
        } else if (activity.hasInternet()) {
            SearchResultsBinding binding = activity.binding;
            // binding is read afresh before each use, and an unset binding throws
            // UninitializedPropertyAccessException instead of being skipped.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding.errorContainer.requestLayout();
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout errorContainer = binding.errorContainer;
            Intrinsics.checkNotNullExpressionValue(errorContainer, "binding.errorContainer");
            AppExtensionsKt.setGone(errorContainer);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) gives the Kotlin lambda an arity of one, matching Function1.
     */
    public MoreCategoryRetryClick(MoreCategoryActivity activity) {
        super(1);
        this.activity = activity;
    }
}
