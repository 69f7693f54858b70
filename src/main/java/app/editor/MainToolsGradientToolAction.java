/*
 * Action for the main tools fragment that selects the gradient tool, navigates to the gradient
 * tool screen and then calls onGradientToolOpened. Nothing here catches failures, so an unset
 * listener or a navigate error reaches the caller.
 */
package app.editor;

import com.example.paintnavgraph.fragments.MainToolsFragment;
import app.common.ResourceIds;
import com.example.paintnavgraph.interfaces.ToolsListener;

public final class MainToolsGradientToolAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MainToolsFragment $fragment;

    public MainToolsGradientToolAction(MainToolsFragment $receiver) {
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
        toolsListener.selectTool(DrawingTool.GRADIENT);
        androidx.navigation.NavController navController = this.$fragment.getNavController();
        navController.navigate(ResourceIds.action_mainToolsFragment_to_gradientToolFragment, null, null);
        // The listener field is checked again before the callback. If it is null at either check,
        // UninitializedPropertyAccessException names toolsListener.
        ToolsListener toolsListener2 = this.$fragment.toolsListener;
        if (toolsListener2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
            throw null;
        }
        toolsListener2.onGradientToolOpened();
        return kotlin.Unit.INSTANCE;
    }
}
