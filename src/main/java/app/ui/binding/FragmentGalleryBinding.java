/*
 * Inflates or wraps the gallery layout and resolves its album list, image list, empty-state
 * picture and text, and progress bar by id. Both constructors end in the root-only one, so the
 * fields always come from lookups. The inflate overloads all pass through the three-argument
 * version, which inflates unattached and adds the view to the parent only on request.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding for fragment_gallery.xml: each field is the view with the same id (null when the layout lacks it).
 */
public final class FragmentGalleryBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView9;
    public final TextView noDataFound;
    public final ProgressBar progressBar8;
    public final RecyclerView rvAlbum;
    public final RecyclerView rvImage;

    /** The views GalleryFragment has already looked up; they are the same ones found by id. */
    public FragmentGalleryBinding(ConstraintLayout root, ImageView imageView9, TextView noDataFound,
                                  ProgressBar progressBar8, RecyclerView rvAlbum, RecyclerView rvImage) {
        // The five view arguments are not stored; every field is filled by a fresh findViewById on
        // root, so only views under root can end up in the binding.
        this(root);
    }

    /**
     * Each lookup runs once; an id absent from the layout leaves its field null, and later changes
     * to the tree are not picked up.
     */
    public FragmentGalleryBinding(ConstraintLayout root) {
        this.rootView = root;
        this.imageView9 = root.findViewById(R.id.imageView9);
        this.noDataFound = root.findViewById(R.id.no_data_found);
        this.progressBar8 = root.findViewById(R.id.progressBar8);
        this.rvAlbum = root.findViewById(R.id.rv_album);
        this.rvImage = root.findViewById(R.id.rv_image);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static FragmentGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation returns the layout root itself for the cast; attaching is done by
        // addView and then needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentGalleryBinding((ConstraintLayout) view);
    }

    public static FragmentGalleryBinding bind(View view) {
        return new FragmentGalleryBinding((ConstraintLayout) view);
    }
}
