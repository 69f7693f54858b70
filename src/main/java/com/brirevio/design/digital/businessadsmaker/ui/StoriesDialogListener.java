/*
 * Handles the two outcomes of a ProDialog opened from StoriesActivity, and both outcomes re-enable
 * the canvas top button. The action path builds a feature label from the chosen options and opens
 * the subscription screen. The option list and the label live in shared Ref holders, so the
 * creator of this listener sees the label changes.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import androidx.appcompat.widget.a1_2;

import com.brirevio.design.digital.businessadsmaker.dialog.ProDialog;

import app.ads2.AdState;
import app.ui.binding.CanvasEditorBinding;
import app.ui.binding.StoriesActivityBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;

public final class StoriesDialogListener implements ProDialog.DismissListener {
    public final StoriesActivity activity;
    /**
     * The list is read when the action runs, not when the listener is built.
     */
    public final Ref.ObjectRef<ArrayList<String>> selectedOptionsRef;
    public final Ref.ObjectRef<String> labelRef;

    public StoriesDialogListener(StoriesActivity activity, Ref.ObjectRef<ArrayList<String>> selectedOptionsRef, Ref.ObjectRef<String> labelRef) {
        this.activity = activity;
        this.selectedOptionsRef = selectedOptionsRef;
        this.labelRef = labelRef;
    }

    /**
     * Throws before any change if activity.binding is unset. For each option named format, anim,
     * font or curve, it passes the current label and a tag word to a1_2.a and stores the result.
     * It skips unknown options and processes repeated ones each time. It opens the subscription
     * screen with request 601 only after the label is final.
     */
    @Override
    public final void onDialogAction(ProDialog dialogInterface) {
        StoriesActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CanvasEditorBinding) binding.canvasBinding).buttonTop.setEnabled(true);
        dialogInterface.dismiss();
        for (int i = 0; i < selectedOptionsRef.element.size(); i++) {
            String option = selectedOptionsRef.element.get(i);
            switch (option) {
                case "format":
                    labelRef.element = a1_2.a(new StringBuilder(), labelRef.element, "BULLETS ");
                    break;
                case "anim":
                    labelRef.element = a1_2.a(new StringBuilder(), labelRef.element, "ANIM ");
                    break;
                case "font":
                    labelRef.element = a1_2.a(new StringBuilder(), labelRef.element, "FONT ");
                    break;
                case "curve":
                    labelRef.element = a1_2.a(new StringBuilder(), labelRef.element, "CURVE ");
                    break;
            }
        }
        AdState.openSubscriptionForResult(activity, 601);
    }

    /**
     * isExporting is cleared first, so it is reset even if the binding check then throws.
     */
    @Override
    public final void onDismiss() {
        activity.isExporting = false;
        StoriesActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((CanvasEditorBinding) binding.canvasBinding).buttonTop.setEnabled(true);
    }
}
