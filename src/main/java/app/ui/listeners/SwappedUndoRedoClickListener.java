/*
 * A click listener whose variant picks one of two actions. Variant 0 is redo on the paint screen:
 * it moves the newest entry of HistoryStack.undoneActions back to actions and, if there are any,
 * the newest undone path and drawn item back onto the PaintView. It then redraws the view and
 * refreshes the undo and redo buttons. Any other variant appends a TextView's text to the URL
 * input and moves the cursor to the end.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.example.paint_library.view.PaintView;
import com.example.paintnavgraph.activities.PaintMainActivity;
import com.example.qrcodeui.ui.fragments.homefragments.AddWebsiteFragment;

import app.drawing.databinding.GraphicAdapter2;
import app.history.HistoryStack;
import databinding.AddWebsiteBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

public final /* synthetic */ class SwappedUndoRedoClickListener implements View.OnClickListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    /**
     * The argument order decides what first and second hold: the binding and the activity for
     * variant 0, and an AddWebsiteBinding and a TextView otherwise; a wrong type fails at the
     * cast.
     */
    public /* synthetic */ SwappedUndoRedoClickListener(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                GraphicAdapter2 graphicAdapter2 = (GraphicAdapter2) obj2;
                PaintMainActivity paintMainActivity = (PaintMainActivity) obj;
                int i2 = PaintMainActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(graphicAdapter2, "$this_with");
                Intrinsics.checkNotNullParameter(paintMainActivity, "this$0");
                PaintView canvasView = graphicAdapter2.paintView;
                Objects.requireNonNull(canvasView);
                // With nothing to redo nothing moves, but the buttons are still refreshed below.
                if (HistoryStack.undoneActions.size() > 0) {
                    ArrayList arrayList = HistoryStack.actions;
                    ArrayList historyStack = HistoryStack.undoneActions;
                    arrayList.add(historyStack.remove(historyStack.size() - 1));
                    // Paths and items are restored separately, each only when its undone list is
                    // not empty, so remove never receives index -1.
                    if (!canvasView.undonePaths.isEmpty()) {
                        ArrayList arrayList2 = canvasView.paths;
                        ArrayList arrayList3 = canvasView.undonePaths;
                        arrayList2.add(arrayList3.remove(arrayList3.size() - 1));
                    }
                    if (!canvasView.undoneItems.isEmpty()) {
                        ArrayList arrayList4 = canvasView.drawnItems;
                        ArrayList arrayList5 = canvasView.undoneItems;
                        arrayList4.add(arrayList5.remove(arrayList5.size() - 1));
                    }
                    canvasView.invalidate();
                }
                paintMainActivity.updateUndoRedoButtons();
                return;
            default:
                AddWebsiteBinding addWebsiteBinding = (AddWebsiteBinding) obj2;
                TextView textView = (TextView) obj;
                Intrinsics.checkNotNullParameter(addWebsiteBinding, "$this_with");
                Intrinsics.checkNotNullParameter(textView, "$this_apply");
                addWebsiteBinding.urlInput.setText("" + addWebsiteBinding.urlInput.getText() + textView.getText());
                addWebsiteBinding.urlInput.setSelection(addWebsiteBinding.urlInput.getText().length());
                return;
        }
    }
}
