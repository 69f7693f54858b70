/*
 * Save action for the add-website screen, accepting at most one tap per second through the
 * fragment's savedId timestamp. Non-empty text from the website field is passed unchanged to the
 * status view model with status 1; nothing here checks or completes the URL. An empty field shows
 * a prompt anchored to the button instead.
 */
package ui.addfragments;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import com.example.qrcodeui.ui.fragments.homefragments.AddWebsiteFragment;

import databinding.AddWebsiteBinding;
import app.qrcode.viewmodel.StatusViewModel;
import qrcode.AdConfig;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AddWebsiteClickListener implements View.OnClickListener {
    public final AddWebsiteFragment fragment;

    public final ImageButton button;

    @Override
    public final void onClick(View view) {
        AddWebsiteFragment fragment = this.fragment;
        ImageButton imageButton = this.button;
        int i = AddWebsiteFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(imageButton, "$this_with");

        // Rejected taps leave savedId unchanged, so the one-second window is measured from the
        // last accepted tap.
        if (SystemClock.elapsedRealtime() - fragment.savedId < 1000) {
            return;
        }
        fragment.savedId = SystemClock.elapsedRealtime();
        AddWebsiteBinding addWebsiteBinding = fragment.binding;
        if (addWebsiteBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AddWebsiteBinding binding = addWebsiteBinding;
        Pair pair;
        if (AdConfig.isNotEmpty(binding.editTextText)) {
            pair = new Pair(Boolean.TRUE, binding.editTextText.getText().toString());
        } else {
            pair = new Pair(Boolean.FALSE, null);
        }
        if (((Boolean) pair.getFirst()).booleanValue()) {
            StatusViewModel statusViewModel = (StatusViewModel) fragment.viewModel.getValue();

            Intrinsics.checkNotNull(pair.getSecond());

            statusViewModel.setStatus(1,(String)pair.getSecond());
            return;
        }
        // Reached only when the field is empty, because the success branch returns early.
        AdConfig.showMessage(imageButton,"Please enter the Website");

    }

    public AddWebsiteClickListener(AddWebsiteFragment addWebsiteFragment, ImageButton imageButton) {
        this.fragment = addWebsiteFragment;
        this.button = imageButton;
    }
}
