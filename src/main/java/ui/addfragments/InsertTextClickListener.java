/*
 * Appends a tapped TextView's text to the add-website field and places the cursor after it, the
 * same behaviour as InsertTextAltClickListener.
 */
package ui.addfragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.qrcodeui.ui.fragments.homefragments.AddWebsiteFragment;

import databinding.AddWebsiteBinding;
import kotlin.jvm.internal.Intrinsics;

public final class InsertTextClickListener implements View.OnClickListener {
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
        // The existing field text comes first: a field holding my with the shortcut .com becomes
        // my.com.
        sb.append(addWebsiteBinding.editTextText.getText());
        sb.append((Object) textView.getText());
        editText.setText(sb.toString());
        // The length comes from the updated text, so for my.com the cursor is set to 6, ready for
        // more typing.
        editText.setSelection(addWebsiteBinding.editTextText.getText().length());
    }

    public InsertTextClickListener(AddWebsiteBinding addWebsiteBinding, TextView view) {
        this.binding = addWebsiteBinding;
        this.view = view;
    }
}
