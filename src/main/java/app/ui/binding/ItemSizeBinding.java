/*
 * Wraps an inflated item_size root and resolves its six child views once, in the constructor, so
 * callers read fields rather than repeating lookups. The one- and two-argument inflate forms both
 * pass through to the three-argument form, which inflates without attaching and adds the view to
 * the parent only when asked. bind wraps a view already inflated. Both routes cast the root to
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for item_size.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class ItemSizeBinding {
    private final ConstraintLayout rootView;
    public final View mainView;
    public final ConstraintLayout layout;
    public final View logoBack;
    public final ImageView logo;
    public final TextView name;
    public final TextView tvSize;

    public ItemSizeBinding(ConstraintLayout root) {
        this.rootView = root;
        // Each lookup searches the whole tree under root, including root itself. A missing id
        // leaves the field null instead of failing, so code that uses a layout without one of
        // these views must check for null.
        this.mainView = root.findViewById(R.id.mainView);
        this.layout = root.findViewById(R.id.layout);
        this.logoBack = root.findViewById(R.id.logoBack);
        this.logo = root.findViewById(R.id.logo);
        this.name = root.findViewById(R.id.name);
        this.tvSize = root.findViewById(R.id.tvSize);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSizeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static ItemSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. parent only provides layout params, and the addView
        // below does the attaching, so a true flag with a null parent throws NullPointerException.
        View view = inflater.inflate(R.layout.item_size, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ItemSizeBinding((ConstraintLayout) view);
    }

    /**
     * No view is checked here, and a root that is not a ConstraintLayout throws
     * ClassCastException.
     */
    public static ItemSizeBinding bind(View view) {
        return new ItemSizeBinding((ConstraintLayout) view);
    }
}
