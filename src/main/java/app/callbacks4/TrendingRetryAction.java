package app.callbacks4;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;

import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Retry action for TrendingFragment's error container: without a connection it
 * shows a toast, otherwise it hides the error view and reloads the current page.
 */
public final class TrendingRetryAction extends Lambda<Unit> implements Function1<View, Unit> {

    public TrendingRetryAction(TrendingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * @param view the clicked view
     */
    @Override
    public final Unit invoke(View view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Without the connected flag, only a toast is shown and nothing reloads.
        if (!fragment.connected) {
            Toast.makeText(fragment.getAppContext(), "Please connect internet", Toast.LENGTH_SHORT).show();
        } else {
            // The error view is hidden only when the live check also passes, but currentPage is
            // reloaded either way.
            if (fragment.checkInternetConnection()) {
                fragment.getBinding().errorContainer.requestLayout();
                FrameLayout frameLayout = fragment.getBinding().errorContainer;
                Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.errorContainer");
                AppExtensionsKt.setGone(frameLayout);
            }

            fragment.loadData(fragment.currentPage);
        }
        // Function1 requires a return value, and Unit.INSTANCE stands for none.
        return Unit.INSTANCE;
    }

    public final TrendingFragment fragment;
}
