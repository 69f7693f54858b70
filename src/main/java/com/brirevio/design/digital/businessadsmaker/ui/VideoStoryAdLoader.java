package com.brirevio.design.digital.businessadsmaker.ui;

import app.ads.NativeAdHelper;
import dl.Unit;
import ol.Function0;
import pl.Lambda;

/**
 * Shows an interstitial and passes VideoStoryViewLauncher as its callback, so the video path
 * reaches the view screen.
 */
public final class VideoStoryAdLoader extends Lambda implements Function0 {
    public final VideoStoryActivity activity;
    public final String videoPath;

    @Override
    public final Object invoke() {
        VideoStoryActivity activity = this.activity;
        boolean fullAdShowing = NativeAdHelper.fullAdShowing;
        NativeAdHelper.showInterstitial(activity, "YOUR_AD_UNIT_ID", new VideoStoryViewLauncher(activity, videoPath));
        return Unit.INSTANCE;
    }

    public VideoStoryAdLoader(VideoStoryActivity activity, String videoPath) {
        super(0);
        this.activity = activity;
        this.videoPath = videoPath;
    }
}
