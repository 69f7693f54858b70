/*
 * A zero-argument Kotlin function that navigates from the main tools screen to the color selection
 * screen with an argument bundle, then reports to the fragment's tools listener that a tool
 * opened.
 */
package app.editor;

import android.os.Bundle;

import app.common.ResourceIds;
import androidx.core.os.BundleKt;
import com.example.paintnavgraph.interfaces.ToolsListener;

import com.example.paintnavgraph.fragments.MainToolsFragment;

import kotlin.Pair;

public final class ColorSelectionAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainToolsFragment fragment;

    public ColorSelectionAction(MainToolsFragment mainToolsFragment) {
        super(0);
        this.fragment = mainToolsFragment;
    }

    @Override
    public final Object invoke() {
        // The destination receives the key ComingFrom with the integer 1 in its argument bundle.
        Bundle bundle = BundleKt.bundleOf(new Pair[]{new Pair("ComingFrom", 1)});
        this.fragment.getNavController().navigate(ResourceIds.action_mainToolsFragment_to_colorSelectionFragment, bundle, null);
        ToolsListener toolsListener = this.fragment.toolsListener;
        // Navigation has already happened by the time an unset listener makes this throw
        // UninitializedPropertyAccessException.
        if (toolsListener != null) {
            toolsListener.onToolOpened();
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
        throw null;
    }
}
