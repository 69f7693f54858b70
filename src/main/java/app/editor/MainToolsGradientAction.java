/*
 * Action for the main tools fragment that selects the gradient tool, navigates to the gradient
 * selection screen and reports the gradient tool as opened.
 */
package app.editor;

import com.example.paintnavgraph.fragments.MainToolsFragment;
import app.common.ResourceIds;
import com.example.paintnavgraph.interfaces.ToolsListener;

public final class MainToolsGradientAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MainToolsFragment $fragment;

    public MainToolsGradientAction(MainToolsFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public final kotlin.Unit invoke() {
        // Any Exception in these steps, including an unset listener or a failed navigate, is
        // printed and swallowed, and invoke still returns Unit. Steps done before the failure are
        // not undone, so the tool can end up selected without the screen change.
        try {
            ToolsListener toolsListener = this.$fragment.toolsListener;
            if (toolsListener == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
                throw null;
            }
            toolsListener.selectTool(DrawingTool.GRADIENT);
            androidx.navigation.NavController navController = this.$fragment.getNavController();
            // This route leads to gradient selection, while the gradient tool action uses the same
            // tool selection but opens the gradient tool screen.
            navController.navigate(ResourceIds.action_mainToolsFragment_to_gradientSelectionFragment, null, null);
            ToolsListener toolsListener2 = this.$fragment.toolsListener;
            if (toolsListener2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
                throw null;
            }
            toolsListener2.onGradientToolOpened();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kotlin.Unit.INSTANCE;
    }
}
