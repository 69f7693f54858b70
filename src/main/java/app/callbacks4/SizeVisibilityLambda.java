/*
 * Toggles the no-data text and image of a SizeFragment from an item count. A count of 0 shows both
 * views, and any other count, including negative ones, hides both with gone.
 */
package app.callbacks4;

import android.widget.ImageView;
import android.widget.TextView;

import app.ui.helper.AppExtensionsKt;
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SizeVisibilityLambda extends Lambda<Unit> implements Function1<Integer, Unit> {

    public final SizeFragment fragment;

    @Override
    public final Unit invoke(final Integer n) {
        // Unboxing throws on a null count.
        if (((Number) n).intValue() == 0) {
            final TextView noDataFound = fragment.getBinding().noDataFound;
            Intrinsics.checkNotNullExpressionValue(noDataFound, "binding.noDataFound");
			AppExtensionsKt.visibleView(noDataFound);

            final ImageView imageView = fragment.getBinding().imageView9;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView9");
            // Both views always change together, so they never disagree about the empty state.
            AppExtensionsKt.visibleView(imageView);
        } else {
            final TextView noDataFound2 = fragment.getBinding().noDataFound;
            Intrinsics.checkNotNullExpressionValue(noDataFound2, "binding.noDataFound");
            // Gone, unlike invisible, also frees the space the views took in the layout.
            AppExtensionsKt.setGone(noDataFound2);

            final ImageView imageView2 = fragment.getBinding().imageView9;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageView9");
			AppExtensionsKt.setGone(imageView2);
        }
        return Unit.INSTANCE;
    }

    public SizeVisibilityLambda(final SizeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
