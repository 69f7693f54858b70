/*
 * Application subclass that hands out the billing lifecycle from
 * BillingClientLifecycle.getInstance, passing itself as the context.
 */
package base;

import android.app.Application;

import com.valrero.vision.subscription.billing.BillingClientLifecycle;

/**
 * Application base of the subscription module: owns the one BillingClientLifecycle that the
 * subscription screens attach to their lifecycles.
 */
public class SubscriptionApp extends Application {

    public BillingClientLifecycle getBillingClientLifecycle() {
        // Every call goes through getInstance. No reference is kept in this class.
        return BillingClientLifecycle.getInstance(this);
    }
}
