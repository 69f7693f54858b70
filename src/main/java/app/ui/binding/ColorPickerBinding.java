/*
 * Holds the views of a colour picker panel for data binding: a colour seek bar, a text input,
 * fifteen image views, two plain views and an included bottom toolbar binding. The constructor
 * stores its positional arguments in the descriptive fields. It then copies fourteen of those
 * image views into the imgPro and similar alias fields. ivEight, colorSeekBar, etInput, viewOne,
 * viewTwo and the toolbar have no alias. A concrete subclass implements setViewModel to attach a
 * ColorPickerPanel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.rtugeek.android.colorseekbar.ColorSeekBar;

import app.textstyle.ColorPickerPanel;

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

    /**
     * Not assigned by the constructor, so it is null until setViewModel runs in a subclass.
     */
    public ColorPickerPanel mViewModel;

    public final View viewOne;

    public final View viewTwo;

    /**
     * Arguments are positional. ivOne to ivSeven come first, then the toolbar, color seek bar,
     * ivEight, viewOne and etInput, then ivNine to ivFifteen and viewTwo. Swapping two ImageViews
     * compiles but binds the wrong views.
     */
    // The same views under the names the colour panel uses: the pro badges imgPro1..7 over the
    // seven premium swatches similar1..7.
    public final ImageView imgPro1;
    public final ImageView imgPro2;
    public final ImageView imgPro3;
    public final ImageView imgPro4;
    public final ImageView imgPro5;
    public final ImageView imgPro6;
    public final ImageView imgPro7;
    public final ImageView similar1;
    public final ImageView similar2;
    public final ImageView similar3;
    public final ImageView similar4;
    public final ImageView similar5;
    public final ImageView similar6;
    public final ImageView similar7;

    public ColorPickerBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, BottomMenuToolbarBinding bottomMenuToolbarBinding, ColorSeekBar colorSeekBar, ImageView imageView8, View view2, EditText editText, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, View view3) {
        // One observable slot is reserved for subclasses to register a field or LiveData against.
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
        // These copies read the fields assigned just above, so they must come after them;
        // afterwards the alias and the descriptive field hold the same ImageView. ivEight sits
        // between the two groups and is not aliased, so imgPro7 is ivSeven and similar1 is ivNine.
        this.imgPro1 = ivOne;
        this.imgPro2 = ivTwo;
        this.imgPro3 = ivThree;
        this.imgPro4 = ivFour;
        this.imgPro5 = ivFive;
        this.imgPro6 = ivSix;
        this.imgPro7 = ivSeven;
        this.similar1 = ivNine;
        this.similar2 = ivTen;
        this.similar3 = ivEleven;
        this.similar4 = ivTwelve;
        this.similar5 = ivThirteen;
        this.similar6 = ivFourteen;
        this.similar7 = ivFifteen;
    }

    /**
     * Abstract, so a ColorPickerPanel can only be attached through a concrete subclass.
     */
    public abstract void setViewModel(ColorPickerPanel colorPickerPanel);
}
