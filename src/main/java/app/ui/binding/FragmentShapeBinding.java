/*
 * Implements ViewBinding for the online shape grid layout. bind looks up eight children by id and
 * hands them to a private constructor, so bind and inflate are the only ways to build one. The
 * empty-state picture and text are not fields: each getter does a fresh lookup every time it is
 * called.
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
import androidx.viewbinding.ViewBinding;

import com.brirevio.design.digital.businessadsmaker.R;

/** View binding of layout/fragment_shape.xml (online shape grid of the shape-crop screen). */
public final class FragmentShapeBinding implements ViewBinding {
    /**
     * Public as well as returned by getRoot, which overrides ViewBinding.getRoot with the narrower
     * ConstraintLayout type.
     */
    public final ConstraintLayout root;
    public final RecyclerView mOnlineShapeRecyclerView;
    public final View statusBarView;
    public final ConstraintLayout constraintLayout;
    public final TextView btnPro;
    public final ImageView ivPreAds;
    /**
     * Typed as a plain View, so only View methods such as setOnClickListener can be called on it
     * without a cast.
     */
    public final View ibBack;
    public final ProgressBar progressBar4;
    public final FrameLayout errorContainer;

    private FragmentShapeBinding(ConstraintLayout root, RecyclerView mOnlineShapeRecyclerView, View statusBarView,
                                 ConstraintLayout constraintLayout, TextView btnPro, ImageView ivPreAds, View ibBack,
                                 ProgressBar progressBar4, FrameLayout errorContainer) {
        this.root = root;
        this.mOnlineShapeRecyclerView = mOnlineShapeRecyclerView;
        this.statusBarView = statusBarView;
        this.constraintLayout = constraintLayout;
        this.btnPro = btnPro;
        this.ivPreAds = ivPreAds;
        this.ibBack = ibBack;
        this.progressBar4 = progressBar4;
        this.errorContainer = errorContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Lookups follow the constructor's parameter order. A missing id passes null without error,
     * while a root that is not a ConstraintLayout, or a match of the wrong widget type, throws
     * ClassCastException.
     */
    public static FragmentShapeBinding bind(View view) {
        return new FragmentShapeBinding((ConstraintLayout) view,
                view.findViewById(R.id.mOnlineShapeRecyclerView),
                view.findViewById(R.id.statusBarView),
                view.findViewById(R.id.constraintLayout),
                view.findViewById(R.id.btnPro),
                view.findViewById(R.id.ivPreAds),
                view.findViewById(R.id.ibBack),
                view.findViewById(R.id.progressBar4),
                view.findViewById(R.id.errorContainer));
    }

    /** Empty-state picture and text of the shape grid (app.callbacks4.FragmentDataObserver); null while the layout lacks them. */
    public View getImageView9() {
        // Searched again on every call, so the cost repeats and the result follows the current
        // tree; null when no view has this id.
        return root.findViewById(R.id.imageView9);
    }

    public View getNoDataFound() {
        // Uses the same per-call lookup as getImageView9 and returns a plain View.
        return root.findViewById(R.id.noDataFound);
    }

    public static FragmentShapeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentShapeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the layout's own root and does all lookups. A true
        // attachToParent needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_shape, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
