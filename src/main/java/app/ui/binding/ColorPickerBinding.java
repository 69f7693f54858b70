package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.textstyle.ColorPickerPanel;

/**
 * Base holder for the color panel: fifteen images, a color seek bar and a text input, bound to a
 * ColorPickerPanel by subclasses.
 */
public abstract class ColorPickerBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final ColorSeekBar colorSeekBar;

    public final EditText etInput;

    public final BottomMenuToolbarBinding includedLayout;

    public final ImageView ivEight;

    public final ImageView ivEleven;

    public final ImageView ivFifteen;

    public final ImageView ivFive;

    public final ImageView ivFour;

    public final ImageView ivFourteen;

    public final ImageView ivNine;

    public final ImageView ivOne;

    public final ImageView ivSeven;

    public final ImageView ivSix;

    public final ImageView ivTen;

    public final ImageView ivThirteen;

    public final ImageView ivThree;

    public final ImageView ivTwelve;

    public final ImageView ivTwo;

    public ColorPickerPanel mViewModel;

    public final View viewOne;

    public final View viewTwo;

    /**
     * Arguments are positional. ivOne to ivSeven come first, then the toolbar, color seek bar,
     * ivEight, viewOne and etInput, then ivNine to ivFifteen and viewTwo. Swapping two ImageViews
     * compiles but binds the wrong views.
     */
    public ColorPickerBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, BottomMenuToolbarBinding bottomMenuToolbarBinding, ColorSeekBar colorSeekBar, ImageView imageView8, View view2, EditText editText, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, View view3) {
        // One observable field, per the androidx ViewDataBinding count argument.
        super(obj, view, 1);
        this.ivOne = imageView;
        this.ivTwo = imageView2;
        this.ivThree = imageView3;
        this.ivFour = imageView4;
        this.ivFive = imageView5;
        this.ivSix = imageView6;
        this.ivSeven = imageView7;
        this.includedLayout = bottomMenuToolbarBinding;
        this.colorSeekBar = colorSeekBar;
        this.ivEight = imageView8;
        this.viewOne = view2;
        this.etInput = editText;
        this.ivNine = imageView9;
        this.ivTen = imageView10;
        this.ivEleven = imageView11;
        this.ivTwelve = imageView12;
        this.ivThirteen = imageView13;
        this.ivFourteen = imageView14;
        this.ivFifteen = imageView15;
        this.viewTwo = view3;
    }

    public abstract void setViewModel(ColorPickerPanel colorPickerPanel);
}
