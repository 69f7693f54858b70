/*
 * Builds a text-hint row in code and keeps its root and edit field together for the adapter's view
 * holder. inflate needs only the inflater's context, and no parent is involved.
 */
package app.category.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * One row of the logo wizard's text-hint list (EditTextAdapter): a full-width single-line edit
 * field ({@link #b}) in a RelativeLayout root ({@link #a}). The row has no layout file, so the
 * views are built here.
 */
public final class EditItemBinding {
    public final RelativeLayout a;
    public final AppCompatEditText b;

    public EditItemBinding(RelativeLayout root, AppCompatEditText editText) {
        this.a = root;
        this.b = editText;
    }

    public RelativeLayout getRoot() {
        return a;
    }

    public static EditItemBinding inflate(LayoutInflater inflater) {
        Context context = inflater.getContext();
        RelativeLayout root = new RelativeLayout(context);
        // The row spans the list's width, and its height follows the edit field.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 8 dp is converted to pixels for the screen and then truncated. At density 2.0 this gives
        // 16 px left and right and 8 px top and bottom.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                context.getResources().getDisplayMetrics());
        root.setPadding(padding, padding / 2, padding, padding / 2);
        AppCompatEditText editText = new AppCompatEditText(context);
        // Single-line mode keeps each hint on one row, and Enter does not add a line.
        editText.setSingleLine(true);
        root.addView(editText, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new EditItemBinding(root, editText);
    }
}
