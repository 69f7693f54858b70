/*
 * Editor action listener for a CurvedTextSticker; it never consumes the action and only resets
 * text that is blank.
 */
package app.sticker;

import android.view.KeyEvent;
import android.widget.TextView;

import com.valrero.vision.stickerview.CurvedTextSticker;

import kotlin.jvm.internal.Intrinsics;

public final class TextEditorActionListener implements TextView.OnEditorActionListener {
    public final CurvedTextSticker autoResizingTextView;

    public TextEditorActionListener(CurvedTextSticker autoResizingTextView) {
        this.autoResizingTextView = autoResizingTextView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CurvedTextSticker this$0 = this.autoResizingTextView;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // In the check below, action 0 is a key press down and 66 is the Enter key code, and
        // trimming makes text of only spaces or newlines count as blank. A null keyEvent, as sent
        // for soft keyboard actions, throws inside this try and is caught, leaving the text
        // unchanged.
        try {
            // Enter pressed while the text is blank: clear it and show the hint.
            if (keyEvent.getAction() == 0 && keyEvent.getKeyCode() == 66 && kotlin.text.StringsKt.trim((CharSequence) String.valueOf(this$0.getText())).toString().length() == 0) {
                this$0.setText("");
                this$0.setHint("Enter Text");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false leaves the action unhandled, so the default editor behavior still runs.
        return false;
    }
}
