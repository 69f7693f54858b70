/*
 * A one-argument function object that forwards the chosen Eye to changeEyes on the QrViewModel. It
 * gets the view model by calling getValue on the fragment's mainViewModel$delegate and casting the
 * result.
 */
package toolcallbacks;

import com.example.qrcodeui.ui.fragments.toolsfragments.EyeToolsFragment;
import com.github.sumimakito.awesomeqr.option.eye.Eye;

import app.qrcode.viewmodel.QrViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** An eye style picked in the QR eye panel is applied to the code. */
public final class EyeColorSelectionHandler extends Lambda<Unit> implements Function1<Eye, Unit> {
    public final EyeToolsFragment fragment;

    public EyeColorSelectionHandler(EyeToolsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Eye eye) {
        ((QrViewModel) fragment.mainViewModel$delegate.getValue()).changeEyes(eye);
        // Returning Unit.INSTANCE satisfies the Function1 signature for Kotlin callers.
        return Unit.INSTANCE;
    }
}
