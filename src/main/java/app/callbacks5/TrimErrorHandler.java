/*
 * Handles a throwable reported to TrimActivity. It prints the throwable, dismisses the progress
 * dialog unless the activity is finishing, re-enables the next button, and shows the error message
 * in a Snackbar on the content view.
 */
package app.callbacks5;

import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.Snackbar;
import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;
import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrimErrorHandler extends Lambda implements Function1 {
    public final TrimActivity activity;

    @Override
    public final Object invoke(Object throwable) {
        Throwable it = (Throwable) throwable;
        Intrinsics.checkNotNullParameter(it, "throwable");
        it.printStackTrace();
        if (!this.activity.isFinishing()) {
            DialogFragment progressDialogFragment = this.activity.progressDialog;
            // progressDialog must be set whenever the activity is not finishing, because
            // checkNotNull throws otherwise.
            Intrinsics.checkNotNull(progressDialogFragment);
            progressDialogFragment.dismiss();
        }

        // Enabling the next button is wrapped so that a missing button does not stop the Snackbar
        // below.
        try {
            ImageView nextButton = this.activity.nextButton;
            Intrinsics.checkNotNull(nextButton);
            AppExtensionsKt.enableView(nextButton, true);
        } catch (Exception ignored) {
        }

        AppCompatActivity host = this.activity;
        String message = it.getMessage();
        // A throwable with no message falls back to its description.
        if (message == null) {
            message = it.toString();
        }
        Intrinsics.checkNotNull(message);
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar.make(host.findViewById(android.R.id.content), message, 0).show();
        return Unit.INSTANCE;
    }

    public TrimErrorHandler(TrimActivity activity) {
        super(1);
        this.activity = activity;
    }
}
