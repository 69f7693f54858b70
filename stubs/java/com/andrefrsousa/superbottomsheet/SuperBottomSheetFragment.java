// Stand-in for SuperBottomSheet (com.andrefrsousa:SuperBottomSheet, not served by the registry).
// SuperBottomSheetFragment: a material BottomSheetDialogFragment whose sheet background is
// transparent (the subclass's own card shows), dimmed behind, optionally always expanded.
package com.andrefrsousa.superbottomsheet;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SuperBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setCancelable(isSheetCancelable());
        dialog.setCanceledOnTouchOutside(isSheetCancelableOnTouchOutside());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(getDim());
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (!(dialog instanceof BottomSheetDialog)) {
            return;
        }
        FrameLayout sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet == null) {
            return;
        }
        // The library paints the sheet with getBackgroundColor and getCornerRadius; this stub only
        // makes it transparent and never reads either method.
        sheet.setBackgroundColor(Color.TRANSPARENT);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
        if (isSheetAlwaysExpanded()) {
            behavior.setSkipCollapsed(true);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            int peek = getPeekHeight();
            if (peek > 0) {
                behavior.setPeekHeight(peek);
            }
        }
    }

    public float getDim() {
        return 0.5f;
    }

    public boolean isSheetAlwaysExpanded() {
        return false;
    }

    public boolean isSheetCancelable() {
        return true;
    }

    public boolean isSheetCancelableOnTouchOutside() {
        return true;
    }

    /** Peek height in px; 0 keeps the material default. */
    public int getPeekHeight() {
        return 0;
    }

    public float getCornerRadius() {
        return 0f;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }
}
