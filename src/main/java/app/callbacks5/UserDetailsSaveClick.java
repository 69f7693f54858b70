/*
 * Save handler for the user details form. It checks the e-mail, writes each trimmed text field and
 * each toggle to the activity's shared preferences, updates the stored logo, and marks the details
 * as saved. It then posts a follow-up task 200 ms later, chosen by network state and subscription
 * status. Each preference is written with its own editor and apply call, and a null prefs field
 * skips that write. A non-empty e-mail that fails the address pattern stops everything and shows a
 * toast instead.
 */
package app.callbacks5;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.brirevio.design.digital.businessadsmaker.ui.UserDetails;
import logging.LogUtils;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.callbacks6.UiTaskRunnable;

public final class UserDetailsSaveClick implements View.OnClickListener {
    public final UserDetails activity;


    public UserDetailsSaveClick(UserDetails liveWallPaperDetailsActivity) {
        this.activity = liveWallPaperDetailsActivity;
    }


    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        UserDetails this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The e-mail is trimmed before the check, so a field holding only spaces counts as empty.
        String trim = StringsKt.trim(this$0.getBinding().emailField.getText().toString()).toString();
        // An empty e-mail is allowed; only a non-empty invalid one is rejected
        if (!(TextUtils.isEmpty(trim) ? true : !Patterns.EMAIL_ADDRESS.matcher(trim).matches()) || Intrinsics.areEqual(StringsKt.trim(this$0.getBinding().emailField.getText().toString()).toString(), "")) {
            // From here on the input is accepted. An empty e-mail or a well-formed address reaches
            // this branch, while text with no @ sign goes to the toast at the end.
            SharedPreferences sharedPreferences = this$0.prefs;
            if (sharedPreferences != null) {
                // apply writes asynchronously and returns at once, so the separate writes below do
                // not block the click.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Text fields are trimmed, so leading and trailing spaces are not stored.
                SharedPreferences.Editor putString = edit != null ? edit.putString("User_Title", StringsKt.trim(this$0.getBinding().titleField.getText().toString()).toString()) : null;
                if (putString != null) {
                    putString.apply();
                }
            }
            SharedPreferences sharedPreferences2 = this$0.prefs;
            if (sharedPreferences2 != null) {
                SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                SharedPreferences.Editor putString2 = edit2 != null ? edit2.putString("User_Mobile", StringsKt.trim(this$0.getBinding().mobileField.getText().toString()).toString()) : null;
                if (putString2 != null) {
                    putString2.apply();
                }
            }
            SharedPreferences sharedPreferences3 = this$0.prefs;
            if (sharedPreferences3 != null) {
                SharedPreferences.Editor edit3 = sharedPreferences3.edit();
                // The e-mail is stored as typed after trimming, whether empty or valid.
                SharedPreferences.Editor putString3 = edit3 != null ? edit3.putString("User_Gmail", StringsKt.trim(this$0.getBinding().emailField.getText().toString()).toString()) : null;
                if (putString3 != null) {
                    putString3.apply();
                }
            }
            SharedPreferences sharedPreferences4 = this$0.prefs;
            if (sharedPreferences4 != null) {
                SharedPreferences.Editor edit4 = sharedPreferences4.edit();
                SharedPreferences.Editor putString4 = edit4 != null ? edit4.putString("User_Web", StringsKt.trim(this$0.getBinding().webField.getText().toString()).toString()) : null;
                if (putString4 != null) {
                    putString4.apply();
                }
            }
            SharedPreferences sharedPreferences5 = this$0.prefs;
            if (sharedPreferences5 != null) {
                SharedPreferences.Editor edit5 = sharedPreferences5.edit();
                SharedPreferences.Editor putString5 = edit5 != null ? edit5.putString("User_Address", StringsKt.trim(this$0.getBinding().addressField.getText().toString()).toString()) : null;
                if (putString5 != null) {
                    putString5.apply();
                }
            }
            SharedPreferences sharedPreferences6 = this$0.prefs;
            if (sharedPreferences6 != null) {
                SharedPreferences.Editor edit6 = sharedPreferences6.edit();
                // Toggle switches are stored as their checked state at the moment of saving.
                SharedPreferences.Editor putBoolean = edit6 != null ? edit6.putBoolean("toggleCompanyName", this$0.getBinding().companyToggle.isChecked()) : null;
                if (putBoolean != null) {
                    putBoolean.apply();
                }
            }
            SharedPreferences sharedPreferences7 = this$0.prefs;
            if (sharedPreferences7 != null) {
                SharedPreferences.Editor edit7 = sharedPreferences7.edit();
                SharedPreferences.Editor putBoolean2 = edit7 != null ? edit7.putBoolean("toggleWeb", this$0.getBinding().webToggle.isChecked()) : null;
                if (putBoolean2 != null) {
                    putBoolean2.apply();
                }
            }
            SharedPreferences sharedPreferences8 = this$0.prefs;
            if (sharedPreferences8 != null) {
                SharedPreferences.Editor edit8 = sharedPreferences8.edit();
                // The logo toggle is read from the view's tag, not from a checked state. Only the
                // tag string true stores true; any other tag, or no tag, stores false.
                SharedPreferences.Editor putBoolean3 = edit8 != null ? edit8.putBoolean("toggleLogo", Intrinsics.areEqual(this$0.getBinding().logoToggle.getTag(), "true")) : null;
                if (putBoolean3 != null) {
                    putBoolean3.apply();
                }
            }
            SharedPreferences sharedPreferences9 = this$0.prefs;
            if (sharedPreferences9 != null) {
                SharedPreferences.Editor edit9 = sharedPreferences9.edit();
                SharedPreferences.Editor putBoolean4 = edit9 != null ? edit9.putBoolean("toggleGmail", this$0.getBinding().gmailToggle.isChecked()) : null;
                if (putBoolean4 != null) {
                    putBoolean4.apply();
                }
            }
            SharedPreferences sharedPreferences10 = this$0.prefs;
            if (sharedPreferences10 != null) {
                SharedPreferences.Editor edit10 = sharedPreferences10.edit();
                SharedPreferences.Editor putBoolean5 = edit10 != null ? edit10.putBoolean("toggleMobile", this$0.getBinding().mobileToggle.isChecked()) : null;
                if (putBoolean5 != null) {
                    putBoolean5.apply();
                }
            }
            SharedPreferences sharedPreferences11 = this$0.prefs;
            if (sharedPreferences11 != null) {
                SharedPreferences.Editor edit11 = sharedPreferences11.edit();
                SharedPreferences.Editor putBoolean6 = edit11 != null ? edit11.putBoolean("toggleAddress", this$0.getBinding().addressToggle.isChecked()) : null;
                if (putBoolean6 != null) {
                    putBoolean6.apply();
                }
            }
            // Logo handling has three cases. An image with a path copies the file into the cache.
            // No image turns the logo flag off and clears its stored path. An image without a path
            // keeps the logo settings written above.
            if (this$0.getBinding().logoImage.getDrawable() == null || this$0.logoPath == null) {
                if (this$0.getBinding().logoImage.getDrawable() == null) {
                    // Exceptions while clearing the logo are caught and ignored, so saving goes on
                    // to the saved flag and the follow-up task.
                    try {
                        SharedPreferences sharedPreferences12 = this$0.prefs;
                        if (sharedPreferences12 != null) {
                            SharedPreferences.Editor edit12 = sharedPreferences12.edit();
                            // This replaces the toggleLogo value written above, so a missing image
                            // turns the logo off even if its tag said true.
                            SharedPreferences.Editor putBoolean7 = edit12 != null ? edit12.putBoolean("toggleLogo", false) : null;
                            if (putBoolean7 != null) {
                                putBoolean7.apply();
                            }
                        }
                        SharedPreferences sharedPreferences13 = this$0.prefs;
                        if (sharedPreferences13 != null) {
                            SharedPreferences.Editor edit13 = sharedPreferences13.edit();
                            SharedPreferences.Editor putString6 = edit13 != null ? edit13.putString("User_Logo", null) : null;
                            if (putString6 != null) {
                                putString6.apply();
                            }
                        }
                        if (new File(this$0.prefs != null ? this$0.prefs.getString("User_Logo", null) : null).exists()) {
                            new File(this$0.prefs != null ? this$0.prefs.getString("User_Logo", null) : null).delete();
                        }
                    } catch (Exception unused) {
                    }
                }
            } else {
                // The copy goes into a UserLogo folder under the app cache directory, reading from
                // the path held in logoPath.
                File file = new File(this$0.getCacheDir(), "/UserLogo/");
                LogUtils.log(new StringBuilder().append("if: "), this$0.logoPath, "onActivityResult");
                this$0.copyLogoRecursively(this$0.logoPath, file.getAbsolutePath());
            }
            SharedPreferences sharedPreferences14 = this$0.prefs;
            if (sharedPreferences14 != null) {
                SharedPreferences.Editor edit14 = sharedPreferences14.edit();
                // isDetailSaved is written after all the other fields and the logo step in this
                // branch.
                SharedPreferences.Editor putBoolean8 = edit14 != null ? edit14.putBoolean("isDetailSaved", true) : null;
                if (putBoolean8 != null) {
                    putBoolean8.apply();
                }
            }
            // The next step runs 200 ms later through a Handler. One task is posted when offline;
            // when online, one of two tasks is chosen by subscription status.
            if (!android.support.v4.media.NetworkStatus.isAvailable(this$0)) {
                new Handler().postDelayed(new UiTaskRunnable(this$0, 6), 200L);
            } else {
                if (!this$0.isSubscribe()) {
                    new Handler().postDelayed(new androidx.appcompat.widget.e1_2(this$0, 4), 200L);
                    return;
                }
                new Handler().postDelayed(new androidx.appcompat.widget.f1_2(this$0, 6), 200L);
            }
        } else {
            // Reached only when the trimmed e-mail is non-empty and fails the address pattern;
            // nothing has been saved at this point.
            Toast.makeText(this$0, "Invalid email address", Toast.LENGTH_SHORT).show();
        }
    }
}
