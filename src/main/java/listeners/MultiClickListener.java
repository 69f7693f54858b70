/*
 * Sends one click to a behaviour chosen by the action code given at construction. Code 0 reports a
 * positive click from a CustomDialog to its callback. Code 1 triggers a back press on the activity
 * that hosts a LogoToolFragment. Code 2 reports a secondary click from a CustomLockDialog. Code 3
 * encodes the trimmed editText content as a QR PNG and returns its saved path to QrCodeActivity.
 * Any other code toggles TrimActivity playback.
 */
package listeners;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.s0_2;
import com.example.paintnavgraph.dialog.CustomDialog;
import com.example.qrcodeui.ui.fragments.toolsfragments.LogoToolFragment;
import com.brirevio.design.digital.businessadsmaker.dialog.CustomLockDialog;
import com.brirevio.design.digital.businessadsmaker.qrGenerator.QrCodeActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import qrcode.QrBitmapEncoder;

import app.ui.helper.AppExtensionsKt;

import app.util.StringBuilders;

import kotlin.text.StringsKt;

public final class MultiClickListener implements View.OnClickListener {
    // Selects which screen's click handling this listener performs.
    public final int action;
    /**
     * Each branch casts this to the type its action code expects, so a wrong pairing only fails
     * with ClassCastException when the view is clicked.
     */
    public final Object target;

    public MultiClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                CustomDialog dialog = (CustomDialog) this.target;
                CustomDialog.DialogCallback listener = dialog.listener;
                Intrinsics.checkNotNull(listener);
                // The dialog is not closed here. It is passed to onPositiveClick so the callback
                // decides what happens next, and a null listener throws NullPointerException
                // first.
                listener.onPositiveClick(dialog);
                return;
            }
            case 1: {
                Fragment fragment = (LogoToolFragment) this.target;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity when the click arrives.
                fragment.requireActivity().onBackPressed();
                return;
            }
            case 2: {
                CustomLockDialog dialog = (CustomLockDialog) this.target;
                CustomLockDialog.CustomLockListener listener = dialog.listener;
                Intrinsics.checkNotNull(listener);
                // onSecondaryClick receives the dialog while it is still showing, because nothing
                // in this branch closes it.
                listener.onSecondaryClick(dialog);
                return;
            }
            case 3: {
                QrCodeActivity activity = (QrCodeActivity) this.target;
                // The text is read from getBinding10ore().editText and checked after trimming, so
                // blank or whitespace-only input gets a toast instead.
                if (StringsKt.trim(activity.getBinding10ore().editText.getText().toString()).toString().length() > 0) {
                    String text = StringsKt.trim(activity.getBinding10ore().editText.getText().toString()).toString();
                    QrBitmapEncoder encoder = new QrBitmapEncoder(text);
                    encoder.foregroundColor = activity.selectedColor;
                    encoder.backgroundColor = 0;
                    try {
                        Bitmap bitmap = encoder.toBitmap();
                        // A timestamp in milliseconds names the PNG, for example qr_12345.png, and
                        // the same fileName builds the path passed to returnResult.
                        String fileName = "qr_" + Calendar.getInstance().getTimeInMillis() + ".png";
                        try {
                            // The bitmap is written under the parent s0_2.f, and that same value
                            // starts the returned path.
                            File file = new File(s0_2.f, fileName);
                            FileOutputStream stream = new FileOutputStream(file);
                            Intrinsics.checkNotNull(bitmap);
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.flush();
                            stream.close();
                        } catch (FileNotFoundException e) {
                            Log.d("TAG", "onClickError: " + e.getMessage());
                            return;
                        }
                        s0_2.p = "Graphics";
                        // The replace flag is true only when s0_2.o equals "replace". Because
                        // areEqual is null-safe, a null s0_2.o gives false.
                        activity.returnResult(s0_2.f + "/" + fileName, Intrinsics.areEqual(s0_2.o, "replace"));
                    } catch (Exception e) {
                        String tag = "QrCodeActivity";
                        Log.d(tag, StringBuilders.of("bindView: ").append(e.getMessage()).toString());
                    }
                } else {
                    AppExtensionsKt.showToast("Please Enter Text", activity);
                }
                return;
            }
            default: {
                // Every code other than 0 to 3 ends here, so its target must be a TrimActivity.
                TrimActivity activity = (TrimActivity) this.target;
                activity.togglePlayback();
                return;
            }
        }
    }
}
