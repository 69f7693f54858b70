/*
 * Decides how a trending item opens, given the item, its Intent and its option Bundle. With no
 * network it does nothing. A non-subscriber whose "setPostAdsCount" in the "MySetting" preferences
 * has reached 4 gets the counter reset and an interstitial, whose AdLaunchAction callback opens
 * the intent. Every other networked call adds one to the counter and starts the activity at once.
 * Starting from 0, four launches open directly and raise the counter to 4; the fifth shows the ad
 * and resets it.
 */
package app.callbacks4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import app.ads.NativeAdHelper;
import app.graphics.model.ImageDataModel;
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;
import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TrendingAdHandler extends Lambda implements Function3 {
    public final TrendingFragment fragment;

    public TrendingAdHandler(TrendingFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Null item or intent throws below; the Bundle is not checked and goes to startActivity as
        // given.
        ImageDataModel b = (ImageDataModel) p0;
        Intent mo = (Intent) p1;
        Bundle bundle = (Bundle) p2;
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(mo, "mo");
        // Offline calls return without opening anything or changing the counter.
        if (android.support.v4.media.NetworkStatus.isAvailable(this.fragment.requireContext())) {
            // Subscribers skip the ad check but still fall through to the counter increment below.
            if (!this.fragment.isSubscribe()) {
                Context requireContext = this.fragment.requireContext();
                new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                // The counter is read here; when it is at least 4, the ad branch below runs.
                SharedPreferences sharedPreferences = requireContext.getSharedPreferences("MySetting", 0);
                sharedPreferences.edit();
                // Every fourth launch shows an interstitial before opening the item
                if (sharedPreferences.getInt("setPostAdsCount", 0) >= 4) {
                    Context requireContext2 = this.fragment.requireContext();
                    new SimpleDateFormat("dd/MM/yyyy").format(new Date());
                    SharedPreferences.Editor edit = requireContext2.getSharedPreferences("MySetting", 0).edit();
                    edit.putInt("setPostAdsCount", 0);
                    // commit() writes synchronously, so the reset is stored before the ad is
                    // requested.
                    edit.commit();
                    // A detached fragment returns after the reset, with neither ad nor launch;
                    // requireActivity below would otherwise throw.
                    if (this.fragment.getActivity() == null) {
                        return Unit.INSTANCE;
                    }
                    FragmentActivity requireActivity = this.fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    boolean adShowing = NativeAdHelper.fullAdShowing;
                    // The item, intent and bundle go into AdLaunchAction, which opens the item
                    // later; this path returns without incrementing the counter.
                    NativeAdHelper.showInterstitial(requireActivity, "ca-app-pub-0000000000000000/0000000000", new AdLaunchAction(this.fragment, b, mo, bundle));
                    return Unit.INSTANCE;
                }
            }
            Context requireContext3 = this.fragment.requireContext();
            new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            SharedPreferences sharedPreferences2 = requireContext3.getSharedPreferences("MySetting", 0);
            SharedPreferences.Editor edit2 = sharedPreferences2.edit();
            // Reads and increments in one editor: 2 becomes 3, and commit() stores it
            // synchronously.
            edit2.putInt("setPostAdsCount", sharedPreferences2.getInt("setPostAdsCount", 0) + 1);
            edit2.commit();
            sharedPreferences2.getInt("setPostAdsCount", 0);
            // Opens the item directly; unlike AdLaunchAction, this path does not check
            // getActivity() first.
            this.fragment.startActivity(mo, bundle);
        }
        return Unit.INSTANCE;
    }
}
