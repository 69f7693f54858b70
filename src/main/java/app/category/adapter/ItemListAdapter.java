package app.category.adapter;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBinding;
import logocategory.LogoCategoryItem;
import app.ui.helper.AppExtensionsKt;

import java.util.ArrayList;

/**
 * Binds one LogoCategoryItem per row, and a click on the row passes that item to onItemClick.
 */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {

    public Context context;
    public ArrayList<LogoCategoryItem> items;
    public Function1<? super LogoCategoryItem, kotlin.Unit> onItemClick;

    // Class for ViewHolder that holds the text itemView
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextItemBinding binding;

        public ItemViewHolder(TextItemBinding binding) {
            super((LinearLayout) binding.root);
            this.binding = binding;
        }
    }

    // Constructor to initialize the adapter with a list, context, and click callback
    public ItemListAdapter(Context context, ArrayList<LogoCategoryItem> list, Function1<? super LogoCategoryItem, kotlin.Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "list");

        this.context = context;
        this.items = list;
        this.onItemClick = onItemClick;
    }

    // Inflate the itemView layout and create a new ViewHolder instance
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflate the layout using the binding class and return a new ViewHolder
        return new ItemViewHolder(TextItemBinding.inflate(LayoutInflater.from(context), parent));
    }

    // Bind data to the ViewHolder and set an OnClickListener to handle clicks
    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Get the item at the given position
        LogoCategoryItem currentItem = items.get(position);

        TextItemBinding itemBinding = holder.binding;
        ((TextView) itemBinding.text).setText(currentItem.getName());

        // Set the click listener for this itemView
        LinearLayout linearLayout = (LinearLayout) itemBinding.root;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "root");

        // A new handler is attached on each bind, so a recycled row always reports the item it
        // currently shows.
        AppExtensionsKt.setOnClickAction(linearLayout, new ItemClickHandler(this, currentItem));
    }

    // Return the number of items in the list
    @Override
    public int getItemCount() {
        return items.size();
    }
}
