/*
 * Save action for the add-text screen. A tap at least one second after the last accepted one reads
 * the text field. Non-empty text is sent to the status view model with status 1 and also stored
 * under the ADD_TEXT_STRING preference key. Empty text only shows a prompt anchored to the button.
 */
package ui.addfragments;

import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.qrcodeui.ui.fragments.homefragments.AddTextFragment;

import java.util.Objects;

import databinding.AddTextBinding;
import app.qrcode.viewmodel.PreferenceHolder;
import app.qrcode.viewmodel.StatusViewModel;
import qrcode.AdConfig;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AddTextClickListener implements View.OnClickListener {
    public final AddTextFragment fragment;

    public final ImageButton button;

    @Override
    public final void onClick(View view) {
        AddTextFragment fragment = this.fragment;
        ImageButton imageButton = this.button;
        int i = AddTextFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(imageButton, "$this_with");

        // savedId holds the elapsedRealtime of the last accepted tap. Taps closer than 1000 ms are
        // ignored and do not update it.
        if (SystemClock.elapsedRealtime() - fragment.savedId < 1000) {
            return;
        }
        fragment.savedId = SystemClock.elapsedRealtime();

        AddTextBinding addTextBinding = fragment.binding;
        if (addTextBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AddTextBinding binding = addTextBinding;
        EditText editText = binding.editTextText;

        final Pair pair;
        if (AdConfig.isNotEmpty(editText)) {
            pair = new Pair(Boolean.TRUE, editText.getText().toString());
        } else {
            // The null second value is never read, because the failure branch shows a fixed
            // message.
            pair = new Pair(false, null);
        }

        if (((Boolean) pair.getFirst()).booleanValue()) {
            ((StatusViewModel) fragment.viewModel.getValue()).setStatus(1, (String) pair.getSecond());
            PreferenceHolder preferenceHolder = (PreferenceHolder) fragment.preferenceHolder.getValue();
            String text = (String) pair.getSecond();
            Objects.requireNonNull(preferenceHolder);
            // The preference write comes right after the view model update with the same string,
            // so the stored text matches what was just sent.
            preferenceHolder.preferences.putString("ADD_TEXT_STRING", text);
        } else {

            AdConfig.showMessage(imageButton, "Please enter the text");
        }

    }

    public AddTextClickListener(AddTextFragment addTextFragment, ImageButton imageButton) {
        this.fragment = addTextFragment;
        this.button = imageButton;
    }
}
