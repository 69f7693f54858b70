/*
 * Action for the background fragment that switches drawing to the gradient tool and moves to the
 * gradient selection screen. invoke first selects the tool through the fragment's tools listener,
 * then navigates with the fragment's nav controller.
 */
package app.editor;

import com.example.paintnavgraph.fragments.BackgroundFragment;
import app.common.ResourceIds;
import com.example.paintnavgraph.interfaces.ToolsListener;

public final class BackgroundGradientAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final BackgroundFragment $fragment;

    public BackgroundGradientAction(BackgroundFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }

    @Override
    public final kotlin.Unit invoke() {
        ToolsListener toolsListener = this.$fragment.toolsListener;
        // If either field is still null when invoke runs, it throws
        // UninitializedPropertyAccessException naming that field. A missing nav controller is
        // found only after the tool has already been switched.
        if (toolsListener == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
            throw null;
        }
        toolsListener.selectTool(DrawingTool.GRADIENT);
        androidx.navigation.NavController navController = this.$fragment.navController;
        if (navController == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
        navController.navigate(ResourceIds.action_backgroundFragment_to_gradientSelectionFragment, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
