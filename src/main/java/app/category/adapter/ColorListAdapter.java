/*
 * Shows a list of colour ints as buttons, one per entry, so the item count always equals the size
 * of colors. Each bind builds a new rectangular GradientDrawable filled with that colour and sets
 * it as the button's background. The button at selectedIndex also gets an outline stroke in
 * colorAccent. Every bind attaches a HolderClickListener that carries this adapter, the position
 * and the holder.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import java.util.ArrayList;

public final class ColorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<Integer> colors;
    public ColorSelectListener listener;
    /**
     * -1 matches no position, so every button is drawn without the stroke until this changes.
     */
    public int selectedIndex;

    public static final class ColorButtonViewHolder extends RecyclerView.ViewHolder {
        public ImageButton colorButton;

        public ColorButtonViewHolder(View view) {
            super(view);
            this.colorButton = view.findViewById(R.id.mIVColor);
        }
    }

    public interface ColorSelectListener {
        void onColorSelected(int index);
    }

    public ColorListAdapter(Activity activity, ArrayList<Integer> colors, ColorSelectListener colorSelectListener) {
        Intrinsics.checkNotNullParameter(activity, "mContext");
        this.activity = activity;
        this.colors = colors;
        this.listener = colorSelectListener;
        this.selectedIndex = -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorButtonViewHolder holder = (ColorButtonViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        // For example, with selectedIndex 2, position 2 takes this branch and gets the stroke,
        // while positions 0, 1 and 3 take the else branch. Both branches clear the image and build
        // a new drawable, so a reused holder never keeps the previous row's colour or stroke.
        if (this.selectedIndex == position) {
            ImageButton imageButton = holder.colorButton;
            imageButton.setImageResource(0);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            // colors holds boxed Integers, so a null entry fails the not-null check below before
            // it is unboxed.
            Object value = this.colors.get(position);
            Intrinsics.checkNotNullExpressionValue(value, "mColorList[position]");
            gradientDrawable.setColor(((Number) value).intValue());
            // The stroke width is DimenUtils.dpToPx(activity, 2f) cut down to an int, and its
            // colour is resolved from R.color.colorAccent.
            gradientDrawable.setStroke((int) app.ui.helper.DimenUtils.dpToPx(this.activity, 2f), androidx.core.content.ContextCompat.getColor(this.activity, R.color.colorAccent));
            imageButton.setBackgroundDrawable(gradientDrawable);
        } else {
            ImageButton imageButton2 = holder.colorButton;
            imageButton2.setImageResource(0);
            GradientDrawable gradientDrawable2 = new GradientDrawable();
            gradientDrawable2.setShape(0);
            Object value2 = this.colors.get(position);
            Intrinsics.checkNotNullExpressionValue(value2, "mColorList[position]");
            gradientDrawable2.setColor(((Number) value2).intValue());
            imageButton2.setBackground(gradientDrawable2);
        }
        // A new listener is made on every bind, so it always carries the position this holder was
        // just bound to.
        holder.colorButton.setOnClickListener(new HolderClickListener(this, position, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Display defaultDisplay = this.activity.getWindowManager().getDefaultDisplay();
        Intrinsics.checkNotNullExpressionValue(defaultDisplay, "mContext.windowManager.defaultDisplay");
        int width = defaultDisplay.getWidth();
        int height = defaultDisplay.getHeight();
        // Only a default display of exactly 1080 by 1776 pixels inflates single_qr_code_10ore. Any
        // other size, such as 1080 by 1920, inflates single_qr_color, and neither is attached to
        // the parent here.
        if (width == 1080 && height == 1776) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_qr_code_10ore, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026  false\n                )");
        } else {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_qr_color, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf\u2026  false\n                )");
        }
        return new ColorButtonViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }
}
