/*
 * A one-argument Kotlin function object (arity 1 is passed to Lambda) that takes any value and
 * hands it to the fragment's eye adapter when it is a list.
 */
package toolcallbacks;

import com.example.qrcodeui.ui.fragments.toolsfragments.EyeToolsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the loaded eye styles in the QR eye panel. */
public final class EyeColorLiveDataFunction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final EyeToolsFragment fragment;

    public EyeColorLiveDataFunction(EyeToolsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object eyes) {
        // Does nothing while the adapter is not yet created, or when the value is not a List,
        // including null.
        if (fragment.eyeAdapter != null && eyes instanceof List) {
            fragment.eyeAdapter.submitList((List) eyes);
        }
        // A Unit-returning Function1 written in Java must return Unit.INSTANCE explicitly.
        return Unit.INSTANCE;
    }
}
