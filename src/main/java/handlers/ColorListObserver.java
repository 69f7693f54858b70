/*
 * A callback that pushes an observed colour list into the QR colour panel's adapter.
 */
package handlers;

import com.example.qrcodeui.ui.fragments.toolsfragments.QrColorFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the loaded colour pairs in the QR colour panel.
 */
public final class ColorListObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final QrColorFragment fragment;

    public ColorListObserver(QrColorFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object colors) {
        // The parameter is Object so any observed value can be passed in. Null, a non-list value
        // or a missing adapter are ignored, and a list goes to submitList as is.
        if (fragment.colorAdapter != null && colors instanceof List) {
            fragment.colorAdapter.submitList((List) colors);
        }
        return Unit.INSTANCE;
    }
}
