/*
 * Inflates or wraps the card item layout and resolves six child views by id in the constructor.
 * Each field is fixed once and is null where its id is missing. The inflate overloads converge on
 * the three-argument one, which inflates unattached and optionally adds the view to the parent,
 * and bind reuses the same constructor for a view that already exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for fragment_card_item.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class FragmentCardItemBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout errorContainer;
    /**
     * Looked up by the id no_data_found.
     */
    public final TextView noDataFound;
    /** The empty-state picture shown with noDataFound (app/callbacks4/ObserverDispatcher case 0). */
    public final ImageView imageView9;
    public final ProgressBar progressBar4;
    public final RecyclerView recyclerTag;
    public final RecyclerView viewImageRecyclerView;

    /**
     * findViewById searches the whole subtree under root and returns the first match, so ids must
     * be unique within the layout for each field to get the intended view.
     */
    public FragmentCardItemBinding(ConstraintLayout root) {
        this.rootView = root;
        this.errorContainer = root.findViewById(R.id.errorContainer);
        this.noDataFound = root.findViewById(R.id.no_data_found);
        this.imageView9 = root.findViewById(R.id.imageView9);
        this.progressBar4 = root.findViewById(R.id.progressBar4);
        this.recyclerTag = root.findViewById(R.id.recyclerTag);
        this.viewImageRecyclerView = root.findViewById(R.id.viewImageRecyclerView);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentCardItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout's own root, so the cast holds. The manual
        // addView attaches it only when asked and needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_card_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentCardItemBinding((ConstraintLayout) view);
    }

    /**
     * The view must be the layout's ConstraintLayout root; any other type throws
     * ClassCastException.
     */
    public static FragmentCardItemBinding bind(View view) {
        return new FragmentCardItemBinding((ConstraintLayout) view);
    }
}
