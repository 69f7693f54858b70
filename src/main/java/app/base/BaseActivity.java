/*
 * Base screen that logs a Firebase Analytics event for each screen on creation, keeps itself as
 * its own Context and Activity, and offers helpers for a network check and the stored subscription
 * flag. Subclasses supply initViews and initData, which run in that order on every setContentView
 * call, so views are found before data is bound. getContext and getActivity work only once
 * onCreate has run.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.media.NetworkStatus;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.Date;

import config.AppConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BaseActivity extends AppCompatActivity
{
    public Context context;
    public Activity activity;
    /**
     * Kotlin simple name of the runtime subclass, set at construction and again in each
     * setContentView.
     */
    public String screenName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();

    public abstract void initData();

    public abstract void initViews();

    /**
     * Throws UninitializedPropertyAccessException naming mActivity if called before onCreate
     * assigns the field; the throw null after it is never reached.
     */
    public final Activity getActivity()
    {
        Activity activity = this.activity;
        if (activity != null)
        {
            return activity;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        throw null;
    }

    public final Context getContext()
    {
        Context context = this.context;
        if (context != null)
        {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * True when NetworkStatus reports a connection; otherwise a short toast is shown and the
     * result is false. Other exceptions, including getContext failing before onCreate, are printed
     * and give false.
     */
    public final boolean hasInternet()
    {
        try
        {
            if (NetworkStatus.isAvailable(this))
            {
                return true;
            }
            Toast.makeText(getContext(), "Please Check Internet Connection", Toast.LENGTH_SHORT).show();
            return false;
        }
        catch (Exception e) {
            e.printStackTrace();
            // a missing method still counts as connected
            return e instanceof NoSuchMethodException;
        }
    }

    /**
     * Reads the boolean subscribe from the private MySetting preferences, false when the key is
     * absent, so the boxed result is never null.
     */
    public final Boolean checkSubscriptionStatus()
    {
        new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        SharedPreferences sharedPreferences = getSharedPreferences("MySetting", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        boolean subscribed = sharedPreferences.getBoolean("subscribe", false);
        return Boolean.valueOf(subscribed);
    }

    /** The same as getContext(); Kotlin screens read it as mContext. */
    public final Context getMContext()
    {
        return getContext();
    }

    /** The same as getActivity(). */
    public final Activity getActivityContext()
    {
        return getActivity();
    }

    /**
     * Whether the user is subscribed: the stored "subscribe" flag that checkSubscriptionStatus
     * reads (written by the billing result and the paywall purchase).
     */
    public final boolean isSubscribe()
    {
        return Boolean.TRUE.equals(checkSubscriptionStatus());
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        
        Bundle bundle2 = new Bundle();
        bundle2.putString("Kriadl_" + getClass().getSimpleName(), "Kriadl_" + getClass().getSimpleName());
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(analytics, "getInstance(this)");
        // The event name and its single parameter are both Kriadl_ plus the subclass's simple
        // name, so each screen class logs under its own event.
        analytics.logEvent("Kriadl_" + getClass().getSimpleName(), bundle2);
        // Assigned after super.onCreate and the analytics call, so any use of getContext or
        // getActivity during super.onCreate would throw.
        this.context = this;
        this.activity = this;
    }

    public void onResume()
    {
        super.onResume();
        // Any screen resuming clears the shared AppConfig.activityOpen flag.
        if (AppConfig.activityOpen)
        {
            AppConfig.activityOpen = false;
        }
    }

    public void setContentView(View view)
    {
        super.setContentView(view);
        this.screenName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        initViews();
        initData();
    }

    /**
     * Each call reruns initViews and initData, so calling setContentView twice binds twice.
     */
    public final void setContentView(int i)
    {
        super.setContentView(i);
        this.screenName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        initViews();
        initData();
    }

    public void onStart() {
        super.onStart();
    }


}
