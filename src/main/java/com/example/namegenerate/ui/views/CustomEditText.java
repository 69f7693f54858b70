/*
 * An edit field that reports context-menu cut, copy and paste to one optional listener. After a
 * paste it rewrites the field's whole text through a fixed sequence of homoglyph pattern
 * replacements, then moves the cursor to the end and notifies the listener. The superclass carries
 * out the menu action first, so the listener sees the text and clipboard already changed. The
 * field also drops focus when key code 4 arrives before the input method.
 */
package com.example.namegenerate.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

import text.homoglyph.HomoglyphPatterns;

public final class CustomEditText extends AppCompatEditText {
    /**
     * Optional receiver of the notifications. It is null until setOnCutCopyPasteListener is
     * called, and each notification is skipped while it is null.
     */
    public CutCopyPasteListener cutCopyPasteListener;

    /**
     * Callbacks that fire after the superclass has performed the matching menu action. onPaste
     * fires only after normalization and the cursor move.
     */
    public interface CutCopyPasteListener {
        void onCopy();

        void onPaste();

        void onCut();
    }

    /**
     * Lets the superclass perform the menu action and returns its result unchanged, so reporting
     * and normalization never affect whether the item counts as handled. Ids other than cut, copy
     * and paste pass through untouched.
     */
    @Override
    public final boolean onTextContextMenuItem(int i) {
        boolean handled = super.onTextContextMenuItem(i);
        switch (i) {
            case android.R.id.cut: {
                CutCopyPasteListener listener = this.cutCopyPasteListener;
                if (listener != null) {
                    listener.onCut();
                }
                break;
            }
            case android.R.id.copy: {
                CutCopyPasteListener listener = this.cutCopyPasteListener;
                if (listener != null) {
                    listener.onCopy();
                }
                break;
            }
            case android.R.id.paste: {
                // Map every pattern's matches in the pasted text back to plain letters and digits
                String normalized = String.valueOf(getText());
                // Replacements run in this fixed order, uppercase first, then lowercase, then
                // digits, and each one works on the previous result. A character matched by more
                // than one pattern therefore takes the replacement of the first pattern that
                // matches it.
                normalized = HomoglyphPatterns.upperA.replace(normalized, "A");
                normalized = HomoglyphPatterns.upperB.replace(normalized, "B");
                normalized = HomoglyphPatterns.upperC.replace(normalized, "C");
                normalized = HomoglyphPatterns.upperD.replace(normalized, "D");
                normalized = HomoglyphPatterns.upperE.replace(normalized, "E");
                normalized = HomoglyphPatterns.upperF.replace(normalized, "F");
                normalized = HomoglyphPatterns.upperG.replace(normalized, "G");
                normalized = HomoglyphPatterns.upperH.replace(normalized, "H");
                normalized = HomoglyphPatterns.upperI.replace(normalized, "I");
                normalized = HomoglyphPatterns.upperJ.replace(normalized, "J");
                normalized = HomoglyphPatterns.upperK.replace(normalized, "K");
                normalized = HomoglyphPatterns.upperL.replace(normalized, "L");
                normalized = HomoglyphPatterns.upperM.replace(normalized, "M");
                normalized = HomoglyphPatterns.upperN.replace(normalized, "N");
                normalized = HomoglyphPatterns.upperO.replace(normalized, "O");
                normalized = HomoglyphPatterns.upperP.replace(normalized, "P");
                normalized = HomoglyphPatterns.upperQ.replace(normalized, "Q");
                normalized = HomoglyphPatterns.upperR.replace(normalized, "R");
                normalized = HomoglyphPatterns.upperS.replace(normalized, "S");
                normalized = HomoglyphPatterns.upperT.replace(normalized, "T");
                normalized = HomoglyphPatterns.upperU.replace(normalized, "U");
                normalized = HomoglyphPatterns.upperV.replace(normalized, "V");
                normalized = HomoglyphPatterns.upperW.replace(normalized, "W");
                normalized = HomoglyphPatterns.upperX.replace(normalized, "X");
                normalized = HomoglyphPatterns.upperY.replace(normalized, "Y");
                normalized = HomoglyphPatterns.upperZ.replace(normalized, "Z");
                normalized = HomoglyphPatterns.lowerA.replace(normalized, "a");
                normalized = HomoglyphPatterns.lowerB.replace(normalized, "b");
                normalized = HomoglyphPatterns.lowerC.replace(normalized, "c");
                normalized = HomoglyphPatterns.lowerD.replace(normalized, "d");
                normalized = HomoglyphPatterns.lowerE.replace(normalized, "e");
                normalized = HomoglyphPatterns.lowerF.replace(normalized, "f");
                normalized = HomoglyphPatterns.lowerG.replace(normalized, "g");
                normalized = HomoglyphPatterns.lowerH.replace(normalized, "h");
                normalized = HomoglyphPatterns.lowerI.replace(normalized, "i");
                normalized = HomoglyphPatterns.lowerJ.replace(normalized, "j");
                normalized = HomoglyphPatterns.lowerK.replace(normalized, "k");
                normalized = HomoglyphPatterns.lowerL.replace(normalized, "l");
                normalized = HomoglyphPatterns.lowerM.replace(normalized, "m");
                normalized = HomoglyphPatterns.lowerN.replace(normalized, "n");
                normalized = HomoglyphPatterns.lowerO.replace(normalized, "o");
                normalized = HomoglyphPatterns.lowerP.replace(normalized, "p");
                normalized = HomoglyphPatterns.lowerQ.replace(normalized, "q");
                normalized = HomoglyphPatterns.lowerR.replace(normalized, "r");
                normalized = HomoglyphPatterns.lowerS.replace(normalized, "s");
                normalized = HomoglyphPatterns.lowerT.replace(normalized, "t");
                normalized = HomoglyphPatterns.lowerU.replace(normalized, "u");
                normalized = HomoglyphPatterns.lowerV.replace(normalized, "v");
                normalized = HomoglyphPatterns.lowerW.replace(normalized, "w");
                normalized = HomoglyphPatterns.lowerX.replace(normalized, "x");
                normalized = HomoglyphPatterns.lowerY.replace(normalized, "y");
                normalized = HomoglyphPatterns.lowerZ.replace(normalized, "z");
                normalized = HomoglyphPatterns.digit1.replace(normalized, "1");
                normalized = HomoglyphPatterns.digit2.replace(normalized, "2");
                normalized = HomoglyphPatterns.digit3.replace(normalized, "3");
                normalized = HomoglyphPatterns.digit4.replace(normalized, "4");
                normalized = HomoglyphPatterns.digit5.replace(normalized, "5");
                normalized = HomoglyphPatterns.digit6.replace(normalized, "6");
                normalized = HomoglyphPatterns.digit7.replace(normalized, "7");
                normalized = HomoglyphPatterns.digit8.replace(normalized, "8");
                // The last replacement feeds setText directly, which replaces the whole content.
                // The cursor is then placed explicitly after the last character, so a 5-character
                // result leaves the selection at 5.
                setText(HomoglyphPatterns.digit9.replace(normalized, "9"));
                CharSequence text = getText();
                // Throws if the field has no text after setText, so setSelection never receives a
                // length from a null value.
                Intrinsics.checkNotNull(text);
                setSelection(text.length());
                // The listener is told about the paste only after the field already holds the
                // normalized text.
                CutCopyPasteListener listener = this.cutCopyPasteListener;
                if (listener != null) {
                    listener.onPaste();
                }
                break;
            }
            default:
                break;
        }
        return handled;
    }

    /**
     * For key code 4 the field gives up focus on both the down and the up event, since the action
     * is not checked. Returning false lets the event continue through normal dispatch.
     */
    @Override
    public final boolean onKeyPreIme(int i, KeyEvent keyEvent) {
        if (i == 4) {
            clearFocus();
        }
        return false;
    }

    /**
     * Replaces any earlier listener. A null argument throws instead of clearing the listener, so
     * this setter cannot detach one.
     */
    public final void setOnCutCopyPasteListener(CutCopyPasteListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cutCopyPasteListener = listener;
    }

    /**
     * The two-argument constructor used when inflating from layout XML. The context null check
     * runs only after the superclass constructor.
     */
    public CustomEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
