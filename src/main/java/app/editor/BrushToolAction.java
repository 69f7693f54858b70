/*
 * A zero-argument Kotlin function that navigates the held fragment from the main tools screen to
 * the brush screen. It then tells the fragment's tools listener that the brush tool was selected
 * and that a tool opened, and returns Unit.
 */
package app.editor;

import app.common.ResourceIds;
import com.example.paintnavgraph.interfaces.ToolsListener;

import com.example.paintnavgraph.fragments.MainToolsFragment;

public final class BrushToolAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final MainToolsFragment fragment;

    public BrushToolAction(MainToolsFragment mainToolsFragment) {
        super(0);
        this.fragment = mainToolsFragment;
    }

    @Override
    public final Object invoke() {
        // Navigation comes first, so it still happens when the listener is unset and the checks
        // below throw.
        this.fragment.getNavController().navigate(ResourceIds.action_mainToolsFragment_to_brushFragment, null, null);
        ToolsListener toolsListener = this.fragment.toolsListener;
        // An unset listener throws UninitializedPropertyAccessException before any listener call
        // is made.
        if (toolsListener == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
            throw null;
        }
        // Selection is reported before onToolOpened, and the listener field is read again for the
        // second call.
        toolsListener.onToolSelected(DrawingTool.BRUSH);
        ToolsListener toolsListener2 = this.fragment.toolsListener;
        if (toolsListener2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
            throw null;
        }
        toolsListener2.onToolOpened();
        MainToolsFragment mainToolsFragment = this.fragment;
        mainToolsFragment.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
