/*
 * Holds the views of the text effect panel for data binding and inflates it from the
 * text_effect_fragment layout. The constructor stores its positional arguments in generic fields
 * and again under effect-specific alias names, so each pair names one view. The single
 * StartPointSeekBar is reachable as startPointSeekBar, tempSeekBar and seekBarSize. A concrete
 * subclass implements setViewModel to attach a TextEffectViewModel, which getViewModel returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.widgets.seekbar.StartPointSeekBar;

import app.textstyle.TextEffectViewModel;

public abstract class FilterSeekBarBinding extends ViewDataBinding {

    public static final int INDEX = 0;

    public final BottomMenuToolbarBinding includedLayout;

    public final ImageView ivFour;

    public final ImageView ivOne;

    public final ImageView ivThree;

    public final ImageView ivTwo;

    public final ConstraintLayout rootLayout;

    public final RecyclerView rvOne;

    public final RecyclerView rvTwo;

    public TextEffectViewModel mViewModel;

    public final SeekBar seekBar;

    public final StartPointSeekBar startPointSeekBar;

    public final View view2;

    public final View viewFour;

    public final View viewOne;

    public final View viewThree;

    // The text effect screen's names for the same views: the glow block (rootLayout), the curve
    // bar (startPointSeekBar) and, for the generated binding, the colour/effect lists, the four
    // style images and the glow bar.
    public final ConstraintLayout mClGlow;
    public final StartPointSeekBar tempSeekBar;
    public final StartPointSeekBar seekBarSize;
    public final RecyclerView ivTextColor;
    public final RecyclerView ivTextEffect;
    public final ImageView ivBold;
    public final ImageView ivItalic;
    public final ImageView ivOutLine;
    public final ImageView ivShadow;
    public final SeekBar seekBarOpacity;

    public FilterSeekBarBinding(Object obj, View view, BottomMenuToolbarBinding bottomMenuToolbarBinding, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, RecyclerView recyclerView, RecyclerView recyclerView2, SeekBar seekBar, StartPointSeekBar startPointSeekBar, View view2, View view3, View view4, View view5) {
        // Four observable slots are reserved for subclasses to register fields or LiveData
        // against.
        super(obj, view, 4);
        this.includedLayout = bottomMenuToolbarBinding;
        this.rootLayout = constraintLayout;
        this.ivOne = imageView;
        this.ivTwo = imageView2;
        this.ivThree = imageView3;
        this.ivFour = imageView4;
        this.rvOne = recyclerView;
        this.rvTwo = recyclerView2;
        this.seekBar = seekBar;
        this.startPointSeekBar = startPointSeekBar;
        // The parameter view2 shadows the field of the same name: the first of the four trailing
        // View arguments goes to field view2, and the next three go to viewOne, viewThree and
        // viewFour.
        this.view2 = view2;
        this.viewOne = view3;
        this.viewThree = view4;
        this.viewFour = view5;
        // The aliases take the parameters, not the fields, so this block does not depend on
        // running after the one above.
        this.mClGlow = constraintLayout;
        this.tempSeekBar = startPointSeekBar;
        this.seekBarSize = startPointSeekBar;
        this.ivTextColor = recyclerView;
        this.ivTextEffect = recyclerView2;
        this.ivBold = imageView;
        this.ivItalic = imageView2;
        this.ivOutLine = imageView3;
        this.ivShadow = imageView4;
        this.seekBarOpacity = seekBar;
    }

    /**
     * The binding type is inferred as FilterSeekBarBinding. If the layout's generated binding is
     * some other class, the returned value fails its cast with a ClassCastException.
     */
    public static FilterSeekBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.brirevio.design.digital.businessadsmaker.R.layout.text_effect_fragment, root, attachToRoot);
    }

    /**
     * Returns null until setViewModel has been called on the subclass.
     */
    public TextEffectViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(TextEffectViewModel textEffectViewModel);
}
