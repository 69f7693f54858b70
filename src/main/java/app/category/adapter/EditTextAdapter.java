/*
 * Lists editable text fields, one per TextFieldItem, and keeps each item's text in step with what
 * the user types. Binding fills the field's text, hint and length limit from the item. It then
 * attaches an ItemTextWatcher tied to that position, which writes edits back into listData.
 * listData starts empty and is filled by the caller through the public field.
 */
package app.category.adapter;

import android.app.Activity;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import models.TextFieldItem;

import java.util.ArrayList;

public final class EditTextAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<TextFieldItem> listData;

    public EditTextAdapter(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
        this.listData = new ArrayList<>();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new EditTextViewHolder(EditItemBinding.inflate(LayoutInflater.from(this.activity)));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        EditTextViewHolder holder = (EditTextViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");

        Object obj = this.listData.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "listData[position]");
        TextFieldItem ob = (TextFieldItem) obj;

        EditItemBinding binding = holder.binding;
        // The previous bind's watcher is removed first; otherwise setText below would fire it and
        // copy this item's text into the item at the old position.
        if (holder.watcher != null) {
            ((AppCompatEditText) binding.b).removeTextChangedListener(holder.watcher);
        }
        ((AppCompatEditText) binding.b).setText(ob.text);
        ((AppCompatEditText) binding.b).setHint(ob.hint);
        AppCompatEditText appCompatEditText = (AppCompatEditText) binding.b;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "ed");
        // maxLength is stored as text and may carry a fraction. For example, "25.0" parses to
        // 25.0f and truncates to a 25-character limit. Non-numeric text throws
        // NumberFormatException.
        int maxLength = (int) Float.parseFloat(ob.maxLength);
        appCompatEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // Added after setText so the initial text causes no write-back; the holder keeps it so the
        // next bind can remove it.
        holder.watcher = new ItemTextWatcher(this, i);
        ((AppCompatEditText) binding.b).addTextChangedListener(holder.watcher);
    }

    public int getItemCount() {
        return this.listData.size();
    }

    public static final class EditTextViewHolder extends RecyclerView.ViewHolder {

        public EditItemBinding binding;
        /**
         * Watcher installed by the last bind; null before the first bind.
         */
        TextWatcher watcher;

        public EditTextViewHolder(EditItemBinding editItemBinding) {
            super((RelativeLayout) editItemBinding.a);
            this.binding = editItemBinding;
        }
    }
}
