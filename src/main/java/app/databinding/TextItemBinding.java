/*
 * Builds a centred text row in code and exposes its root and text under two pairs of names, both
 * pairs pointing at the same two views.
 */
package app.databinding;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One text row of the logo wizard's category and sub-category lists (ItemListAdapter,
 * TextListAdapter): a LinearLayout root holding the name. b/c are the root/text under the
 * names TextListAdapter uses.
 */
public final class TextItemBinding {
    public final View root;
    public final View text;
    public final View b;
    public final View c;

    public TextItemBinding(LinearLayout root, TextView text) {
        this.root = root;
        this.text = text;
        this.b = root;
        this.c = text;
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        // The root wraps its content, so the row's width follows the length of the name.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setGravity(Gravity.CENTER);
        // 8 dp is converted to pixels for the screen density and truncated; density 3.0 gives 24
        // px on every side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, inflater.getContext().getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(inflater.getContext());
        // The TextView gets R.id.text, so code that looks it up by that id still finds it.
        text.setId(com.brirevio.design.digital.businessadsmaker.R.id.text);
        root.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextItemBinding(root, text);
    }

    public View getRoot() {
        return root;
    }
}
