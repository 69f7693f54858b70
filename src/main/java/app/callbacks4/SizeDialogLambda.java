/*
 * Opens a new size-picker dialog from a SizeFragment on a view click.
 */
package app.callbacks4;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.brirevio.design.digital.businessadsmaker.dialog.SizeDialog;
import com.brirevio.design.digital.businessadsmaker.fragments.SizeFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SizeDialogLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final SizeFragment fragment;

    @Override
    public final Unit invoke(final View view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        // Each click builds a fresh dialog and replaces the one stored on the fragment.
        fragment.dialog = new SizeDialog();
        final Fragment dialog = fragment.dialog;
        Intrinsics.checkNotNull(dialog);
        final Bundle bundle = new Bundle();
        final Boolean subscribe = fragment.isSubscribe();
        // Fails if the subscription state is null, because it is unboxed into the arguments.
        Intrinsics.checkNotNullExpressionValue(subscribe, "isSubscribe()");
        bundle.putBoolean("isSubscribe", (boolean)subscribe);
        // The dialog always receives category id 3 together with the subscription flag.
        bundle.putInt("catId", 3);
        dialog.setArguments(bundle);
        final DialogFragment dialog2 = fragment.dialog;
        Intrinsics.checkNotNull(dialog2);
        // Shown through the child fragment manager under the tag "size".
        dialog2.show(fragment.getChildFragmentManager(), "size");
        return Unit.INSTANCE;
    }

    public SizeDialogLambda(final SizeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
