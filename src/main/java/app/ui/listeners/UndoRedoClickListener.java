/*
 * A click listener whose variant picks one of two actions. Variant 0 is undo on the paint screen:
 * it moves the newest entry of HistoryStack.actions onto undoneActions and, if there are any, the
 * newest path and drawn item of the PaintView onto its undone lists. It then redraws the view and
 * refreshes the undo and redo buttons. Any other variant appends a TextView's text to the URL
 * input and places the cursor after it.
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

public final /* synthetic */ class UndoRedoClickListener implements View.OnClickListener {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    /**
     * For variant 0, first is the binding and second the activity; otherwise first is an
     * AddWebsiteBinding and second a TextView, and a wrong type fails at the cast.
     */
    public /* synthetic */ UndoRedoClickListener(Object obj, Object obj2, int i) {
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
                // With an empty action history only the button refresh below runs.
                if (HistoryStack.actions.size() > 0) {
                    ArrayList arrayList = HistoryStack.undoneActions;
                    ArrayList arrayList2 = HistoryStack.actions;
                    arrayList.add(arrayList2.remove(arrayList2.size() - 1));
                    // Each list is popped only when it is not empty, so index size - 1 is never
                    // -1; the popped entry goes onto its undone list so redo can bring it back.
                    if (!canvasView.paths.isEmpty()) {
                        ArrayList arrayList3 = canvasView.undonePaths;
                        ArrayList arrayList4 = canvasView.paths;
                        arrayList3.add(arrayList4.remove(arrayList4.size() - 1));
                    }
                    if (!canvasView.drawnItems.isEmpty()) {
                        ArrayList arrayList5 = canvasView.undoneItems;
                        ArrayList arrayList6 = canvasView.drawnItems;
                        arrayList5.add(arrayList6.remove(arrayList6.size() - 1));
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
                // Concatenating with an empty string turns the Editable and the CharSequence into
                // one String; the selection then moves to the end of it.
                addWebsiteBinding.urlInput.setText("" + addWebsiteBinding.urlInput.getText() + textView.getText());
                addWebsiteBinding.urlInput.setSelection(addWebsiteBinding.urlInput.getText().length());
                return;
        }
    }
}
