/*
 * Lists gradient swatches in a RecyclerView and tracks one selected swatch. Each row's background
 * is a rounded GradientDrawable built from the item's start and end colors, radial or linear
 * depending on the item's flag. Row 0 is drawn as a none-color icon with an outline. A click goes
 * through ItemClickListener2 with kind 0, which sets the item's enabled flag and selectedPosition,
 * redraws all rows and reports the item to ColorSelectListener. onBindViewHolder then shows the
 * check mark only where both of these agree.
 */
package app.category.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import java.util.ArrayList;

import app.graphics.model.GradientHolder;
import app.callbacks2.StickerUtils;

import kotlin.jvm.internal.Intrinsics;

import app.util.StringBuilders;

public final class GradientAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<GradientHolder> items;
    /**
     * Receives the clicked GradientHolder and its position after the selection state has been
     * updated and a redraw requested.
     */
    public final ColorSelectListener listener;
    public final GradientDrawable.Orientation[] orientations;
    /**
     * Index of the last clicked row, set by ItemClickListener2. It starts at 0, a row the bind
     * step never marks as checked.
     */
    public int selectedPosition;

    public interface ColorSelectListener {
        void onColorSelected(GradientHolder gradientHolder, int i);
    }

    public final class GradientViewHolder extends RecyclerView.ViewHolder {
        public final ImageView checkBox;
        public final ImageView colorImage;
        public ConstraintLayout container;

        public GradientViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imgColor);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.imgColor)");
            this.container = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.colorImage);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.colorImage)");
            this.colorImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.checkbox);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.checkbox)");
            this.checkBox = (ImageView) findViewById3;
        }
    }

    public GradientAdapter(ArrayList<GradientHolder> arrayList, Context context2, ColorSelectListener colorSelectListener) {
        this.items = arrayList;
        this.context = context2;
        this.listener = colorSelectListener;
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        this.orientations = new GradientDrawable.Orientation[]{orientation, GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.LEFT_RIGHT};
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GradientViewHolder gradientViewHolder = (GradientViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(gradientViewHolder, "myViewHolder");
        // Two-color array shared by whichever drawable the branch below builds: the start color
        // first, then the end color.
        int[] iArr = {this.items.get(i).gradient.startColor, this.items.get(i).gradient.endColor};
        if (i == 0) {
            // the first item is the "no color" entry
            gradientViewHolder.colorImage.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.ic_none_color));
            // The _7sdp dimension insets the none-color icon on all four sides inside its image
            // view.
            int dimension = (int) this.context.getResources().getDimension(R.dimen._7sdp);
            gradientViewHolder.colorImage.setPadding(dimension, dimension, dimension, dimension);
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(0);
            gradientDrawable.setColors(iArr);
            gradientDrawable.setCornerRadius(this.context.getResources().getDimension(R.dimen._15sdp));
            // Only row 0 gets an outline, 2dp wide after conversion to pixels by
            // DimenUtils.dpToPx.
            gradientDrawable.setStroke((int) app.ui.helper.DimenUtils.dpToPx(this.context, 2f), -3355444);
            // Gradient type 1 is radial. Its radius is the container's current width, which reads
            // 0 before the container has been laid out.
            gradientDrawable.setGradientType(1);
            gradientDrawable.setGradientRadius((float) gradientViewHolder.container.getWidth());
            gradientViewHolder.colorImage.setBackground(gradientDrawable);
        } else {
            int orientationIndex = 1 % this.orientations.length;
            // Radial items do not use the orientation field. Linear items pass their own
            // orientation to the GradientDrawable constructor below.
            if (this.items.get(i).gradient.radial) {
                GradientDrawable gradientDrawable2 = new GradientDrawable();
                gradientDrawable2.setShape(0);
                gradientDrawable2.setColors(iArr);
                gradientDrawable2.setCornerRadius(this.context.getResources().getDimension(R.dimen._15sdp));
                gradientDrawable2.setGradientType(1);
                gradientDrawable2.setGradientRadius((float) gradientViewHolder.container.getWidth());
                gradientViewHolder.colorImage.setBackground(gradientDrawable2);
            } else {
                GradientDrawable gradientDrawable3 = new GradientDrawable(this.items.get(i).gradient.orientation, iArr);
                gradientDrawable3.setShape(0);
                gradientDrawable3.setCornerRadius(this.context.getResources().getDimension(R.dimen._15sdp));
                gradientViewHolder.colorImage.setBackground(gradientDrawable3);
            }
        }
        // Builds a debug line with selectedPosition and the row index, then hands it with the
        // enabled flag and "TAG" to StickerUtils.logBoolean.
        StringBuilder createBuilder = StringBuilders.createBuilder("onBindViewHolder: ");
        createBuilder.append(this.selectedPosition);
        createBuilder.append("  ");
        createBuilder.append(i);
        createBuilder.append(' ');
        StickerUtils.logBoolean(createBuilder, this.items.get(i).enabled, "TAG");
        // The check mark shows only when the row is enabled, is the selected row and is not row 0.
        // For example, after a click on row 3, that row is enabled and selected, so it shows the
        // check. Row 1, even if enabled earlier, fails the position test and is hidden.
        if (!this.items.get(i).enabled || this.selectedPosition != i || i == 0) {
            gradientViewHolder.checkBox.setVisibility(View.INVISIBLE);
            // Clearing enabled on each row that fails the test means a previously chosen row loses
            // its flag when it is rebound after another row is selected.
            this.items.get(i).enabled = false;
        } else {
            gradientViewHolder.checkBox.setVisibility(View.VISIBLE);
        }
        // Kind 0 routes the click to the gradient branch of ItemClickListener2, with this bind's
        // position.
        gradientViewHolder.container.setOnClickListener(new ItemClickListener2(this, i, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // Inflated with a null parent, so the root view gets no layout params from the
        // RecyclerView at this point.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.rv_gradient_selectable, (ViewGroup) null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(mContext).inflate(R…radient_selectable, null)");
        return new GradientViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
