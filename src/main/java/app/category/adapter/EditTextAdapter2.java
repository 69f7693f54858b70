/*
 * Shows one editable text row per ListOfData item and keeps each item's text in step with its row.
 * Binding fills the field from the item, then attaches a TextChangeWatcher for that position, so
 * typing writes back into the items list. The list is stored as passed, so the caller's list
 * object is the one that changes.
 */
package app.category.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import app.graphics.model.ListOfData;

import java.util.ArrayList;

public final class EditTextAdapter2 extends RecyclerView.Adapter<EditTextAdapter2.EditViewHolder> {
    public Activity activity;
    public ArrayList<ListOfData> items;

    /**
     * Keeps the watcher currently attached to the row so a recycled holder can detach it before it
     * is rebound.
     */
    public static final class EditViewHolder extends RecyclerView.ViewHolder {
        public EditItemBinding binding;
        public TextChangeWatcher watcher;

        public EditViewHolder(EditItemBinding itemBinding) {
            super((RelativeLayout) itemBinding.a);
            this.binding = itemBinding;
        }
    }

    public EditTextAdapter2(Activity activity, ArrayList<ListOfData> arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    @Override
    public void onBindViewHolder(EditViewHolder editViewHolder, int i) {
        EditViewHolder editViewHolder2 = editViewHolder;
        EditItemBinding itemBinding = editViewHolder2.binding;
        // The old watcher must come off before setText, or setting the new item's text would fire
        // it and write that text into the previous position's item.
        if (editViewHolder2.watcher != null) {
            ((AppCompatEditText) itemBinding.b).removeTextChangedListener(editViewHolder2.watcher);
        }
        ((AppCompatEditText) itemBinding.b).setText(this.items.get(i).text);
        // A new watcher per bind captures the position being bound, so later edits go to this
        // item.
        editViewHolder2.watcher = new TextChangeWatcher(this, i);
        ((AppCompatEditText) itemBinding.b).addTextChangedListener(editViewHolder2.watcher);
    }

    @Override
    public EditViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        EditItemBinding itemBinding = EditItemBinding.inflate(LayoutInflater.from(this.activity));
        return new EditViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
