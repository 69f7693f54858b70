/*
 * A Kotlin one-argument function that fills the Bundle it is given with VideoFragment's media type
 * under the key "type", then returns Unit.
 */
package com.brirevio.design.digital.businessadsmaker.fragments;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoOpenActivityBundleInitializer extends Lambda implements Function1 {
    public final VideoFragment fragment;

    public VideoOpenActivityBundleInitializer(VideoFragment videoFragment) {
        // An arity of 1 matches the single Bundle argument that invoke takes.
        super(1);
        this.fragment = videoFragment;
    }

    @Override
    public final Object invoke(Object object) {
        Bundle bundle = (Bundle) object;
        Intrinsics.checkNotNullParameter(bundle, "$this$openActivity");
        // mediaType is read on each call, not at construction, so later changes on the fragment
        // are picked up.
        bundle.putString("type", this.fragment.mediaType);
        return Unit.INSTANCE;
    }
}
