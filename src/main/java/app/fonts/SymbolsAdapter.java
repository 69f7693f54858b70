/*
 * Shows each string of symbolsList as a tappable row; a tap sends that exact string to
 * onSymbolClicked through a ViewClickHandler of kind 0. symbolsList may be null, in which case
 * getItemCount returns 0 and no row is bound.
 */
package app.fonts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SymbolItemBinding;

import app.resources2.ResourceIds;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class SymbolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<String, Unit> onSymbolClicked;
    /**
     * Assigned from outside. Nothing here observes it, so after a change the adapter must be
     * notified before rows update.
     */
    public ArrayList<String> symbolsList;

    public static final class SymbolViewHolder extends RecyclerView.ViewHolder {
        public final SymbolItemBinding binding;

        public SymbolViewHolder(SymbolItemBinding symbolItemBinding) {
            super(symbolItemBinding.getRoot());
            this.binding = symbolItemBinding;
        }
    }

    public SymbolsAdapter(Function1<? super String, Unit> onSymbolClicked) {
        this.onSymbolClicked = (Function1<String, Unit>) onSymbolClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SymbolViewHolder symbolViewHolder = (SymbolViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(symbolViewHolder, "holder");
        ArrayList<String> arrayList = this.symbolsList;
        Intrinsics.checkNotNull(arrayList);
        // These checks throw if the list was set to null or holds a null entry at this position.
        Object item = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "symbolsList!![position]");
        String symbol = (String) item;
        SymbolItemBinding symbolItemBinding = symbolViewHolder.binding;
        symbolItemBinding.symbolText.setText(symbol);
        // The handler captures the symbol string, not the position, so a later list change cannot
        // make an old click pick a different symbol.
        symbolItemBinding.getRoot().setOnClickListener(new ViewClickHandler(this, symbol, 0));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // Inflated unattached through data binding; the cast requires symbol_item to be a data
        // binding layout of this type.
        SymbolItemBinding symbolItemBinding = (SymbolItemBinding) DataBindingUtil.inflate(inflater, ResourceIds.symbol_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(symbolItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SymbolViewHolder(symbolItemBinding);
    }

    @Override
    public int getItemCount() {
        ArrayList<String> arrayList = this.symbolsList;
        return arrayList != null ? arrayList.size() : 0;
    }
}
