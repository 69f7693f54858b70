/*
 * Action for the main tools fragment that selects the text brush tool, navigates to the text brush
 * screen and then calls onTextBrushToolOpened on the tools listener.
 */
package app.editor;

import com.example.paintnavgraph.fragments.MainToolsFragment;
import app.common.ResourceIds;
import com.example.paintnavgraph.interfaces.ToolsListener;

public final class MainToolsTextBrushAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MainToolsFragment $fragment;

    public MainToolsTextBrushAction(MainToolsFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public final kotlin.Unit invoke() {
        ToolsListener toolsListener = this.$fragment.toolsListener;
        if (toolsListener == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
            throw null;
        }
        toolsListener.selectTool(DrawingTool.TEXTBRUSH);
        // The listener is read again after navigation. If it is null at either read, invoke throws
        // UninitializedPropertyAccessException and the later steps are skipped.
        androidx.navigation.NavController navController = this.$fragment.getNavController();
        navController.navigate(ResourceIds.action_mainToolsFragment_to_textBrushFragment, null, null);
        ToolsListener toolsListener2 = this.$fragment.toolsListener;
        if (toolsListener2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
            throw null;
        }
        toolsListener2.onTextBrushToolOpened();
        return kotlin.Unit.INSTANCE;
    }
}
