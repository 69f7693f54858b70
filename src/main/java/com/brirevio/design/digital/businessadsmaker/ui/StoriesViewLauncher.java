/*
 * A Function0 that opens ViewActivity from a StoriesActivity through startActivityOptional,
 * passing a WallpaperBundleFiller made from the stored name and the activity.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import app.ui.helper.AppExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoriesViewLauncher extends Lambda<Unit> implements Function0<Unit> {
    public final StoriesActivity activity;
    /**
     * Passed unchanged to WallpaperBundleFiller; StoriesAdLoader fills it from its placement
     * string.
     */
    public final String name;

    @Override
    public final Unit invoke() {
        Class<ViewActivity> target = ViewActivity.class;
        StoriesActivity activity = this.activity;
        AppExtensionsKt.startActivityOptional(activity, target, new WallpaperBundleFiller(name, activity));
        return Unit.INSTANCE;
    }

    public StoriesViewLauncher(StoriesActivity activity, String name) {
        super(0);
        this.activity = activity;
        this.name = name;
    }
}
