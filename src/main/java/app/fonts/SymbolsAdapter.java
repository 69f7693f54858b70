package app.fonts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SymbolItemBinding;

import app.resources2.ResourceIds;

import java.util.ArrayList;

import ol.l_2;

import pl.j_2;

import dl.o_2;

/**
 * Shows each string of symbolsList as a row; tapping a row passes that string to onSymbolClicked.
 */
public final class SymbolsAdapter extends RecyclerView.f_2 {
    public final l_2<String, o_2> onSymbolClicked;
    /**
     * May stay null; getItemCount then reports zero rows, so binding is only reached once it is
     * set.
     */
    public ArrayList<String> symbolsList;

    public static final class SymbolViewHolder extends RecyclerView.b0_2 {
        public final SymbolItemBinding binding;

        public SymbolViewHolder(SymbolItemBinding symbolItemBinding) {
            super(symbolItemBinding.e);
            this.binding = symbolItemBinding;
        }
    }

    public SymbolsAdapter(l_2<? super String, o_2> onSymbolClicked) {
        this.onSymbolClicked = (l_2<String, o_2>) onSymbolClicked;
    }

    @Override
    public void onBindViewHolder(RecyclerView.b0_2 viewHolder, int i) {
        SymbolViewHolder symbolViewHolder = (SymbolViewHolder) viewHolder;
        j_2.f(symbolViewHolder, "holder");
        ArrayList<String> arrayList = this.symbolsList;
        j_2.c(arrayList);
        Object item = arrayList.get(i);
        j_2.e(item, "symbolsList!![position]");
        String symbol = (String) item;
        SymbolItemBinding symbolItemBinding = symbolViewHolder.binding;
        symbolItemBinding.symbolText.setText(symbol);
        // The listener sits on the row root and captures the string, not the position, so it
        // reports the text shown.
        symbolItemBinding.e.setOnClickListener(new ViewClickHandler(this, symbol, 0));
    }

    @Override
    public RecyclerView.b0_2 onCreateViewHolder(ViewGroup viewGroup, int i) {
        j_2.f(viewGroup, "parent");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int bindingConstant = SymbolItemBinding.t;
        DataBinderMapperImpl mapper = androidx.databinding.f_2.a;
        // attachToParent is false; RecyclerView adds the row to its parent itself.
        SymbolItemBinding symbolItemBinding = (SymbolItemBinding) ViewDataBinding.h(inflater, ResourceIds.symbol_item, viewGroup, false, null);
        j_2.e(symbolItemBinding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new SymbolViewHolder(symbolItemBinding);
    }

    @Override
    public int getItemCount() {
        ArrayList<String> arrayList = this.symbolsList;
        return arrayList != null ? arrayList.size() : 0;
    }
}
