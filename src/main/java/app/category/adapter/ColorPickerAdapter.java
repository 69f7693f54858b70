/*
 * Shows ColorPickerModel entries as swatches. Each bind fills a rounded GradientDrawable with the
 * model's color, adds a thin stroke, and sets it as the background of colorImage inside a
 * CardView. Glide always loads ic_add_more_color into the selection image, but that image is made
 * visible only for position 0. A tap on the card goes to a MultiClickListener built with this
 * adapter, the position and 1. The ColorClickListener kept in listener takes a chosen model and
 * its position.
 */
package app.category.adapter;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.colors.MultiClickListener;
import app.graphics.model.ColorPickerModel;
import app.ui.helper.AppExtensionsKt;

import com.bumptech.glide.Glide;
import com.brirevio.design.digital.businessadsmaker.R;

import java.util.ArrayList;

public final class ColorPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ColorPickerModel> colors;
    public final Context context;
    public final ColorClickListener listener;

    public interface ColorClickListener {
        void onColorClick(ColorPickerModel colorPickerModel, int position);
    }

    public final class ColorPickerViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public final ImageView colorImage;
        public final ImageView selectionImage;

        public ColorPickerViewHolder(View view) {
            super(view);
            View cardViewFound = view.findViewById(R.id.imgColor);
            Intrinsics.checkNotNullExpressionValue(cardViewFound, "itemView.findViewById(R.id.imgColor)");
            this.cardView = (CardView) cardViewFound;
            View colorImageFound = view.findViewById(R.id.colorImage);
            Intrinsics.checkNotNullExpressionValue(colorImageFound, "itemView.findViewById(R.id.colorImage)");
            this.colorImage = (ImageView) colorImageFound;
            View selectionFound = view.findViewById(R.id.selection);
            Intrinsics.checkNotNullExpressionValue(selectionFound, "itemView.findViewById(R.id.selection)");
            this.selectionImage = (ImageView) selectionFound;
        }
    }

    public ColorPickerAdapter(ArrayList<ColorPickerModel> arrayList, Context context, ColorClickListener colorClickListener) {
        Intrinsics.checkNotNullParameter(arrayList, "mColors");
        this.colors = arrayList;
        this.context = context;
        this.listener = colorClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ColorPickerViewHolder colorPickerViewHolder = (ColorPickerViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(colorPickerViewHolder, "myViewHolder");
        // With recycling off, each holder stays tied to the row it was bound for. The visibility
        // change made for position 0 therefore never reaches a holder that is reused for another
        // position.
        colorPickerViewHolder.setIsRecyclable(false);
        Glide.with(this.context).load(R.drawable.ic_add_more_color).into(colorPickerViewHolder.selectionImage);
        // Only the first row shows the selection image, and nothing in this method changes its
        // visibility for any other row.
        if (position == 0) {
            AppExtensionsKt.visibleView(colorPickerViewHolder.selectionImage);
        }
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(0);
        ArrayList<ColorPickerModel> arrayList = this.colors;
        gradientDrawable.setColor(arrayList.get(position).color);
        // setCornerRadius takes pixels, so 14.0f gives physically smaller corners on denser
        // screens.
        gradientDrawable.setCornerRadius(14.0f);
        // The 1 dp width comes from DimenUtils.dpToPx, is cut down to an int, and is paired with a
        // fixed colour value.
        gradientDrawable.setStroke((int) app.ui.helper.DimenUtils.dpToPx(this.context, 1f), -3355444);
        colorPickerViewHolder.colorImage.setBackground(gradientDrawable);
        colorPickerViewHolder.cardView.setOnClickListener(new MultiClickListener(this, position, 1));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // The row is inflated with a null parent, so it is not attached, and the layout params
        // from its root's XML are not created from a parent.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.row_color, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(mContext).inflate(R.layout.row_color, null)");
        return new ColorPickerViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.colors.size();
    }
}
