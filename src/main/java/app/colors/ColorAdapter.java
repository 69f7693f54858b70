/*
 * Binds a list of dark/back color pairs into swatch rows, with row 0 reserved for an icon instead
 * of a swatch. ListAdapter diffs each submitted list through ColorDiffCallback. onCreateViewHolder
 * inflates the two_color_holder layout and checks its three child views. onBindViewHolder fills
 * those views and attaches a SelectColorAction to each row, which reports the color, stores the
 * tapped position in the static selectedPosition and rebinds everything, so the selection
 * indicator follows the tap.
 */
package app.colors;

import android.graphics.Paint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewExtensions;
import app.layouts.ColorItemBinding;
import com.github.sumimakito.awesomeqr.option.color.Color;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.ui.binding.ViewFinder;

import com.example.qrcodeui.ui.views.TwoColorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ColorAdapter extends ListAdapter {

    public ColorAdapter(Function1<? super Color,Unit> onColorSelected) {
        super(diffCallback);
        this.onColorSelected = (Function1<Color, Unit>) onColorSelected;
    }

    /**
     * Static, so one selection is shared by every ColorAdapter instance; -1 means nothing is
     * selected, since no bound position ever matches it.
     */
    public static int selectedPosition = -1;

    /**
     * Receives the Color of the tapped row; SelectColorAction invokes it before the selection is
     * updated.
     */
    public final Function1<Color,Unit> onColorSelected;

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {
        public ColorViewHolder(ColorItemBinding binding){
            super((ConstraintLayout) binding.root);
            this.binding=binding;
        }
        public final ColorItemBinding binding;
    }

    /**
     * Two colors count as the same item when both darkColor and backColor match;
     * Intrinsics.areEqual treats two nulls as equal rather than throwing.
     */
    public static final class ColorDiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            Color old = (Color)oldItem;
            Color newColor = (Color)newItem;
            return Intrinsics.areEqual(old.darkColor,newColor.darkColor) && Intrinsics.areEqual(old.backColor,newColor.backColor);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            Color oldColor = (Color)oldItem;
            Color newColor = (Color)newItem;
            // Contents go through Color's own equals, which decides whether a matching item gets
            // rebound.
            return Intrinsics.areEqual(oldColor,newColor);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder)holder;
        Color color = (Color) getCurrentList().get(position);
        ColorItemBinding binding = colorViewHolder.binding;
        // The indicator shows only on the selected row and never on row 0, so tapping the icon row
        // records position 0 but shows no mark; while selectedPosition is -1 every row hides it.
        if (selectedPosition==position && selectedPosition!=0){
            ImageView indicator = (ImageView) binding.colorSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(indicator,"colorSelectionIndicator");
            ViewExtensions.show(indicator);
        }else {
            ImageView indicator = (ImageView) binding.colorSelectionIndicator;
            Intrinsics.checkNotNullExpressionValue(indicator,"colorSelectionIndicator");
            ViewExtensions.hide(indicator);
        }
        // Row 0 always shows the icon view and hides the swatch, whatever its Color holds; every
        // later row does the reverse.
        if (position==0){
            ImageView imageHolder = (ImageView) binding.iconHoldingImageView;
            Intrinsics.checkNotNullExpressionValue(imageHolder,"iconHoldingImageView");
            ViewExtensions.show(imageHolder);
            TwoColorView colorView = (TwoColorView) binding.colorHoldingImageView;
            Intrinsics.checkNotNullExpressionValue(colorView,"colorHoldingImageView");
            ViewExtensions.hide(colorView);
        }else if (position>0){
            ImageView imageHolder = (ImageView) binding.iconHoldingImageView;
            Intrinsics.checkNotNullExpressionValue(imageHolder,"iconHoldingImageView");
            ViewExtensions.hide(imageHolder);
            TwoColorView colorView = (TwoColorView) binding.colorHoldingImageView;
            Intrinsics.checkNotNullExpressionValue(colorView,"onBindViewHolder$lambda$1$lambda$0");
            ViewExtensions.show(colorView);
            Log.d("TwoColor_Adapter","onBindViewHolder: "+position+" = "+"dark : "+color.darkColor+" and back : "+color.backColor);
            Paint paint = colorView.getDarkPaint();
            Integer num = color.darkColor;
            // From row 1 on both colors must be non-null; checkNotNull throws a
            // NullPointerException for a pair missing either value.
            Intrinsics.checkNotNull(num);
            // Paint.setColor takes an ARGB int, so darkColor 0xFF000000 with backColor 0xFFFFFFFF
            // gives the view an opaque black and an opaque white paint.
            paint.setColor(num.intValue());
            Paint paint1 = colorView.getLightPaint();
            Integer num2 = color.backColor;
            Intrinsics.checkNotNull(num2);
            paint1.setColor(num2.intValue());
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) binding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout,"root");
        // The listener captures this row's color and position at bind time; every rebind replaces
        // it with a fresh one.
        ViewExtensions.setOnClick(constraintLayout,new SelectColorAction(this,color,position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent,"parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.two_color_holder,parent,false);
        int id = ViewIds.colorHoldingImageView;
        // The three child views are looked up in order, and id is reassigned before each lookup so
        // that it names whichever view turns out missing.
        TwoColorView colorHoldingImageView = (TwoColorView) ViewFinder.findChildView(view,id);
        if (colorHoldingImageView!=null){
            id = ViewIds.colorSelectionIndicator;
            ImageView colorSelectionIndicator = (ImageView) ViewFinder.findChildView(view,id);
            if (colorSelectionIndicator!=null){
                id = ViewIds.iconHoldingImageView;
                ImageView iconHoldingImageView = (ImageView) ViewFinder.findChildView(view,id);
                if (iconHoldingImageView!=null){
                    ConstraintLayout root = (ConstraintLayout)view;
                    ColorItemBinding binding = new ColorItemBinding(root,colorHoldingImageView,colorSelectionIndicator,iconHoldingImageView);
                    return new ColorViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup returned null; if colorSelectionIndicator is absent, for
        // example, id still holds ViewIds.colorSelectionIndicator and the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A single stateless callback instance is passed to every adapter's super constructor.
     */
    public static final ColorDiffCallback diffCallback = new ColorDiffCallback();}
