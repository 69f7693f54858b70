/*
 * Wraps one private SharedPreferences file that keeps the subscribed flag, plan prices, trial
 * periods and currency code between launches. Every setter commits with apply, so the value is
 * visible in memory at once and reaches disk in the background. The numbered setters and the
 * per-plan setters write different keys, for example price_2 against month_price. A reader must
 * therefore ask for the key set that its writer filled.
 */
package manager;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored subscription state and plan prices ("subscription_prefs"): the subscribed flag, the
 * price, trial period and currency of each plan, kept between launches.
 */
public final class SubscriptionManager {
    public final SharedPreferences preferences;
    /** The same preferences under the name the splash base reads. */
    public final SharedPreferences prefs;

    public SubscriptionManager(Context context) {
        this.preferences = context.getSharedPreferences("subscription_prefs", Context.MODE_PRIVATE);
        // Both fields refer to one instance, so a value written through either is read back
        // through the other.
        this.prefs = this.preferences;
    }

    public boolean isSubscribed() {
        // Gives false until setSubscribed has stored a value, so a fresh install counts as not
        // subscribed.
        return preferences.getBoolean("is_subscribed", false);
    }

    public void setSubscribed(boolean subscribed) {
        preferences.edit().putBoolean("is_subscribed", subscribed).apply();
    }

    /**
     * Returns defaultValue when the key is absent. A key stored with another type makes
     * SharedPreferences throw ClassCastException; getLong behaves the same way.
     */
    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    public void setCurrencyCode(String currencyCode) {
        putString("currency_code", currencyCode);
    }

    // Prices and trials of the current (1), second (2) and third (3) subscription product.
    public void setPrice1(String price) {
        putString("price_1", price);
    }

    public void setPrice2(String price) {
        putString("price_2", price);
    }

    public void setPrice3(String price) {
        putString("price_3", price);
    }

    public void setTrialPeriod1(String period) {
        putString("trial_period_1", period);
    }

    public void setTrialPeriod2(String period) {
        putString("trial_period_2", period);
    }

    public void setTrialPeriod3(String period) {
        putString("trial_period_3", period);
    }

    // Prices and trials per plan, under the keys the subscription screens read.
    public void setWeekPrice(String price) {
        putString("week_price", price);
    }

    public void setMonthPrice(String price) {
        putString("month_price", price);
    }

    public void setYearPrice(String price) {
        putString("year_price", price);
    }

    public void setWeekFreeTrial(String period) {
        putString("week_trial_period", period);
    }

    public void setMonthFreeTrial(String period) {
        putString("month_trial_period", period);
    }

    public void setYearFreeTrial(String period) {
        putString("year_trial_period", period);
    }
}
