/*
 * Handles a tap on a category item: it opens the item's screen, sometimes after an interstitial
 * ad. A counter kept in the "MySetting" preferences decides which path is taken. Users without a
 * subscription get the ad once the counter has reached 4, and the launch then moves into
 * AdCompleteAction. Every other tap raises the counter by one and starts the activity straight
 * away. Without a network connection the tap does nothing.
 */
package app.callbacks5;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;

import app.ads.NativeAdHelper;
import app.graphics.model.ImageDataModel;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryAdLauncher extends Lambda implements Function3 {
    public final CategoryItemActivity activity;

    public CategoryAdLauncher(CategoryItemActivity activity) {
        super(3);
        this.activity = activity;
    }

    /**
     * The three untyped arguments are cast in order to the item, the intent and the launch options
     * bundle.
     */
    @Override
    public Object invoke(Object b, Object mo, Object options) {
        ImageDataModel item = (ImageDataModel) b;
        Intent intent = (Intent) mo;
        Bundle bundle = (Bundle) options;
        // Only the item and the intent are checked, and a null raises an exception. The bundle is
        // not checked and can reach startActivity as null.
        Intrinsics.checkNotNullParameter(item, "b");
        Intrinsics.checkNotNullParameter(intent, "mo");
        // When android.support.v4.media.NetworkStatus.isAvailable(activity) is false, nothing is counted or started.
        if (android.support.v4.media.NetworkStatus.isAvailable(activity)) {
            // Subscribers skip the ad check but still fall through to the counting launch below,
            // so their counter keeps growing.
            if (!activity.checkSubscriptionStatus()) {
                Context context = activity;
                {
                    new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                    // Mode 0 is Context.MODE_PRIVATE. The same "MySetting" file also holds the
                    // "ActivityOpen" flag written by the story permission listeners.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("MySetting", 0);
                    sharedPreferences.edit();
                    // Starting from 0, taps one to four raise the counter to 1, 2, 3 and 4 and
                    // launch directly. The fifth tap finds 4 and shows the ad, so every fifth tap
                    // without a subscription gets an ad.
                    if (sharedPreferences.getInt("setPostAdsCount", 0) >= 4) {
                        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                        SharedPreferences sharedPreferences4 = context.getSharedPreferences("MySetting", 0);
                        SharedPreferences.Editor edit2 = sharedPreferences4.edit();
                        edit2.putInt("setPostAdsCount", 0);
                        // commit() writes synchronously, so the reset to 0 is stored before the ad
                        // is requested.
                        edit2.commit();
                        CategoryItemActivity categoryActivity = activity;
                        boolean fullAdShowing = NativeAdHelper.fullAdShowing;
                        // The launch is moved into the completion action, and the early return
                        // skips the increment and direct launch below.
                        NativeAdHelper.showInterstitial(categoryActivity, "ca-app-pub-0000000000000000/0000000000", new AdCompleteAction(categoryActivity, item, intent, bundle));
                        return Unit.INSTANCE;
                    }
                }
            }
            Context context = activity;
            {
                new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                SharedPreferences sharedPreferences3 = context.getSharedPreferences("MySetting", 0);
                SharedPreferences.Editor edit = sharedPreferences3.edit();
                // Reads the stored count and writes it back plus one, e.g. 2 becomes 3; the
                // default of 0 covers a first run.
                edit.putInt("setPostAdsCount", sharedPreferences3.getInt("setPostAdsCount", 0) + 1);
                edit.commit();
                sharedPreferences3.getInt("setPostAdsCount", 0);
                activity.startActivity(intent, bundle);
            }
        }
        return Unit.INSTANCE;
    }
}
