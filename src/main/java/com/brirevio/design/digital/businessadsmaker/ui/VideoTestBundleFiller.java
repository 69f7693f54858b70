/*
 * Fills an activity-launch Bundle with a fixed test video archive path and an isTest flag set to
 * true. INSTANCE is one shared filler with no state.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoTestBundleFiller extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public static final VideoTestBundleFiller INSTANCE = new VideoTestBundleFiller();

    public VideoTestBundleFiller() {
        super(1);
    }

    @Override
    public final Unit invoke(Bundle bundle) {
        // A null Bundle throws here, before any key is written.
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        bundle.putString("path", "sdcard/video1.zip");
        bundle.putBoolean("isTest", true);
        return Unit.INSTANCE;
    }
}
