/*
 * Puts each received list in place of the data of the fragment's grid symbol adapter, then asks
 * the adapter to redraw everything. Empty lists are applied too. The list must be an ArrayList, or
 * the cast throws ClassCastException.
 */
package app.clicks;

import com.example.namegenerate.ui.fragments.HomeNameFragment;

import java.util.ArrayList;
import java.util.List;

import app.fonts.SymbolsAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameListObserver extends Lambda implements Function1 {
    public final HomeNameFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;

        SymbolsAdapter symbolsAdapter = (SymbolsAdapter) fragment.gridAdapter.getValue();

        symbolsAdapter.symbolsList = (ArrayList) list;
        symbolsAdapter.notifyDataSetChanged();

        return Unit.INSTANCE;
    }

    public NameListObserver(HomeNameFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
