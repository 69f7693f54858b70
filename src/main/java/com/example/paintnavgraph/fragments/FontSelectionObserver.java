/*
 * Applies a PaintModel to FontSelectionFragment. The model's currentText becomes the fontFilter
 * shown in the preview field, and currentFontName becomes both the adapter's query and the
 * fragment's searchText. The preview's typeface comes from the view model's current PaintModel.
 */
package com.example.paintnavgraph.fragments;

import android.util.Log;

import app.drawing.databinding.FontPickerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.datamodel.PaintModel;

public final class FontSelectionObserver extends Lambda implements Function1 {
    public final FontSelectionFragment fontFragment;

    public FontSelectionObserver(FontSelectionFragment fragment) {
        super(1);
        this.fontFragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        this.invoke((PaintModel) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(PaintModel model) {
        // fontFilter must be updated before the setText call below, which reads it.
        this.fontFragment.fontFilter = model.currentText;
        FontSelectionFragment.FontAdapter adapter = (FontSelectionFragment.FontAdapter) this.fontFragment.getAdapter();
        adapter.currentQuery = model.currentFontName;
        adapter.notifyDataSetChanged();
        this.fontFragment.searchText = model.currentFontName;
        FontPickerBinding binding = this.fontFragment.binding;
        // A null binding throws the uninitialized-property exception; throw null is never reached
        // because that call does not return.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Log.d("FontSelection_Fragment", "setupObservers: CALLED");
        binding.previewEditText.setText(this.fontFragment.fontFilter);
        // The typeface is read from the view model's current value, not from the model passed in,
        // and checkNotNull throws if that value is null.
        PaintModel current = (PaintModel) this.fontFragment.getPaintViewModel().getPaintModel().getValue();
        Intrinsics.checkNotNull(current);
        binding.previewEditText.setTypeface(current.currentFont);
    }
}
