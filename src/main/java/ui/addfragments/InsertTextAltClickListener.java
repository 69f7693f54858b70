/*
 * Click handler that appends the text of a tapped TextView to the website field of the add-website
 * screen, then moves the cursor to the end.
 */
package ui.addfragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.qrcodeui.ui.fragments.homefragments.AddWebsiteFragment;

import databinding.AddWebsiteBinding;
import kotlin.jvm.internal.Intrinsics;

public final  class InsertTextAltClickListener implements View.OnClickListener {
    public final AddWebsiteBinding binding;

    public final TextView view;

    @Override
    public final void onClick(View view) {
        AddWebsiteBinding addWebsiteBinding = this.binding;
        TextView textView = this.view;
        int i = AddWebsiteFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(addWebsiteBinding, "$this_with");
        Intrinsics.checkNotNullParameter(textView, "$this_apply");
        EditText editText = addWebsiteBinding.editTextText;
        StringBuilder sb = new StringBuilder();
        // The shortcut text goes after the existing content and never replaces it: a field holding
        // abc plus the shortcut .net gives abc.net.
        sb.append(addWebsiteBinding.editTextText.getText());
        sb.append((Object) textView.getText());
        editText.setText(sb.toString());
        // The length is read from the field after setText, so for abc.net the cursor lands at 7,
        // just after the inserted text.
        editText.setSelection(addWebsiteBinding.editTextText.getText().length());
    }

    public InsertTextAltClickListener(AddWebsiteBinding addWebsiteBinding, TextView view) {
        this.binding = addWebsiteBinding;
        this.view = view;
    }
}
