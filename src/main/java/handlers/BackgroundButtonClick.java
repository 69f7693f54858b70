/*
 * A no-argument Kotlin function object that, when invoked, moves the tools fragment's navigation
 * from the tools bar to the background colour panel.
 */
package handlers;

import com.example.qrcodeui.ui.fragments.toolsfragments.MainToolsFragment;

import app.resources3.ViewIds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The QR toolbar's background colour button: opens the background colour panel.
 */
public final class BackgroundButtonClick extends Lambda<Unit> implements Function0<Unit> {
    public final MainToolsFragment fragment;

    public BackgroundButtonClick(MainToolsFragment fragment) {
        // super(0) records an arity of zero, matching Function0.
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        // Until the fragment has a navigationHelper, invoking this does nothing.
        if (fragment.navigationHelper != null) {
            fragment.navigationHelper.navigate(ViewIds.action_mainToolsFragment_to_backgroundColorToolFragment);
        }
        // Function0<Unit> must return a value, so Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
