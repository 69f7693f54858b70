package app.sticker;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valrero.vision.stickerview.AutoResizingTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Clears blank text on Enter so the hint shows again.
 */
public final class TextEditorActionListener implements TextView.OnEditorActionListener {
    public final AutoResizingTextView autoResizingTextView;

    public TextEditorActionListener(AutoResizingTextView autoResizingTextView) {
        this.autoResizingTextView = autoResizingTextView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        AutoResizingTextView this$0 = this.autoResizingTextView;
        int initFlag = AutoResizingTextView.INIT_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // IME actions can pass a null KeyEvent. The resulting exception is caught and logged, not
        // thrown.
        try {
            // Enter pressed while the text is blank: clear it and show the hint.
            if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66 && xl.p_2.u0(String.valueOf(this$0.getText())).toString().length() == 0) {
                this$0.setText("");
                this$0.setHint("Enter Text");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns false so the editor's default action handling still runs.
        return false;
    }
}
