/*
 * A Function0 that asks NativeAdHelper to show an interstitial over the VideoStoryActivity,
 * passing a VideoStoryViewLauncher for the stored video path as the follow-up callback.
 */
package com.brirevio.design.digital.businessadsmaker.ui;

import app.ads.NativeAdHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoStoryAdLoader extends Lambda<Unit> implements Function0<Unit> {
    public final VideoStoryActivity activity;
    public final String videoPath;

    @Override
    public final Unit invoke() {
        VideoStoryActivity activity = this.activity;
        boolean fullAdShowing = NativeAdHelper.fullAdShowing;
        // The path passes unchanged through the launcher into VideoOpenBundleBuilder, which stores
        // it under "path".
        NativeAdHelper.showInterstitial(activity, "YOUR_AD_UNIT_ID", new VideoStoryViewLauncher(activity, videoPath));
        return Unit.INSTANCE;
    }

    public VideoStoryAdLoader(VideoStoryActivity activity, String videoPath) {
        super(0);
        this.activity = activity;
        this.videoPath = videoPath;
    }
}
