/*
 * Reacts to a new list of favourites by showing or hiding the fragment's empty-state text and
 * giving the fragment's adapter a mutable copy of the list, then redrawing every row. Because it
 * is a one-argument function object, it fits anywhere a Function1 is accepted, such as the
 * observer wrappers in this package, which pass each value they receive straight to such a
 * function.
 */
package app.clicks;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

import com.example.namegenerate.ui.fragments.FavouritesFragment;

import app.databinding.FavouriteBinding;
import app.fonts.FontsAdapter;
import java.util.List;

public final class FavouritesListUpdater extends Lambda implements Function1 {
    public final FavouritesFragment fragment;

    public FavouritesListUpdater(FavouritesFragment fragment) {
        // The 1 passed to Lambda is the arity, matching the single argument invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        // A null list fails here, before any view is changed.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (!it.isEmpty()) {
            FavouriteBinding favouriteBinding = fragment.binding;
            if (favouriteBinding == null) {
                // Reached only when the fragment's binding is still null, so the list must not
                // arrive before the binding has been set.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            favouriteBinding.emptyText.setVisibility(View.GONE);
        } else {
            FavouriteBinding favouriteBinding2 = fragment.binding;
            if (favouriteBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            favouriteBinding2.emptyText.setVisibility(View.VISIBLE);
        }
        FontsAdapter favouritesAdapter = (FontsAdapter) fragment.favouritesAdapter.getValue();
        // toMutableList builds a new list, so later changes the adapter makes to items do not
        // reach the list that was delivered.
        favouritesAdapter.items = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) it);
        // No per-item diff is worked out, so every row is rebound even when only one favourite
        // changed.
        favouritesAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
