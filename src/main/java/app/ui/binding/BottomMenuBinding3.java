/*
 * Holds the views of a bottom menu panel for data binding, taking them in a fixed positional order
 * through the constructor. Each view except viewOne and viewTwo is stored twice: once under a
 * descriptive final field and once under a short alias field, so both names refer to the same
 * object. Concrete subclasses implement setViewModel to attach a MediaEditPanel, which is kept in
 * mViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.textstyle.MediaEditPanel;

public abstract class BottomMenuBinding3 extends ViewDataBinding {

    public static final int INDEX = 0;

    public final BottomMenuToolbarBinding includedToolbar;

    public final ConstraintLayout layoutFive;

    public final ConstraintLayout layoutFour;

    public final ConstraintLayout layoutThree;

    public final ConstraintLayout layoutTwo;

    public final ImageView ivEight;

    public final ImageView ivFive;

    public final ImageView ivFour;

    public final ImageView ivOne;

    public final ImageView ivSeven;

    public final ImageView ivSix;

    public final ImageView ivThree;

    public final ImageView ivTwo;

    public final ConstraintLayout rootLayout;

    public final TextView tvTitle;

    /**
     * Not final and not assigned by the constructor, so it stays null until setViewModel is
     * called.
     */
    public MediaEditPanel mViewModel;

    public final View viewOne;

    public final View viewTwo;

    public BottomMenuBinding3(Object obj, View view, ConstraintLayout rootLayout, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, ImageView ivOne, ImageView ivTwo, ImageView ivThree, ImageView ivFour, ImageView ivFive, BottomMenuToolbarBinding includedToolbar, ImageView ivSix, ImageView ivSeven, ImageView ivEight, ConstraintLayout layoutFour, TextView tvTitle, ConstraintLayout layoutFive, View viewOne, View viewTwo) {
        // The 1 reserves one slot in ViewDataBinding for an observed field or LiveData. Subclasses
        // register observers by slot index, so this count must cover every index they use.
        super(obj, view, 1);
        this.rootLayout = rootLayout;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.ivOne = ivOne;
        this.ivTwo = ivTwo;
        this.ivThree = ivThree;
        this.ivFour = ivFour;
        this.ivFive = ivFive;
        this.includedToolbar = includedToolbar;
        this.ivSix = ivSix;
        this.ivSeven = ivSeven;
        this.ivEight = ivEight;
        this.layoutFour = layoutFour;
        this.tvTitle = tvTitle;
        this.layoutFive = layoutFive;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        // The aliases copy the fields assigned just above, so this block must stay after them.
        // Unlike those fields, the aliases are not final: reassigning one changes only that name
        // and leaves the descriptive field on the original view.
        this.s = rootLayout;
        this.t = layoutTwo;
        this.u = layoutThree;
        this.v = ivOne;
        this.w = ivTwo;
        this.x = ivThree;
        this.y = ivFour;
        this.z = ivFive;
        this.A = includedToolbar;
        this.B = ivSix;
        this.C = ivSeven;
        this.D = ivEight;
        this.E = layoutFour;
        this.F = tvTitle;
        this.G = layoutFive;
    }

    // The same views under the short field names ImageEditOptionFragment reads (constructor
    // order: s rootLayout, t layoutTwo = flReplaceImage, u layoutThree, v..z ivOne..ivFive = icColor,
    // icCrop, icFlip, icPosition, icSize, A the toolbar, B..D ivSix..ivEight = iv3d, ivEffect,
    // ivOpacity, E layoutFour = mImageLayout, F tvTitle = mTVReplace, G layoutFive = mVideoLayout).
    public ConstraintLayout s, t, u, E, G;
    public ImageView v, w, x, y, z, B, C, D;
    public BottomMenuToolbarBinding A;
    public TextView F;

    /**
     * Abstract, so a MediaEditPanel can only be attached through a concrete subclass.
     */
    public abstract void setViewModel(MediaEditPanel mediaEditPanel);
}
