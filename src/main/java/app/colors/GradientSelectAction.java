/*
 * No-argument function run when a gradient row is clicked. It hands the captured Gradient to the
 * adapter's onGradientSelected callback, then stores the captured position in the static
 * GradientAdapter.selectedPosition and refreshes every row so the mark moves. Because the callback
 * runs before the state changes, it still sees the old selection if it reads it.
 */
package app.colors;

import kotlin.Unit;

import com.github.sumimakito.awesomeqr.option.gradient.Gradient;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class GradientSelectAction extends Lambda implements Function0 {
    public final GradientAdapter owner;
    public final Gradient gradient;
    public final int position;

    public GradientSelectAction(GradientAdapter gradientAdapter, Gradient gradientModel, int position) {
        super(0);
        this.owner = gradientAdapter;
        this.gradient = gradientModel;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        GradientAdapter gradientAdapter = this.owner;
        Function1<Gradient, Unit> callback = gradientAdapter.onGradientSelected;
        Gradient gradientModel = this.gradient;
        Intrinsics.checkNotNullExpressionValue(gradientModel, "gradient");
        callback.invoke(gradientModel);
        GradientAdapter.selectedPosition = this.position;
        gradientAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
