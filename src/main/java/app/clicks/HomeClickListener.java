/*
 * Handles clicks in one of three ways, chosen by kind, using the owner and target objects the
 * listener was built with. Kind 0 toggles the soft keyboard and focuses the home screen's text
 * field. Kind 1 checks the SMS form of the add-messenger screen, accepting at most one tap per
 * second, and either sends an sms: string to the status view model or shows an error. Any other
 * kind closes a bottom sheet and schedules two delayed tasks on the main thread. Each branch casts
 * owner and target to concrete types, so they must match the kind.
 */
package app.clicks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import databinding.AddMessengerBinding;
import app.databinding.MainBinding;
import app.qrcode.viewmodel.StatusViewModel;
import qrcode.AdConfig;

import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.qrcodeui.ui.fragments.homefragments.AddMessengerFragment;
import com.brirevio.design.digital.businessadsmaker.ui.ViewActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 and 1 have their own cases, and every other value falls to the
     * bottom-sheet case.
     */
    public final int kind;

    public final Object owner;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Fragment fragment = (HomeNameFragment) this.owner;
                MainBinding binding = (MainBinding) this.target;

                int i = HomeNameFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Context requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // getSystemService may return null, so the toggle is only tried when a manager is
                // available.
                InputMethodManager inputMethodManager = (InputMethodManager) requireActivity.getSystemService("input_method");
                if (inputMethodManager != null) {
                    // Because this toggles, a keyboard that is already showing may be hidden
                    // rather than shown; the field gets focus either way.
                    inputMethodManager.toggleSoftInput(2, 0);
                }
                binding.editText.requestFocus();
                return;
            }
            case 1: {
                AddMessengerFragment fragment = (AddMessengerFragment) this.owner;
                ImageButton imageButton = (ImageButton) this.target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(imageButton, "$this_with");
                // A tap less than 1000 ms after the last accepted one is dropped. elapsedRealtime
                // is monotonic, so changing the wall clock cannot get around the check.
                if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000) {
                    fragment.lastClickTime = SystemClock.elapsedRealtime();
                    AddMessengerBinding addMessengerBinding = fragment.binding;
                    // The message body defaults to empty, so a blank message still gives a
                    // well-formed string ending in ?body=.
                    String str5 = "";
                    if (addMessengerBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    EditText editText = addMessengerBinding.editTextRecipient;
                    Intrinsics.checkNotNullExpressionValue(editText, "editTextRecipient");

                    Pair<Boolean, String> pair;
                    if (!AdConfig.isNotEmpty(editText)) {
                        EditText editText2 = addMessengerBinding.editTextRecipient;
                        Intrinsics.checkNotNullExpressionValue(editText2, "editTextRecipient");
                        // The error icon goes on the field itself, while the pair's text is shown
                        // later as a message near the button.
                        editText2.setError("Recipient required");

                        Boolean bool = Boolean.FALSE;
                        pair = new Pair<>(bool, "Please enter the Recipient");
                    } else {
                        EditText editText3 = addMessengerBinding.editTextRecipient;
                        Intrinsics.checkNotNullExpressionValue(editText3, "editTextRecipient");

                        String str4;
                        if (AdConfig.isNotEmpty(editText3)) {
                            EditText editText4 = addMessengerBinding.editTextRecipient;
                            Intrinsics.checkNotNullExpressionValue(editText4, "editTextRecipient");
                            str4 = editText4.getText().toString();
                        } else {
                            str4 = null;
                        }

                        EditText editText5 = addMessengerBinding.editTextMessage;
                        Intrinsics.checkNotNullExpressionValue(editText5, "editTextMessage");
                        if (AdConfig.isNotEmpty(editText5)) {
                            EditText editText6 = addMessengerBinding.editTextMessage;
                            Intrinsics.checkNotNullExpressionValue(editText6, "editTextMessage");
                            str5 = editText6.getText().toString();
                        }
                        Boolean bool2 = Boolean.TRUE;
                        // For recipient 5551234 and message Hi this builds sms:5551234?body=Hi.
                        // Both values are appended exactly as typed, with no URL encoding.
                        StringBuilder sb = new StringBuilder();
                        sb.append("sms:");
                        sb.append(str4);
                        sb.append("?body=");
                        sb.append(str5);
                        String str2 = sb.toString();
                        pair = new Pair<>(bool2, str2);
                    }

                    if (pair.getFirst().booleanValue()) {
                        // Only the success path reaches the view model, passing status code 1 and
                        // the built string.
                        StatusViewModel genericQrViewModel = (StatusViewModel) fragment.viewModel.getValue();
                        Intrinsics.checkNotNull(pair.getSecond());
                        genericQrViewModel.setStatus(1, pair.getSecond());
                        return;
                    }
                    Intrinsics.checkNotNull(pair.getSecond());
                    AdConfig.showMessage(imageButton, pair.getSecond());
                }
                return;
            }
            default: {
                com.google.android.material.bottomsheet.BottomSheetDialog dialog2 = (com.google.android.material.bottomsheet.BottomSheetDialog) this.owner;
                ViewActivity viewActivity = (ViewActivity) this.target;
                int i3 = ViewActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(dialog2, "$builder1");
                Intrinsics.checkNotNullParameter(viewActivity, "this$0");
                // The sheet is dismissed first, so both delayed tasks run after it is gone.
                dialog2.dismiss();
                Looper mainLooper = Looper.getMainLooper();
                new Handler(mainLooper).postDelayed(new app.callbacks4.DeferredAction(viewActivity, 5), 3000L);

                Looper mainLooper4 = Looper.getMainLooper();
                // Although posted second, this 400 ms task runs before the 3000 ms task above,
                // because both go to the main looper and run in order of their delay.
                new Handler(mainLooper4).postDelayed(new androidx.emoji2.text.l_2(viewActivity, 5), 400L);
            }
        }
    }

    /**
     * The first argument is stored as owner and the second as target. Kind 0 expects
     * (HomeNameFragment, MainBinding), kind 1 expects (AddMessengerFragment, ImageButton), and
     * other kinds expect (BottomSheetDialog, ViewActivity).
     */
    public HomeClickListener(Object target2, Object owner2, int kind) {
        this.kind = kind;
        this.owner = target2;
        this.target = owner2;
    }
}
