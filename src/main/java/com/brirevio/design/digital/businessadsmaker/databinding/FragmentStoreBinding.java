/*
 * Binds one store tab's layout. inflate builds the view tree, the constructor keeps the item grid
 * and its progress bar, and getRoot() is the view the tab shows.
 */
package com.brirevio.design.digital.businessadsmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of one asset store tab (layout fragment_store): the item grid and its progress bar.
 */
public final class FragmentStoreBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerGraphicItem;
    public final View progressBar12;

    /**
     * Children are looked up once here. An id missing from the layout leaves its field null.
     */
    private FragmentStoreBinding(ConstraintLayout root) {
        this.root = root;
        this.recyclerGraphicItem = root.findViewById(R.id.recyclerGraphicItem);
        this.progressBar12 = root.findViewById(R.id.progressBar12);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentStoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params. Attaching to it happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // This cast throws if the layout's root isn't a ConstraintLayout.
        return new FragmentStoreBinding((ConstraintLayout) root);
    }
}
