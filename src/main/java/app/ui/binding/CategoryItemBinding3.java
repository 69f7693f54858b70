/*
 * Holds the views of one inflated category list item and builds them through the static inflate
 * method. inflate looks up each required child id in a fixed order and stops at the first lookup
 * that returns null, then reports that id by name. Several looked-up views (the constraint and
 * frame layouts and ivShowAll) only have to be present; the binding keeps the root, five item
 * images, the category icon and the name text. The getIv0–getIv4 getters return the same objects
 * as the ivItem0–ivItem4 fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class CategoryItemBinding3 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivItem0;

    @NonNull
    public final ImageView ivItem1;

    @NonNull
    public final ImageView ivItem2;

    @NonNull
    public final ImageView ivItem3;

    @NonNull
    public final ImageView ivItem4;

    @NonNull
    public final ImageView ivCategoryIcon;

    @NonNull
    public final TextView tvCategoryName;

    public CategoryItemBinding3(@NonNull ConstraintLayout root,
                                 @NonNull ImageView ivItem0,
                                 @NonNull ImageView ivItem1,
                                 @NonNull ImageView ivItem2,
                                 @NonNull ImageView ivItem3,
                                 @NonNull ImageView ivItem4,
                                 @NonNull ImageView ivCategoryIcon,
                                 @NonNull TextView tvCategoryName) {
        this.root = root;
        this.ivItem0 = ivItem0;
        this.ivItem1 = ivItem1;
        this.ivItem2 = ivItem2;
        this.ivItem3 = ivItem3;
        this.ivItem4 = ivItem4;
        this.ivCategoryIcon = ivCategoryIcon;
        this.tvCategoryName = tvCategoryName;
    }

    @NonNull
    public static CategoryItemBinding3 inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent) {
        // With attachToRoot false, parent only supplies layout parameters; the caller must add the
        // returned root to a parent itself.
        View rootView = inflater.inflate(R.layout.item_category_list, parent, false);
        // viewId always holds the id being looked up, so when a lookup fails the code after the
        // block reports exactly that id.
        int viewId = R.id.constraintLayout22;

        // Any break leaves this labeled block and skips the return, reaching the throw below; the
        // return runs only when every lookup succeeded.
        missingId:
        {
            var constraintLayout22 = (ConstraintLayout) ViewFinder.findChild(rootView, viewId);
            // The container layouts are required even though none of them is passed to the
            // constructor.
            if (constraintLayout22 == null) break missingId;

            viewId = R.id.constraintLayout24;
            var constraintLayout24 = (ConstraintLayout) ViewFinder.findChild(rootView, viewId);
            if (constraintLayout24 == null) break missingId;

            viewId = R.id.frameLayout;
            var frameLayout = (ConstraintLayout) ViewFinder.findChild(rootView, viewId);
            if (frameLayout == null) break missingId;

            viewId = R.id.frameLayout0;
            var frameLayout0 = (ConstraintLayout) ViewFinder.findChild(rootView, viewId);
            if (frameLayout0 == null) break missingId;

            viewId = R.id.frameLayout2;
            var frameLayout2 = (ConstraintLayout) ViewFinder.findChild(rootView, viewId);
            if (frameLayout2 == null) break missingId;

            viewId = R.id.frameLayout3;
            var frameLayout3 = (ConstraintLayout) ViewFinder.findChild(rootView, viewId);
            if (frameLayout3 == null) break missingId;

            viewId = R.id.frameLayout4;
            var frameLayout4 = (ConstraintLayout) ViewFinder.findChild(rootView, viewId);
            if (frameLayout4 == null) break missingId;

            viewId = R.id.iv0;
            var ivItem0 = (ImageView) ViewFinder.findChild(rootView, viewId);
            if (ivItem0 == null) break missingId;

            viewId = R.id.iv1;
            var ivItem1 = (ImageView) ViewFinder.findChild(rootView, viewId);
            if (ivItem1 == null) break missingId;

            viewId = R.id.iv2;
            var ivItem2 = (ImageView) ViewFinder.findChild(rootView, viewId);
            if (ivItem2 == null) break missingId;

            viewId = R.id.iv3;
            var ivItem3 = (ImageView) ViewFinder.findChild(rootView, viewId);
            if (ivItem3 == null) break missingId;

            viewId = R.id.iv4;
            var ivItem4 = (ImageView) ViewFinder.findChild(rootView, viewId);
            if (ivItem4 == null) break missingId;

            viewId = R.id.ivCategoryIcon;
            var ivCategoryIcon = (ImageView) ViewFinder.findChild(rootView, viewId);
            if (ivCategoryIcon == null) break missingId;

            viewId = R.id.ivShowAll;
            var ivShowAll = (ImageView) ViewFinder.findChild(rootView, viewId);
            // ivShowAll must exist in the layout although the binding does not keep it.
            if (ivShowAll == null) break missingId;

            viewId = R.id.tvCategoryName;
            var tvCategoryName = (TextView) ViewFinder.findChild(rootView, viewId);
            if (tvCategoryName == null) break missingId;

            // The inflated root itself must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new CategoryItemBinding3(
                    (ConstraintLayout) rootView, ivItem0, ivItem1, ivItem2, ivItem3, ivItem4,
                    ivCategoryIcon, tvCategoryName
            );
        }

        // getResourceName turns the numeric id into its full resource name, so the message names
        // the view rather than a number.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // the category adapters read these views under the names below
    public ImageView getIv0() {
        // Returns the same ImageView as the public ivItem0 field.
        return ivItem0;
    }

    public ImageView getIv1() {
        return ivItem1;
    }

    public ImageView getIv2() {
        return ivItem2;
    }

    public ImageView getIv3() {
        return ivItem3;
    }

    public ImageView getIv4() {
        return ivItem4;
    }
}
