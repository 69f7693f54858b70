/*
 * Inflates one category row and keeps its five image views and its name label. inflate checks each
 * required id under the inflated view in a fixed order. It stops at the first missing one with a
 * NullPointerException naming that resource, and only then builds the binding. Adapters read the
 * views through the getters, two of which look the icon up again by id on each call.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;


public final class CategoryItemBinding2 {
    public final ConstraintLayout rootLayout;
    public final ImageView iv_1;
    public final ImageView iv_2;
    public final ImageView iv_3;
    public final ImageView iv_4;
    public final ImageView iv_5;
    public final TextView tvCategory;

    /**
     * No lookup or check happens here; inflate is the path that verifies the views before passing
     * them in.
     */
    public CategoryItemBinding2(ConstraintLayout rootLayout,
            ImageView iv_1, ImageView iv_2, ImageView iv_3, ImageView iv_4, ImageView iv_5, TextView tvCategory) {
        this.rootLayout = rootLayout;
        this.iv_1 = iv_1;
        this.iv_2 = iv_2;
        this.iv_3 = iv_3;
        this.iv_4 = iv_4;
        this.iv_5 = iv_5;
        this.tvCategory = tvCategory;
    }

    public static CategoryItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the row is not added to parent, while parent still supplies
        // layout params for the root. The root must be a ConstraintLayout, because the return
        // statement casts it.
        View view = inflater.inflate(R.layout.item_category_1000_700, parent, false);

        // The first six ids are only checked for presence and are not kept. rootLayoutId is reused
        // for every id, so the message names whichever id failed, for example the resource name of
        // frameLayout2 when that view is absent.
        int rootLayoutId = R.id.constraintLayout24;
        if (ViewFinder.findChildViewById(view, rootLayoutId) == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.frameLayout;
        if (ViewFinder.findChildViewById(view, rootLayoutId) == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.frameLayout1;
        if (ViewFinder.findChildViewById(view, rootLayoutId) == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.frameLayout2;
        if (ViewFinder.findChildViewById(view, rootLayoutId) == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.frameLayout3;
        if (ViewFinder.findChildViewById(view, rootLayoutId) == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.imageView66;
        if (ViewFinder.findChildViewById(view, rootLayoutId) == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // From here each found view is kept and cast to its expected type. A view of another type
        // with the same id throws ClassCastException before the null check runs.
        rootLayoutId = R.id.iv_1_1000_700;
        ImageView iv_1 = (ImageView) ViewFinder.findChildViewById(view, rootLayoutId);
        if (iv_1 == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.iv_2_1000_700;
        ImageView iv_2 = (ImageView) ViewFinder.findChildViewById(view, rootLayoutId);
        if (iv_2 == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.iv_3_1000_700;
        ImageView iv_3 = (ImageView) ViewFinder.findChildViewById(view, rootLayoutId);
        if (iv_3 == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.iv_4_1000_700;
        ImageView iv_4 = (ImageView) ViewFinder.findChildViewById(view, rootLayoutId);
        if (iv_4 == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The fifth image field holds the view with id iv_icon_1000_707.
        rootLayoutId = R.id.iv_icon_1000_707;
        ImageView iv_5 = (ImageView) ViewFinder.findChildViewById(view, rootLayoutId);
        if (iv_5 == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // ivShowAll is required, but like the first six ids it is not stored.
        rootLayoutId = R.id.ivShowAll;
        if (ViewFinder.findChildViewById(view, rootLayoutId) == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        rootLayoutId = R.id.tvCategoryName;
        TextView tvCategory = (TextView) ViewFinder.findChildViewById(view, rootLayoutId);
        if (tvCategory == null) {
            String name = view.getResources().getResourceName(rootLayoutId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // Reached only when all thirteen ids were found.
        return new CategoryItemBinding2((ConstraintLayout) view,
                iv_1, iv_2, iv_3, iv_4, iv_5, tvCategory);
    }

    // the category adapters read these views under the names below
    public ImageView getIv11000700() {
        return iv_1;
    }

    public ImageView getIv21000700() {
        return iv_2;
    }

    public ImageView getIv31000700() {
        return iv_3;
    }

    public ImageView getIv41000700() {
        return iv_4;
    }

    /**
     * getTvCategoryName and getCategoryName return the same TextView.
     */
    public TextView getTvCategoryName() {
        return tvCategory;
    }

    public TextView getCategoryName() {
        return tvCategory;
    }

    /**
     * Searches rootLayout by the icon id on every call rather than returning iv_5, and returns
     * null if no view under the row has that id. getIconFive repeats the same search.
     */
    public ImageView getIvIcon() {
        return rootLayout.findViewById(R.id.iv_icon_1000_707);
    }

    public ImageView getIconFive() {
        return rootLayout.findViewById(R.id.iv_icon_1000_707);
    }
}
