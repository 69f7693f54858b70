/*
 * Text watcher tied to one adapter position; only the after-change callback does work, the other
 * two callbacks are empty.
 */
package app.category.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.graphics.model.ListOfData;

// Writes the edited text back into the item at the bound position.
public final class TextChangeWatcher implements TextWatcher {
    public final EditTextAdapter2 adapter;
    public final int position;

    public TextChangeWatcher(EditTextAdapter2 editTextAdapter2, int i) {
        this.adapter = editTextAdapter2;
        this.position = i;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Looks the item up by the position captured at bind time, so the watcher must be removed
        // before its holder is rebound elsewhere, as EditTextAdapter2 does.
        ListOfData listOfData = this.adapter.items.get(this.position);
        // String.valueOf turns a null Editable into the text "null" rather than throwing.
        listOfData.text = String.valueOf(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
