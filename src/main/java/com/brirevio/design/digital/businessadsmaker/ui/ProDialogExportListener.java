/*
 * Handles a ProDialog for VideoStoryActivity. The action callback rewrites outputText once for
 * each recognised option and then opens the subscription screen with request code 601. The dismiss
 * callback calls setExporting(false) and setEnabled(true) on btnExport. Both ObjectRef fields are
 * shared with the listener's creator, which therefore sees the rewritten text.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.util.Log;

import androidx.appcompat.widget.a1_2;

import app.ads2.AdState;
import app.ui.binding.ContentLayoutBinding;
import com.brirevio.design.digital.businessadsmaker.dialog.ProDialog;

import java.util.ArrayList;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ProDialogExportListener implements ProDialog.DismissListener {
    public final VideoStoryActivity activity;
    public final ObjectRef<ArrayList<String>> selectedOptions;
    public final ObjectRef<String> outputText;

    @Override
    public final void onDialogAction(ProDialog dialog) {
        dialog.dismiss();
        // The size is read once, so the list must not change during the loop; an empty list leaves
        // outputText untouched.
        int size = selectedOptions.element.size();
        for (int i = 0; i < size; i++) {
            // A null entry throws here, because Java's string switch calls hashCode on it. Each of
            // the four known names replaces outputText.element with a1_2.a's result for the
            // current text and a tag ("format" uses BULLETS). For ["font", "x", "curve"] the text
            // is replaced twice, FONT then CURVE, and "x" is skipped.
            switch (selectedOptions.element.get(i)) {
                case "format":
                    outputText.element = a1_2.a(new StringBuilder(), outputText.element, "BULLETS ");
                    break;
                case "anim":
                    outputText.element = a1_2.a(new StringBuilder(), outputText.element, "ANIM ");
                    break;
                case "font":
                    outputText.element = a1_2.a(new StringBuilder(), outputText.element, "FONT ");
                    break;
                case "curve":
                    outputText.element = a1_2.a(new StringBuilder(), outputText.element, "CURVE ");
                    break;
                default:
                    break;
            }
        }
        if (AdState.subscriptionRequired) {
            AdState.openSubscriptionForResult(activity, 601);
        } else {
            AdState.openSubscriptionForResult(activity, 601);
        }
    }

    @Override
    public final void onDismiss() {
        VideoStoryActivity activity = this.activity;
        activity.setExporting(false);
        Log.d(activity.screenName, "binding.layoutContent.btnExport: 14");
        ((ContentLayoutBinding) this.activity.getBinding().layoutContent).btnExport.setEnabled(true);
    }

    public ProDialogExportListener(VideoStoryActivity activity, ObjectRef<ArrayList<String>> selectedOptions, ObjectRef<String> outputText) {
        this.activity = activity;
        this.selectedOptions = selectedOptions;
        this.outputText = outputText;
    }
}
