/*
 * Fills an activity launch Bundle: catId is copied from the SizeDialog's arguments, isBlank is
 * true, and ratio, width and height come from the static AdState fields lastScreenName,
 * launchCount and retryCount. The Object overload casts and returns Unit, so the class can serve
 * as a Kotlin Function1.
 */
package com.brirevio.design.digital.businessadsmaker.dialog;

import android.os.Bundle;

import app.ads2.AdState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenActivityBundle extends Lambda implements Function1 {

    public final SizeDialog dialog;

    public void invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        // Throws IllegalStateException if the dialog was shown without arguments.
        Bundle arguments = this.dialog.requireArguments();
        bundle.putInt("catId", arguments.getInt("catId"));
        bundle.putBoolean("isBlank", true);
        bundle.putString("ratio", AdState.lastScreenName);
        bundle.putInt("width", AdState.launchCount);
        bundle.putInt("height", AdState.retryCount);
    }

    @Override
    public Unit invoke(Object object) {
        this.invoke((Bundle) object);
        return Unit.INSTANCE;
    }

    public OpenActivityBundle(SizeDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
