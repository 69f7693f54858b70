/*
 * Handles clicks in one of two ways, chosen by kind. Kind 0 checks the add-contact form, ignoring
 * taps within one second of the last accepted one. It collects the fields into a ContactBuilder
 * and either sends the builder's text to the status view model or shows a message anchored to the
 * image button. Any other kind runs a wrapped click listener and then dismisses a snackbar.
 */
package ui.addfragments;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageButton;

import com.example.qrcodeui.ui.fragments.homefragments.AddContactFragment;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import databinding.AddContactBinding;
import app.contact.ContactBuilder;
import app.qrcode.viewmodel.StatusViewModel;
import qrcode.AdConfig;
import util.EmailValidator;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AddClickListener implements View.OnClickListener {
    /**
     * 0 runs the contact form; any other value runs the snackbar action.
     */
    public final int kind;

    public final Object owner;
    public final Object target;


    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AddContactFragment accx = (AddContactFragment) this.owner;
                ImageButton imageButton = (ImageButton) this.target;

                int i = AddContactFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(accx, "this$0");
                Intrinsics.checkNotNullParameter(imageButton, "$this_with");
                // Debounce: a tap within 1000 ms of the last accepted one does nothing, and only
                // accepted taps update timestamp.
                if (SystemClock.elapsedRealtime() - accx.timestamp < 1000) {
                    return;
                }
                accx.timestamp = SystemClock.elapsedRealtime();
                AddContactBinding addContactBinding = accx.binding;
                if (addContactBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ContactBuilder contactCardBuilder = new ContactBuilder();
                boolean z = false;
                Pair pair = null;
                // Checks run in this order: name and phone both empty, then name empty, then phone
                // empty. Each failure calls validateInputs on the fragment and gives its own
                // message.
                if (AdConfig.isNotEmpty(addContactBinding.editTextName) || AdConfig.isNotEmpty(addContactBinding.editTextPhoneNumber)) {
                    if (!AdConfig.isNotEmpty(addContactBinding.editTextName)) {
                        accx.validateInputs();
                        pair = new Pair(false, "Please enter Name");
                    } else if (!AdConfig.isNotEmpty(addContactBinding.editTextPhoneNumber)) {
                        accx.validateInputs();
                        pair = new Pair(false, "Please enter Phone No.");
                    } else {
                        // Name and phone are known to be non-empty here. The remaining fields are
                        // optional and are copied into the builder only when filled.
                        if (AdConfig.isNotEmpty(addContactBinding.editTextName)) {
                            contactCardBuilder.name = addContactBinding.editTextName.getText().toString();
                        }
                        if (AdConfig.isNotEmpty(addContactBinding.editTextPhoneNumber)) {
                            contactCardBuilder.phone = addContactBinding.editTextPhoneNumber.getText().toString();
                        }
                        if (AdConfig.isNotEmpty(addContactBinding.editTextEmail)) {
                            // A filled but invalid email makes the result (false, null). Nothing
                            // is sent, and because the text is null no message is shown either.
                            // The later optional fields are still read.
                            if (EmailValidator.isValid(addContactBinding.editTextEmail)) {
                                contactCardBuilder.email = addContactBinding.editTextEmail.getText().toString();
                            } else {
                                z = true;
                                pair = new Pair(false, null);
                            }
                        }

                        if (AdConfig.isNotEmpty(addContactBinding.editTextCompany)) {
                            contactCardBuilder.company = addContactBinding.editTextCompany.getText().toString();
                        }
                        if (AdConfig.isNotEmpty(addContactBinding.editTextJobTitle)) {
                            contactCardBuilder.jobTitle = addContactBinding.editTextJobTitle.getText().toString();
                        }
                        if (AdConfig.isNotEmpty(addContactBinding.editTextAddress)) {
                            contactCardBuilder.address = addContactBinding.editTextAddress.getText().toString();
                        }
                        if (AdConfig.isNotEmpty(addContactBinding.editTextNotes)) {
                            contactCardBuilder.notes = addContactBinding.editTextNotes.getText().toString();
                        }

                        // z records the email failure, so the success pair cannot replace the
                        // failure pair.
                        if (!z) {
                            pair = new Pair(true, contactCardBuilder.toString());
                        }
                    }

                } else {
                    accx.validateInputs();
                    pair = new Pair(false, "Please Enter Name and Phone No.");
                }
                // On success, the builder's toString output goes to the view model with status 1.
                if (((Boolean) pair.getFirst()).booleanValue()) {
                    StatusViewModel vm2 = (StatusViewModel) accx.viewModel.getValue();
                    Intrinsics.checkNotNull(pair.getSecond());
                    vm2.setStatus(1, (String) pair.getSecond());
                    return;
                } else if (pair.getSecond() != null) {
                    AdConfig.showMessage(imageButton, pair.getSecond());
                    return;
                } else {
                    return;
                }

            default:
                // Non-zero kinds wrap a snackbar action: owner is the Snackbar and target is the
                // listener to run.
                BaseTransientBottomBar<?> bVar = (Snackbar) this.owner;
                View.OnClickListener onClickListener = (View.OnClickListener) this.target;
                Objects.requireNonNull(bVar);
                // The wrapped listener runs before the snackbar is dismissed and receives the same
                // clicked view.
                onClickListener.onClick(view);
                bVar.dismiss();
                return;

        }

    }

    /**
     * The parameter names do not match the fields: the first argument becomes owner, the second
     * becomes target, and the int becomes kind.
     */
    public AddClickListener(Object kind, Object owner, int target) {
        this.kind = target;
        this.owner = kind;
        this.target = owner;


    }
}
