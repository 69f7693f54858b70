/*
 * Typed access to a swatch row with three images: the colour holder, the selection indicator and a
 * separate image. All three are found by id in bind after inflate builds gallery_item.
 */
package app.colorbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brirevio.design.digital.businessadsmaker.R;

/**
 * View binding of one gradient or logo swatch in the QR panels (layout gallery_item).
 */
public final class GalleryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView colorHoldingImageView;
    public final ImageView colorSelectionIndicator;
    public final ImageView image;

    public GalleryItemBinding(ConstraintLayout root, ImageView colorHoldingImageView, ImageView colorSelectionIndicator, ImageView image) {
        this.root = root;
        this.colorHoldingImageView = colorHoldingImageView;
        this.colorSelectionIndicator = colorSelectionIndicator;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static GalleryItemBinding bind(View view) {
        // root must be a ConstraintLayout, or the cast throws ClassCastException. Any id that is
        // not found leaves its field null, because the lookups are not checked.
        return new GalleryItemBinding((ConstraintLayout) view, view.findViewById(R.id.colorHoldingImageView), view.findViewById(R.id.colorSelectionIndicator), view.findViewById(R.id.image));
    }

    public static GalleryItemBinding inflate(LayoutInflater inflater) {
        // Without a parent the root has no layout params until the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static GalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static GalleryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is added by hand only when attachToParent is true, and then parent must not be
        // null. Otherwise the caller owns the detached view.
        View root = inflater.inflate(R.layout.gallery_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
