/*
 * Stores the size picker's views passed in by the caller, with no lookups and no null checks.
 * textView19 is typed as an EditText despite its name, so it is an editable field. getRoot returns
 * the first constructor argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_size (canvas size picker in the home "+" overlay), built by
 * SizeFragment.onCreateView from the views it looks up.
 */
public final class SizeFragmentBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout clSearchView;
    public final ImageView imageView10;
    public final ImageView imageView9;
    public final TextView noDataFound;
    public final RecyclerView recyclerViewSize;
    public final EditText textView19;
    public final View topView;
    public final View view13;

    /**
     * Several neighbours share a type: imageView10 comes before imageView9, and topView before
     * view13. Passing them in the other order compiles but swaps the fields, so follow the
     * parameter order exactly.
     */
    public SizeFragmentBinding(ConstraintLayout rootView, ConstraintLayout clSearchView, ImageView imageView10,
            ImageView imageView9, TextView noDataFound, RecyclerView recyclerViewSize, EditText textView19,
            View topView, View view13) {
        this.rootView = rootView;
        this.clSearchView = clSearchView;
        this.imageView10 = imageView10;
        this.imageView9 = imageView9;
        this.noDataFound = noDataFound;
        this.recyclerViewSize = recyclerViewSize;
        this.textView19 = textView19;
        this.topView = topView;
        this.view13 = view13;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
