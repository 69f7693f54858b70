/*
 * Shows color swatches in a RecyclerView, one per ColorItem, using the rv_color_item layout. Each
 * bound row fills its ImageFilterView with the item's parsed color and draws the selected_line
 * foreground only on the row whose index equals selectedPosition. Each row also gets a
 * ColorItemClickListener carrying the adapter, index and item. The items list is held by
 * reference, so changes to it show once the caller notifies the adapter.
 */
package app.category.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.brirevio.design.digital.businessadsmaker.R;

import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logosubcategory.ColorItem;
import app.ui.binding.ViewFinder;

import java.util.ArrayList;

public final class ColorAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<ColorItem> items;
    public Function1<? super String, Unit> onColorClick;
    /**
     * Index of the highlighted swatch; an int field starts at 0, so the first swatch is
     * highlighted until this changes.
     */
    public int selectedPosition;

    public ColorAdapter(Activity activity, ArrayList<ColorItem> items, Function1<? super String, Unit> onColorClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "list");
        Intrinsics.checkNotNullParameter(onColorClick, "onClick");

        this.activity = activity;
        this.items = items;
        this.onColorClick = onColorClick;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated against parent without attaching, so the parent's layout params apply and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.rv_color_item, parent, false);
        ImageFilterView img = (ImageFilterView) ViewFinder.findView(view, R.id.img);
        // A layout without the img view fails here at creation, with the resource name in the
        // message.
        if (img == null) {
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.img));
            throw new NullPointerException(message);
        }
        // The layout's root must be a RelativeLayout; any other root type throws
        // ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        return new ColorViewHolder(new ColorItemBinding(root, img));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ColorViewHolder holder = (ColorViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        ColorItem ob = (ColorItem) obj;
        // The foreground is set on every bind, to null when not selected, so a recycled holder
        // drops a highlight left from its earlier position. getColor must return a string
        // Color.parseColor accepts, such as "#FF0000", or binding throws IllegalArgumentException.
        ColorItemBinding binding = holder.binding;
        ((ImageFilterView) binding.b).setForeground(i == this.selectedPosition ? this.activity.getDrawable(R.drawable.selected_line) : null);

        AppExtensionsKt.logFatal("Clocoe Code: null");
        ((ImageFilterView) binding.b).setBackgroundColor(Color.parseColor(ob.getColor()));

        ((RelativeLayout) binding.a).setOnClickListener(new ColorItemClickListener(this, i, ob));
    }

    public int getItemCount() {
        return this.items.size();
    }

    public static final class ColorViewHolder extends RecyclerView.ViewHolder {

        public ColorItemBinding binding;

        /**
         * The row view handed to RecyclerView is the binding's root, cast to RelativeLayout.
         */
        public ColorViewHolder(ColorItemBinding binding) {
            super((RelativeLayout) binding.a);
            this.binding = binding;
        }
    }
}
