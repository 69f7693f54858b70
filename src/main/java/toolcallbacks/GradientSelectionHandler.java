/*
 * A one-argument function object that passes the chosen Gradient to setQRGradient on the
 * QrViewModel. It gets the view model from the fragment's mainViewModel$delegate through getValue
 * and a cast.
 */
package toolcallbacks;

import com.example.qrcodeui.ui.fragments.toolsfragments.GradientToolFragment;
import com.github.sumimakito.awesomeqr.option.gradient.Gradient;

import app.qrcode.viewmodel.QrViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** A gradient picked in the QR gradient panel is applied to the code. */
public final class GradientSelectionHandler extends Lambda<Unit> implements Function1<Gradient, Unit> {
    public final GradientToolFragment fragment;

    public GradientSelectionHandler(GradientToolFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Gradient gradient) {
        ((QrViewModel) fragment.mainViewModel$delegate.getValue()).setQRGradient(gradient);
        // A Unit-typed Kotlin function written in Java must return this object.
        return Unit.INSTANCE;
    }
}
