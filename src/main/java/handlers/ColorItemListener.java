/*
 * A one-argument Kotlin function that forwards a colour chosen in the QR colour panel to the
 * shared QrViewModel through setQRColorSet.
 */
package handlers;

import com.example.qrcodeui.ui.fragments.toolsfragments.QrColorFragment;
import com.github.sumimakito.awesomeqr.option.color.Color;

import app.qrcode.viewmodel.QrViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A colour pair picked in the QR colour panel becomes the code's colours (and turns the gradient
 * off).
 */
public final class ColorItemListener extends Lambda<Unit> implements Function1<Color, Unit> {
    public final QrColorFragment fragment;

    public ColorItemListener(QrColorFragment fragment) {
        // Arity 1 matches Function1.
        super(1);
        this.fragment = fragment;
    }

    /**
     * The view model is read from the fragment's sharedViewModel holder on every call and cast to
     * QrViewModel; a holder yielding another type throws ClassCastException.
     */
    @Override
    public Unit invoke(Color color) {
        ((QrViewModel) fragment.sharedViewModel.getValue()).setQRColorSet(color);
        return Unit.INSTANCE;
    }
}
