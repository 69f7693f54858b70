/*
 * A callback that pushes an observed logo list into the QR logo panel's adapter.
 */
package handlers;

import com.example.qrcodeui.ui.fragments.toolsfragments.LogoToolFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows the loaded logos in the QR logo panel. */
public final class LogoListObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final LogoToolFragment fragment;

    public LogoListObserver(LogoToolFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object logos) {
        // Null, non-list values and a missing adapter are ignored, and a list is submitted as is.
        if (fragment.logoAdapter != null && logos instanceof List) {
            fragment.logoAdapter.submitList((List) logos);
        }
        return Unit.INSTANCE;
    }
}
