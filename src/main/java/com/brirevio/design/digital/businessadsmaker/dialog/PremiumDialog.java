/*
 * Builds the Pro upsell dialog in code, with no layout file: a vertical column holding a centred
 * message and two buttons. The host supplies the listener either through the constructor or by
 * setting the field before showing the dialog. The two buttons hand this dialog to the click
 * handler classes.
 */
package com.brirevio.design.digital.businessadsmaker.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.listeners.ClickHandler;
import app.listeners.FragmentClickListener;

/**
 * Pro upsell dialog: "Go Pro" reports onAccept (the host opens the subscription screen), the close
 * button dismisses the dialog and reports onDismiss. The host sets {@link #listener} before
 * showing it.
 */
public final class PremiumDialog extends DialogFragment {

    /** What the host does on the two buttons. */
    public interface PremiumListener {
        void onAccept();

        void onDismiss();
    }

    /** The listener type the click handlers read. */
    public interface ClickListener extends PremiumListener {
    }

    /**
     * A public, nullable field. Nothing here checks that it was set.
     */
    public ClickListener listener;

    /**
     * The framework uses this no-argument constructor when it recreates the dialog. A recreated
     * instance has no listener until the host sets one again.
     */
    public PremiumDialog() {
    }

    public PremiumDialog(ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        // Converts 24 dp to pixels, truncated. At density 2.75 this is 66 px on every side.
        int pad = (int) (24 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView message = new TextView(requireContext());
        message.setText("This item is for Pro users. Go Pro to unlock every template, graphic and tool.");
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        Button goPro = new Button(requireContext());
        goPro.setText("Go Pro");
        // The argument 1 is passed unchanged to FragmentClickListener, and the close button below
        // passes 1 to ClickHandler in the same way.
        goPro.setOnClickListener(new FragmentClickListener(this, 1));
        root.addView(goPro);

        Button close = new Button(requireContext());
        close.setText("Close");
        close.setOnClickListener(new ClickHandler(this, 1));
        root.addView(close);
        return root;
    }
}
