/*
 * Handles two clicks chosen by type. On the home screen, a tap collapses the bottom sheet or, when
 * it is already collapsed, navigates to favourites. On the add-email screen, a debounced tap
 * validates the email field and turns it, plus the optional message, into a mailto string. A valid
 * result goes to the StatusViewModel as status 1, while failures surface as a field error and a
 * toast on the button passed as object. Fragment and object must match type, because onClick casts
 * them without checks.
 */
package app.clicks;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import databinding.CustomDialogBinding;
import com.example.namegenerate.ui.fragments.HomeNameFragment;
import com.example.qrcodeui.ui.fragments.homefragments.AddEmailFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import util.EmailValidator;
import extensions.ViewExtensions;
import app.databinding.MainBinding;
import com.brirevio.design.digital.businessadsmaker.R;
import app.delay.DelayedRunnable;
import util.TextJoiner;
import app.qrcode.viewmodel.StatusViewModel;

import java.util.HashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EmailSendClickListener implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;
    /**
     * Second handler argument: MainBinding for type 0, the ImageButton used for toasts for any
     * other type.
     */
    public final Object object;

    public EmailSendClickListener(Fragment fragment, Object object, int type) {
        this.type = type;
        this.fragment = fragment;
        this.object = object;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                onClick$lambda$1(
                        (HomeNameFragment) this.fragment, (MainBinding) this.object, (View) it);
                break;
            }
            default: {
                onClick$lambda$6(
                        (AddEmailFragment) this.fragment, (ImageButton) this.object, (View) it);
                break;
            }
        }
    }

    // Collapses the bottom sheet first; when it is already collapsed, opens the favourites screen.
    private static final void onClick$lambda$1(HomeNameFragment this$0, MainBinding this_with, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        BottomSheetBehavior behavior = this$0.bottomSheetBehavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("standardBottomSheetBehavior");
            throw null;
        }
        // 4 is BottomSheetBehavior.STATE_COLLAPSED, so any other state, dragging included, is
        // collapsed first and that same tap does not navigate.
        if (behavior.getState() != 4) {
            behavior.setState(4);
            this$0.getMainViewModel().setProgress(4);
            // String.valueOf stores "null" when the editor has no text object; the query is saved
            // before the task posted 200 ms later on the main looper runs.
            this$0.lastQuery = String.valueOf(this_with.editText.getText());
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(this$0, 2), 200L);
        } else {
            NavController navController = this$0.navController;
            if (navController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("navController");
                throw null;
            }
            navController.navigate(R.id.action_homeFragment_to_favouritesFragment, null, null);
        }
    }

    private static final void onClick$lambda$6(AddEmailFragment this$0, ImageButton this_with, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_with, "$this_with");
        // Drops taps within 1000 ms of the last accepted one, measured on the monotonic
        // elapsedRealtime clock.
        if (SystemClock.elapsedRealtime() - this$0.timestamp < 1000) {
            return;
        }
        this$0.timestamp = SystemClock.elapsedRealtime();
        CustomDialogBinding binding = this$0.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String to = Uri.decode("contact@mail.example");
        HashMap<String, String> emailMap = new HashMap<>();
        String schemaSpecific = "body=Hello";
        {
            String[] params = schemaSpecific.split("&");

            for (String s : params) {
                String[] temp = s.split("=", 2);
                if (temp.length != 0) {
                    String key = Uri.decode(temp[0]).toLowerCase(Locale.ROOT);
                    String value = null;
                    if (temp.length > 1) {
                        value = Uri.decode(temp[1]);
                    }

                    emailMap.put(key, value);
                }
            }

            String key = "to";
            String value = (String)emailMap.get(key);
            if (value != null) {
                value = TextJoiner.join(to, ", ", value);
            } else {
                value = to;
            }

            String toKey = "to";
            emailMap.put(toKey, value);
        }

        EditText emailText = (EditText) binding.editTextEmail;
        Intrinsics.checkNotNullExpressionValue(emailText, "editTextEmail");
        Pair result;
        String email;
        // An empty field gets an inline error and yields (false, "Please enter the Email"), which
        // the branch at the end shows as a toast.
        if (!ViewExtensions.hasText(emailText)) {
            emailText = (EditText) binding.editTextEmail;
            Intrinsics.checkNotNullExpressionValue(emailText, "editTextEmail");
            ViewExtensions.showError(emailText, "Email Required");
            result = new Pair(Boolean.FALSE, "Please enter the Email");
        } else {
            emailText = (EditText) binding.editTextEmail;
            Intrinsics.checkNotNullExpressionValue(emailText, "editTextEmail");
            if (ViewExtensions.hasText(emailText)) {
                emailText = (EditText) binding.editTextEmail;
                Intrinsics.checkNotNullExpressionValue(emailText, "editTextEmail");
                // An invalid address yields (false, null); the null message skips the toast, so
                // the click ends with neither a status nor a toast.
                if (!EmailValidator.isValid(emailText)) {
                    result = new Pair(Boolean.FALSE, null);
                    if (((Boolean)result.getFirst()).booleanValue()) {
                        ((StatusViewModel) this$0.viewModel.getValue()).setStatus(1, (String)result.getSecond());
                    } else {
                        schemaSpecific = (String)result.getSecond();
                        if (schemaSpecific != null) {
                            ViewExtensions.showToast(this_with, (Object)schemaSpecific);
                        }
                    }

                    return;
                }

                emailText = (EditText) binding.editTextEmail;
                Intrinsics.checkNotNullExpressionValue(emailText, "editTextEmail");
                email = emailText.getText().toString();
            } else {
                email = null;
            }

            EditText messageText = (EditText) binding.editTextMessage;
            Intrinsics.checkNotNullExpressionValue(messageText, "editTextMessage");
            // The message is optional; without text the body stays empty, giving "mailto:x?body=".
            boolean hasMessage = ViewExtensions.hasText(messageText);
            String key = "";
            if (hasMessage) {
                messageText = (EditText) binding.editTextMessage;
                Intrinsics.checkNotNullExpressionValue(messageText, "editTextMessage");
                key = messageText.getText().toString();
            }

            result = new Pair(Boolean.TRUE, "mailto:" + email + "?body=" + key);
        }

        // Only a true first element reaches the view model; a false one shows its second element
        // as a toast when that element is not null.
        if (((Boolean)result.getFirst()).booleanValue()) {
            ((StatusViewModel) this$0.viewModel.getValue()).setStatus(1, (String)result.getSecond());
        } else {
            schemaSpecific = (String)result.getSecond();
            if (schemaSpecific != null) {
                ViewExtensions.showToast(this_with, (Object)schemaSpecific);
            }
        }
    }
}
