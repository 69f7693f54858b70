/*
 * Wraps an inflated item_graphic_search root and looks up its single text view once, at
 * construction, so callers can reuse the field instead of searching again. The inflate overloads
 * all pass through to the three-argument form, which inflates without attaching and adds the view
 * to the parent itself. bind wraps a view that was already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for item_graphic_search.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class ItemGraphicSearchBinding {
    private final ConstraintLayout rootView;
    public final TextView tvTagItem;

    public ItemGraphicSearchBinding(ConstraintLayout root) {
        this.rootView = root;
        // findViewById searches the root and all of its descendants, so tvTagItem is null when no
        // view carries the id.
        this.tvTagItem = root.findViewById(R.id.tv_tag_item);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemGraphicSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGraphicSearchBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemGraphicSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching, although parent still supplies layout
        // params. Attaching is done only below, and there a true flag with a null parent throws
        // NullPointerException.
        View view = inflater.inflate(R.layout.item_graphic_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ItemGraphicSearchBinding((ConstraintLayout) view);
    }

    public static ItemGraphicSearchBinding bind(View view) {
        return new ItemGraphicSearchBinding((ConstraintLayout) view);
    }
}
