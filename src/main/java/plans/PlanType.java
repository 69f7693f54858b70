/*
 * Holds the subscription product ids as fixed string constants, plus mutable static ids seeded
 * from them. The getters return the mutable ids, so callers see whatever value was last assigned
 * rather than the constant.
 */
package plans;

/**
 * Subscription product ids. The constants are the plans the screens offer; the mutable ids are the
 * ones the app works with, replaced by RevenueCat's offerings when they arrive (App.onCreate).
 */
public final class PlanType {
    public static final String WEEKLY = "subscribe_weekly_kriadl_175";
    public static final String MONTHLY = "subscribe_monthly_kriadl_375";
    public static final String YEARLY = "subscribe_yearly_kriadl_3375";

    /** The three SKUs of the subscription screens: basic = week, six = month, premium = year. */
    public static final String BASIC_SKU = WEEKLY;
    public static final String PREMIUM_SIX_SKU = MONTHLY;
    public static final String PREMIUM_SKU = YEARLY;

    /**
     * Seed values: the primary and first subscription ids start as the monthly plan, the secondary
     * and second as the yearly plan, and the third as the weekly plan.
     */
    public static String primaryProductId = MONTHLY;
    public static String secondaryProductId = YEARLY;
    public static String subscriptionProductId = MONTHLY;
    public static String subscriptionProductId2 = YEARLY;
    public static String subscriptionProductId3 = WEEKLY;
    public static String weekProductId = WEEKLY;
    public static String yearProductId = YEARLY;

    private PlanType() {
    }

    /**
     * Reads the field when called, so after a reassignment it no longer equals MONTHLY.
     */
    public static String getPrimaryProductId() {
        return primaryProductId;
    }

    public static String getSecondaryProductId() {
        return secondaryProductId;
    }

    public static String getSubscriptionProductId() {
        return subscriptionProductId;
    }
}
