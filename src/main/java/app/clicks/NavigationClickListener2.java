/*
 * Dispatches clicks by type for four hosts. Type 0 is a backspace key for the home name editor,
 * type 1 a debounced back press on the add-contact screen, and type 2 forwards the ProDialog
 * action to its listener. Any other value is a back press in ShapeActivity. The backspace removes
 * a known multi-character symbol ending at the cursor as one unit: it tests a four-character
 * sequence, then a three-character one, then a set of two-character ones, and otherwise removes
 * one character or a whole surrogate pair. The object must match type, since onClick casts it
 * unchecked.
 */
package app.clicks;

import android.os.SystemClock;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.namegenerate.ui.views.CustomEditText;
import com.example.qrcodeui.ui.fragments.homefragments.AddContactFragment;
import com.brirevio.design.digital.businessadsmaker.dialog.ProDialog;
import com.brirevio.design.digital.businessadsmaker.shapecrop.ShapeActivity;
import app.databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener2 implements View.OnClickListener {
    public final int type;
    /**
     * Host cast by onClick: HomeNameFragment for 0, AddContactFragment for 1, ProDialog for 2,
     * ShapeActivity for any other value.
     */
    public final Object object;

    public NavigationClickListener2(Object object, int type) {
        this.type = type;
        this.object = object;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                onClick$lambda$68((HomeNameFragment) this.object, (View) it);
                break;
            }
            case 1: {
                onViewCreated$lambda$1((AddContactFragment) this.object, (View) it);
                break;
            }
            case 2: {
                onActivityCreated$lambda$1((ProDialog) this.object, (View) it);
                break;
            }
            default: {
                onCreate$lambda$0((ShapeActivity) this.object, (View) it);
                break;
            }
        }
    }

    // Deletes the character before the cursor, or the whole symbol when it is one of the multi-character symbols.
    private static final void onClick$lambda$68(HomeNameFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MainBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        CustomEditText editText = binding.editText;
        if (!editText.hasFocus()) {
            editText.requestFocus();
        }

        // getSelectionStart is -1 without a selection; clamping to 0 leaves nothing before the
        // cursor, so nothing is deleted.
        int cursorPos = editText.getSelectionStart() >= 0 ? editText.getSelectionStart() : 0;
        // Collapses any selected range to its start, so only text before the start is removed,
        // never the selection as a whole.
        editText.setSelection(cursorPos);
        int prevPos = cursorPos - 1;
        int firstEmojiPos;
        if (prevPos >= 0) {
            Log.d("TAG", "removeSymbol: " + prevPos + " and " + cursorPos);
            // cursorPos - firstEmojiPos is always 4, so the test reduces to having at least four
            // characters before the cursor; "ab" plus a four-character symbol with the cursor at 6
            // deletes 2..6.
            firstEmojiPos = prevPos - 3;
            CharSequence lastEmoji;
            Editable editable;
            int secondEmojiPos;
            if (cursorPos - firstEmojiPos >= 4 && firstEmojiPos >= 0) {
                String currentText = String.valueOf(editText.getText());
                lastEmoji = "\u0e4f\u032f\u0361\u0e4f";
                if (Intrinsics.areEqual(currentText.subSequence(firstEmojiPos, cursorPos), lastEmoji)) {
                    editable = editText.getText();
                    if (editable != null) {
                        editable.delete(firstEmojiPos, cursorPos);
                    }

                    return;
                }
            }

            // Same pattern for the three-character symbol, needing at least three characters
            // before the cursor.
            secondEmojiPos = prevPos - 2;
            if (cursorPos - secondEmojiPos >= 3 && secondEmojiPos >= 0) {
                String currentText = String.valueOf(editText.getText());
                lastEmoji = "\u00d7\u035c\u00d7";
                if (Intrinsics.areEqual(currentText.subSequence(secondEmojiPos, cursorPos), lastEmoji)) {
                    editable = editText.getText();
                    if (editable != null) {
                        editable.delete(secondEmojiPos, cursorPos);
                    }

                    return;
                }
            }

            // From here only the two characters before the cursor are compared; a cursor at 1
            // skips to the single-character delete at the end.
            secondEmojiPos = prevPos - 1;
            if (cursorPos - secondEmojiPos >= 2 && secondEmojiPos >= 0) {
                lastEmoji = String.valueOf(editText.getText()).subSequence(secondEmojiPos, cursorPos);
                // This match deletes both characters and falls through to the end of the method,
                // which has the same effect as returning.
                if (Intrinsics.areEqual(lastEmoji, "\ud83d\udc3c")) {
                    Log.d("TAG", "removeSymbol: Its First");
                    editable = editText.getText();
                    if (editable != null) {
                        editable.delete(secondEmojiPos, cursorPos);
                    }
                } else {
                    if (Intrinsics.areEqual(lastEmoji, "\u2694")) {
                        editable = editText.getText();
                        if (editable != null) {
                            editable.delete(secondEmojiPos, cursorPos);
                        }

                        return;
                    }

                    if (Intrinsics.areEqual(lastEmoji, "\ud81a\udcd8")) {
                        editable = editText.getText();
                        if (editable != null) {
                            editable.delete(secondEmojiPos, cursorPos);
                        }

                        return;
                    }

                    if (Intrinsics.areEqual(lastEmoji, "\u1b0a\u1b01")) {
                        editable = editText.getText();
                        if (editable != null) {
                            editable.delete(secondEmojiPos, cursorPos);
                        }

                        return;
                    }

                    if (Intrinsics.areEqual(lastEmoji, "\u2570\u22b1")) {
                        editable = editText.getText();
                        if (editable != null) {
                            editable.delete(secondEmojiPos, cursorPos);
                        }

                        return;
                    }

                    // Two chars that match none of the symbols lose only the last char, or both
                    // when they form a surrogate pair.
                    if (!Intrinsics.areEqual(lastEmoji, "\u22b1\u256e")) {
                        editable = editText.getText();
                        if (editable != null) {
                            // Example: "a" plus a surrogate pair with the cursor at 3 deletes
                            // 1..3, while plain "ab" with the cursor at 2 deletes only 1..2.
                            editable.delete(Character.isSurrogatePair(lastEmoji.charAt(0), lastEmoji.charAt(1)) ? secondEmojiPos : prevPos, cursorPos);
                            return;
                        }

                        return;
                    }

                    // The last listed two-character symbol is removed whole.
                    editable = editText.getText();
                    if (editable != null) {
                        editable.delete(secondEmojiPos, cursorPos);
                    }
                }
            } else {
                editable = editText.getText();
                if (editable != null) {
                    // Exactly one character precedes the cursor, so it alone is removed.
                    editable.delete(prevPos, cursorPos);
                }
            }
        }

    }

    private static final void onViewCreated$lambda$1(AddContactFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Same 1000 ms debounce as the other back buttons, keyed on this fragment's own timestamp.
        if (SystemClock.elapsedRealtime() - this$0.timestamp < 1000) {
            return;
        }

        this$0.timestamp = SystemClock.elapsedRealtime();
        this$0.requireActivity().onBackPressed();
    }

    private static final void onActivityCreated$lambda$1(ProDialog this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ProDialog.DismissListener listener = this$0.listener;
        // The listener must be set before the dialog is clicked; a null one throws
        // NullPointerException here.
        Intrinsics.checkNotNull(listener);
        listener.onDialogAction(this$0);
    }

    private static final void onCreate$lambda$0(ShapeActivity this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Back press on the activity itself, with no debounce.
        this$0.onBackPressed();
    }
}
