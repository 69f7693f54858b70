/*
 * Removes a favourite: given a FontsModel, it reads the id and, when that is not null, passes its
 * int value to the fragment's favourite DAO delete; a null id leaves storage untouched.
 */
package com.example.namegenerate.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.example.namegenerate.data.storage.FontsModel;

public final class FavouritesIndexHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final FavouritesFragment fragment;

    @Override
    public final Unit invoke(Object value) {
        FontsModel event = (FontsModel) value;
        Intrinsics.checkNotNullParameter(event, "it");
        Number index = event.getId();
        if (index != null) {
            FavouritesFragment favouritesFragment = fragment;
            // An id of 7 calls delete(7); a wider number type is cut to int.
            int position = index.intValue();
            favouritesFragment.getFavouriteDao().delete(position);
        }

        return Unit.INSTANCE;
    }

    public FavouritesIndexHandler(FavouritesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
