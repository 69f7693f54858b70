/*
 * A one-argument function object that takes any value and gives it to the fragment's gradient
 * adapter with submitList, but only when the value is a list.
 */
package toolcallbacks;

import com.example.qrcodeui.ui.fragments.toolsfragments.GradientToolFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the loaded gradients in the QR gradient panel. */
public final class GradientColorLiveDataFunction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final GradientToolFragment fragment;

    public GradientColorLiveDataFunction(GradientToolFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object gradients) {
        // Skipped while gradientAdapter is still null or the value is not a List, such as null, so
        // an early or empty emission does not touch the adapter.
        if (fragment.gradientAdapter != null && gradients instanceof List) {
            fragment.gradientAdapter.submitList((List) gradients);
        }
        return Unit.INSTANCE;
    }
}
