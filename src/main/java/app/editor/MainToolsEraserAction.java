/*
 * Action for the main tools fragment that switches to the eraser tool, navigates to the eraser
 * tool screen and then tells the tools listener the eraser was opened. The listener is read again
 * before the final call, and each read throws UninitializedPropertyAccessException if it was never
 * set.
 */
package app.editor;

import com.example.paintnavgraph.fragments.MainToolsFragment;
import app.common.ResourceIds;
import com.example.paintnavgraph.interfaces.ToolsListener;

public final class MainToolsEraserAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final MainToolsFragment $fragment;

    public MainToolsEraserAction(MainToolsFragment $receiver) {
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
        toolsListener.selectTool(DrawingTool.ERASER);
        // navigate runs before onEraserToolOpened, so the callback comes after the move to the
        // eraser screen. If navigate throws, the tool stays selected and the callback is skipped.
        androidx.navigation.NavController navController = this.$fragment.getNavController();
        navController.navigate(ResourceIds.action_mainToolsFragment_to_eraserToolFragment, null, null);
        ToolsListener toolsListener2 = this.$fragment.toolsListener;
        if (toolsListener2 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("toolsListener");
            throw null;
        }
        toolsListener2.onEraserToolOpened();
        return kotlin.Unit.INSTANCE;
    }
}
