/*
 * Base for paywall screens on top of BaseSubscriptionActivity, keeping itself as context and the
 * subclass's simple name as screenName.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.valrero.vision.subscription.ui.BaseSubscriptionActivity;

import kotlin.jvm.internal.Reflection;

public abstract class SubscriptionBaseActivity extends BaseSubscriptionActivity
{
    public Context context;
    public String screenName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();

    public abstract void initData();

    public abstract void initViews();

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        this.context = this;
    }

    /**
     * Runs initViews then initData, the reverse of the order in SplashBaseActivity.
     */
    public void setContentView(View view)
    {
        super.setContentView(view);
        this.screenName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        initViews();
        initData();
    }
}
