/*
 * Finds and checks the views of a gallery bottom sheet layout without data binding. bind looks up
 * seven required views in a fixed order and keeps four of them. The first view not found stops the
 * search and is named in the thrown exception.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.binding.ViewFinder;

public final class GallerySheetBinding {

    public final FrameLayout fragmentBottomSheet;

    public final ConstraintLayout root;

    public final View viewSelected;

    public final View viewShadow5;

    public GallerySheetBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, View view, View view2) {
        this.root = constraintLayout;
        this.fragmentBottomSheet = frameLayout;
        this.viewSelected = view;
        this.viewShadow5 = view2;
    }

    /**
     * Throughout the checks, i holds the id of the view being looked for, so when a lookup returns
     * null the id left in i is the missing one. For example, if tvGraphics is absent, i ends as
     * R.id.tvGraphics and the message ends with its full resource name. constraintLayout5,
     * iv_select, tvGallery and tvGraphics are only checked, not stored.
     */
    public static GallerySheetBinding bind(View view) {
        int i = R.id.constraintLayout5;
        if ((ConstraintLayout) ViewFinder.findView(view, R.id.constraintLayout5) != null) {
            i = R.id.fragmentBottomSheet;
            FrameLayout frameLayout = (FrameLayout) ViewFinder.findView(view, R.id.fragmentBottomSheet);
            if (frameLayout != null) {
                if ((ImageView) ViewFinder.findView(view, R.id.iv_select) != null) {
                    TextView textView = (TextView) ViewFinder.findView(view, R.id.tvGallery);
                    if (textView == null) {
                        i = R.id.tvGallery;
                    } else if (((TextView) ViewFinder.findView(view, R.id.tvGraphics)) != null) {
                        View viewSelected = ViewFinder.findView(view, R.id.viewSelected);
                        if (viewSelected != null) {
                            View viewShadow5 = ViewFinder.findView(view, R.id.viewShadow5);
                            if (viewShadow5 != null) {
                                // The root view is cast to ConstraintLayout, so bind requires the
                                // layout's root to be one.
                                return new GallerySheetBinding((ConstraintLayout) view, frameLayout, viewSelected, viewShadow5);
                            }
                            i = R.id.viewShadow5;
                        } else {
                            i = R.id.viewSelected;
                        }
                    } else {
                        i = R.id.tvGraphics;
                    }
                } else {
                    i = R.id.iv_select;
                }
            }
        }
        // i is always one of the seven checked ids, so getResourceName can resolve it from this
        // view's resources.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
