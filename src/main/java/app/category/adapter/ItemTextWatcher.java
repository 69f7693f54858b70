/*
 * Writes an edit field's text back into the EditTextAdapter's item at a fixed position after each
 * change. Only afterTextChanged does work; the other two callbacks are required by TextWatcher and
 * left empty.
 */
package app.category.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.ui.helper.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import models.TextFieldItem;
import app.util.StringBuilders;

import java.util.Objects;

public final class ItemTextWatcher implements TextWatcher {
    public final EditTextAdapter adapter;
    /**
     * Captured at bind time, so it points at the right item only while the list is not reordered
     * or shrunk without a rebind.
     */
    public final int position;

    public ItemTextWatcher(EditTextAdapter editTextAdapter, int i) {
        this.adapter = editTextAdapter;
        this.position = i;
    }

    public final void afterTextChanged(Editable editable) {
        EditTextAdapter editTextAdapter = this.adapter;
        int i = this.position;
        try {
            TextFieldItem textFieldItem = (TextFieldItem) editTextAdapter.listData.get(i);
            String valueOf = String.valueOf(editable);
            Objects.requireNonNull(textFieldItem);
            textFieldItem.text = valueOf;
        } catch (Exception e) {
            StringBuilder g = StringBuilders.createBuilder("E: ");
            String message = e.getMessage();
            Intrinsics.checkNotNull(message);
            AppExtensionsKt.logFatal(g.append(message).toString());
        }
    }

    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
