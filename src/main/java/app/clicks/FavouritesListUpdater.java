package app.clicks;

import android.view.View;

import com.example.namegenerate.ui.fragments.FavouritesFragment;

import app.databinding.FavouriteBinding;
import app.fonts.FontsAdapter;
import java.util.List;

/**
 * Keeps the favourites screen in step with a new list.
 */
public final class FavouritesListUpdater extends pl.k_2 implements ol.l_2 {
    public final FavouritesFragment fragment;

    public FavouritesListUpdater(FavouritesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        pl.j_2.e(it, "it");
        // An empty list shows emptyText and a non-empty one hides it. A null binding stops the
        // update before anything changes.
        if (!it.isEmpty()) {
            FavouriteBinding favouriteBinding = fragment.binding;
            if (favouriteBinding == null) {
                pl.j_2.l("binding");
                throw null;
            }
            favouriteBinding.emptyText.setVisibility(View.GONE);
        } else {
            FavouriteBinding favouriteBinding2 = fragment.binding;
            if (favouriteBinding2 == null) {
                pl.j_2.l("binding");
                throw null;
            }
            favouriteBinding2.emptyText.setVisibility(View.VISIBLE);
        }
        FontsAdapter favouritesAdapter = (FontsAdapter) fragment.favouritesAdapter.getValue();
        // The adapter's items are replaced outright. notifyDataSetChanged() then redraws every
        // row, since no finer change is reported.
        favouritesAdapter.items = el.k_2.T(it);
        favouritesAdapter.notifyDataSetChanged();
        return dl.o_2.a;
    }
}
