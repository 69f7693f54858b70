/*
 * Handles a tap on the messenger form's done button. A tap that comes within a second of the last
 * accepted one is ignored. An empty recipient field gets an inline error and a message. Otherwise
 * the recipient and the message are joined into an SMSTO text and published to the fragment's
 * status view model. The fragment's savedId holds the time of the last accepted tap, and its
 * binding supplies both fields.
 */
package clicks;

import android.os.SystemClock;
import android.view.View;

import qrcode.AdConfig;

import com.example.qrcodeui.ui.fragments.homefragments.AddMessengerFragment;

import app.qrcode.viewmodel.StatusViewModel;
import databinding.AddMessengerBinding;

/**
 * Done button of the messenger (SMS) form: a recipient is required; the QR text is
 * "SMSTO:recipient:message" and is published with status 1 like the other forms.
 */
public final class ScreenNameClickListener implements View.OnClickListener {
    public final AddMessengerFragment fragment;
    /**
     * Passed to AdConfig.showMessage when the recipient is missing.
     */
    public final View button;
    public final int kind;

    public ScreenNameClickListener(AddMessengerFragment fragment, View button, int kind) {
        this.fragment = fragment;
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // savedId is the elapsed-realtime of the last accepted tap, so a second tap 400 ms after
        // the first returns here. Elapsed realtime doesn't jump when the wall clock changes.
        if (SystemClock.elapsedRealtime() - fragment.savedId < 1000L) {
            return;
        }
        fragment.savedId = SystemClock.elapsedRealtime();
        AddMessengerBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        // savedId was already updated above, so a failed attempt still blocks further taps for one
        // second.
        if (!AdConfig.isNotEmpty(binding.editTextRecipient)) {
            binding.editTextRecipient.setError("Recipient required");
            AdConfig.showMessage(button, "Please enter the recipient");
            return;
        }
        String recipient = binding.editTextRecipient.getText().toString().trim();
        // The recipient is trimmed but the message is kept as typed. Recipient " 555 " with
        // message "hi" gives "SMSTO:555:hi", and a null message text gives "SMSTO:555:".
        String message = binding.editTextMessage.getText() == null ? "" : binding.editTextMessage.getText().toString();
        ((StatusViewModel) fragment.viewModel.getValue()).setStatus(1, "SMSTO:" + recipient + ":" + message);
    }
}
