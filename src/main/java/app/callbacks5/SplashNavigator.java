/*
 * Chooses where the splash screen goes when it finishes. Subscribers always reach the main screen;
 * other users may see the subscription offer, decided by three stored preferences. dateT holds the
 * last date the offer was shown. counterK is raised each time the offer is shown while secD is
 * false. secD records that the extra later-day offer after counterK reached 3 has been given.
 */
package app.callbacks5;

import android.content.SharedPreferences;

import app.ads2.AdState;
import app.ui.helper.AppExtensionsKt;

import com.brirevio.design.digital.businessadsmaker.App;
import com.brirevio.design.digital.businessadsmaker.ui.SplashActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator extends Lambda implements Function0 {
    public final SplashActivity activity;

    public SplashNavigator(SplashActivity activity) {
        super(0);
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        // Skips all navigation if the activity was destroyed before this runs.
        if (!activity.isDestroyed()) {
            AppExtensionsKt.logFatal("Splace Screen Call Load");

            SplashActivity activity = this.activity;

            String currentTime = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
            SharedPreferences sharedPreferences = activity.getSharedPreferences("MySetting", 0);
            sharedPreferences.edit();
            sharedPreferences.getBoolean("subscribe", false);

            // The subscribe flag comes from the MySetting preferences and defaults to false.
            Boolean isSubscribe = sharedPreferences.getBoolean("subscribe", false);
            Intrinsics.checkNotNullExpressionValue(isSubscribe, "MySharedPreferences(this).isSubscribe");
            if (isSubscribe) {
                activity.openMainActivity();
            } else {
                boolean debug = AdState.interstitialShown;
                App.PrefsHelper instance = App.prefsInstance;
                String dateT = instance.getStringPref("dateT");
                Intrinsics.checkNotNull(dateT);
                boolean isBlank = dateT.length() == 0;
                Integer savedCounter;
                // Once counterK equals 3, one more offer is shown, only on a day other than dateT
                // and only while secD is false. After that, this path always opens the main
                // screen.
                if (!isBlank && (savedCounter = instance.getIntPref("counterK")) != null
                        && savedCounter == 3) {
                    if (Intrinsics.areEqual(instance.getStringPref("dateT"), AdState.getCurrentDate())) {
                        activity.openMainActivity();
                    } else {
                        Boolean secDay = instance.getBooleanPref("secD");
                        if (Intrinsics.areEqual(secDay, false)) {
                            instance.putTruePref("secD");
                            instance.putStringPref("dateT", AdState.getCurrentDate());
                            activity.openSubscriptionScreen();
                        } else {
                            activity.openMainActivity();
                        }
                    }
                } else {
                    // Reached while dateT is empty or counterK is not 3. Example: with secD false
                    // and counterK at 2, the counter becomes 3, dateT becomes today and the offer
                    // appears; the next launch takes the branch above.
                    if (Intrinsics.areEqual(instance.getBooleanPref("secD"), false)) {
                        Integer counter = instance.getIntPref("counterK");
                        // counterK must be stored; a null value throws here.
                        Intrinsics.checkNotNull(counter);
                        instance.putIntPref("counterK", counter + 1);
                        instance.putStringPref("dateT", AdState.getCurrentDate());
                        activity.openSubscriptionScreen();
                    } else if (Intrinsics.areEqual(instance.getStringPref("dateT"), AdState.getCurrentDate())) {
                        activity.openMainActivity();
                    } else {
                        instance.putStringPref("dateT", AdState.getCurrentDate());
                        activity.openSubscriptionScreen();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
