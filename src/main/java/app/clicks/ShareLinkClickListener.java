/*
 * Handles two clicks selected by type. Type 0 disables the home favourite image, posts a task for
 * three seconds later and clears the NeedToOpenScreen preference. It then opens a share chooser
 * with a subject and the app's store listing built from its package name. Any other type handles a
 * FrameAdapter item tap: for a premium item with no purchase it opens the subscription screen, and
 * otherwise it passes the item to the adapter's onItemClick.
 */
package app.clicks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.ads2.AdState;
import com.example.namegenerate.ui.fragments.HomeNameFragment;
import config.AppConfig;
import frame.FrameAdapter;
import app.graphics.model.ImageDataModel;
import app.databinding.MainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ShareLinkClickListener implements View.OnClickListener {
    public final int type;
    public final Object object1;
    public final Object object2;

    public ShareLinkClickListener(Object object1, Object object2, int type) {
        this.type = type;
        this.object1 = object1;
        this.object2 = object2;
    }

    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0: {
                onCreate$lambda$2((HomeNameFragment) this.object2, (MainBinding) this.object1, (View) it);
                break;
            }
            default: {
                onBind$lambda$5((FrameAdapter) this.object1, (ImageDataModel) this.object2, (View) it);
            }
        }
    }


    private static final void onCreate$lambda$2(HomeNameFragment this$0, final MainBinding this_with, View it) {
        Intrinsics.checkNotNullParameter((this_with), "$this_with");
        Intrinsics.checkNotNullParameter((this$0), "this$0");

        // Stays disabled at least until the task posted 3000 ms later on the main looper runs,
        // which blocks repeated taps.
        this_with.favouriteImage.setEnabled(false);
        (new Handler(Looper.getMainLooper())).postDelayed(new ActionRunnable(this_with, 0), 3000L);
        Context activityContext = this$0.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activityContext, "requireActivity()");
        Context context = activityContext;
        SharedPreferences preferences = context.getSharedPreferences("MySetting", 0);
        Intrinsics.checkNotNullExpressionValue(preferences, "mContext.getSharedPrefer\u2026g\", Context.MODE_PRIVATE)");
        SharedPreferences mPreferences = preferences;
        SharedPreferences.Editor editor = mPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "mPreferences.edit()");
        SharedPreferences.Editor mEditor = editor;
        context.getSharedPreferences("SubscriptionNewLocal", 0);
        String preferenceKey = "NeedToOpenScreen";
        boolean needToOpen = false;
        mEditor.putBoolean(preferenceKey, needToOpen);
        // Synchronous commit, so the flag is written before the chooser opens.
        mEditor.commit();

        Intent whatsappIntent = new Intent("android.intent.action.SEND");
        whatsappIntent.setType("text/plain");
        whatsappIntent.putExtra("android.intent.extra.SUBJECT", "Go with Kriadl to Create post and banner with your own logo");
        // The link ends with the running package name, so it follows whichever build shares it.
        whatsappIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        ((Context) context).startActivity(Intent.createChooser(whatsappIntent, (CharSequence) "Choose One"));

    }

    private static final void onBind$lambda$5(FrameAdapter this$0, ImageDataModel $listData, View v) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($listData, "$listData");
        // Taps do nothing until maskReady is true, and nothing while enabled is false.
        if (this$0.maskReady)
            if (!this$0.enabled) {
            } else {
                // Cleared before either action, so later taps are ignored; this handler never sets
                // it back.
                this$0.enabled = false;
                // Only premium items are gated, and only while AppConfig.purchased is false.
                if ($listData.isPremium && !AppConfig.purchased) {

                    AdState.openSubscription(this$0.context);
                } else {
                    this$0.onItemClick.invoke($listData);
                }
            }
    }
}
