/*
 * Base for the splash screen on top of SubscriptionActivity2, keeping itself as context plus a
 * static log tag. Each setContentView call renames the shared tag to the running subclass's simple
 * name, then runs initData before initViews.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import kotlin.jvm.internal.Reflection;

import subscription.SubscriptionActivity2;

public abstract class SplashBaseActivity extends SubscriptionActivity2
{
    public Context context;
    /**
     * Static and shared by all instances: it starts as TagHolder, and ObserverCallback logs under
     * whatever name the latest setContentView set.
     */
    public static String logTag = Reflection.getOrCreateKotlinClass(TagHolder.class).getSimpleName();

    public static final class TagHolder {
    }

    public abstract void initViews();

    public abstract void initData();


    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d(logTag, "onCreate: SplashBaseActivity");
        this.context = this;
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        logTag = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        initData();
        initViews();
    }

    @Override
    public final void setContentView(int i) {
        super.setContentView(i);
        logTag = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        initData();
        initViews();
    }

}
