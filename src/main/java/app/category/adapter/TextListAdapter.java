/*
 * Lists TextItem names in a RecyclerView and reports taps on a row to onItemClick. Each bind
 * writes the name into the row's text view and attaches a fresh ItemClickAction holding that row's
 * item. That action forwards the item when the row root is clicked. The items list is used by
 * reference for both the count and binding.
 */
package app.category.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import logosubcategory.TextItem;
import app.databinding.TextItemBinding;

import java.util.ArrayList;

public final class TextListAdapter extends RecyclerView.Adapter {

    public Activity activity;
    /**
     * Not null-checked in the constructor; ItemClickAction invokes it directly on each click.
     */
    public Function1<? super TextItem, Unit> onItemClick;
    public ArrayList<TextItem> items;

    public TextListAdapter(Activity activity, ArrayList<TextItem> items, Function1<? super TextItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(items, "list");

        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new TextViewHolder(TextItemBinding.inflate(LayoutInflater.from(this.activity), viewGroup));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        TextViewHolder holder = (TextViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object obj = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "list[position]");
        TextItem ob = (TextItem) obj;
        TextItemBinding binding = holder.binding;
        ((TextView) binding.c).setText(ob.getName());
        LinearLayout linearLayout = (LinearLayout) binding.b;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");
        // A new action on each bind replaces the one from the holder's earlier position, so clicks
        // on a recycled row report the item now shown.
        AppExtensionsKt.setOnClickAction(linearLayout, new ItemClickAction(this, ob));
    }

    public int getItemCount() {
        return this.items.size();
    }

    public static final class TextViewHolder extends RecyclerView.ViewHolder {

        public TextItemBinding binding;

        public TextViewHolder(TextItemBinding textItemBinding) {
            // The row view handed to RecyclerView is the binding's LinearLayout root.
            super((LinearLayout) textItemBinding.b);
            this.binding = textItemBinding;
        }
    }
}
