/*
 * Shows a screen of other apps fetched from a web API, with a slider, two app lists and offline,
 * error and loading panels. onCreate binds the views, pads the app bar below the status bar,
 * registers a connectivity receiver and an AdsReceiver, and shows the offline panel when no
 * network is found. A broadcast to AdsReceiver checks the network on a background thread and then
 * calls loadAppData. loadAppData posts a UI update and sends an asynchronous Retrofit request,
 * whose answer reaches MoreAppCallback on the main thread. Both receivers are registered in
 * onCreate and unregistered in onDestroy, so that pairing must be kept.
 */
package com.solvetor.animation.maker.video.effect.myadslibrary.ui;

import app.moreapp.AutoScrollRunnable;
import app.moreapp.RefreshClickListener;
import app.moreapp.ReloadClickListener;
import app.moreapp.ScrollVisibilityListener;
import app.moreapp.ShowContentRunnable;
import app.moreapp.MoreAppCallback;
import app.moreapp.ConsumeTouchListener;
import app.moreapp.CloseClickListener;
import app.moreapp.ShareClickListener;
import app.moreapp.InternetCheckTask;
import app.moreapp.PageIndicatorListener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.brirevio.design.digital.businessadsmaker.R;
import com.solvetor.animation.maker.video.effect.myadslibrary.receiver.NetworkChangeReceiver;
import com.solvetor.animation.maker.video.effect.myadslibrary.widgets.LockableNestedScrollView;
import com.solvetor.animation.maker.video.effect.myadslibrary.widgets.SlideViewPager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import applist.MoreAppAdapter;

import util.NetworkUtil;

import retrofit2.converter.gson.GsonConverterFactory;
import adapter.AppSliderAdapter;

import api.ApiService;

import model.AppItem;

public class MoreAppActivity extends AppCompatActivity implements MoreAppAdapter.MoreAppListener {
    /**
     * Set to this activity in onCreate; AdsReceiver uses it as the context for its network check.
     */
    public MoreAppActivity activityRef;
    /**
     * Read by AdsReceiver to skip a load, and cleared there when no load starts.
     */
    public boolean isFetching;
    /**
     * The private "data" preferences file; onCreate reads "isShowSpotlight" from it.
     */
    public SharedPreferences preferences;

    public Handler handler;
    public AutoScrollRunnable adLoader;
    public AdsReceiver adsReceiver;
    public RecyclerView appList;
    public RecyclerView newReleaseAppList;
    public AppSliderAdapter adapter;
    public LockableNestedScrollView nestedScrollView;
    public ConstraintLayout offlineLayout;
    public ConstraintLayout errorLayout;
    public ConstraintLayout loadingLayout;
    public ImageButton backButton;
    public ImageButton shareButton;
    public SlideViewPager adSlider;
    public int currentPage = 0;

    public NetworkChangeReceiver networkReceiver;

    public ArrayList<AppItem> trendingApps;
    public ArrayList<AppItem> newReleaseApps;
    public ArrayList<AppItem> popularApps;
    public ArrayList<Object> adItems;


    /**
     * Static so the receiver's background task can call it with the activity. It throws
     * NullPointerException on a null activity before anything else runs. It is reached from
     * doInBackground, off the main thread, which is why the UI step goes through runOnUiThread.
     * The request is enqueued rather than executed, so this method returns at once and the result
     * arrives later in MoreAppCallback.
     */
    public static void loadAppData(MoreAppActivity moreAppActivity) {
        Objects.requireNonNull(moreAppActivity);
        Log.d("MoreAppActivity", "getAppData: ");
        moreAppActivity.runOnUiThread(new ShowContentRunnable(moreAppActivity));
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // Both connect and read waits are capped at 60 seconds each; a slower server fails the
        // call through the callback.
        clientBuilder.connectTimeout(60L, unit);
        clientBuilder.readTimeout(60L, unit);
        OkHttpClient okHttpClient = clientBuilder.build();
        Retrofit.Builder restBuilder = new Retrofit.Builder();
        // The setting "app.api.baseUrl" points this screen at the server on this machine too.
        restBuilder.baseUrl(System.getProperty("app.api.baseUrl", "https://203.0.113.10/auto-wallpaper-changer/api/"));
        GsonConverterFactory converterFactory = GsonConverterFactory.create();
        restBuilder.addConverterFactory(converterFactory);
        restBuilder.client(okHttpClient);
        // As Retrofit does on Android: the answer is handled on the main thread.
        restBuilder.callbackExecutor(androidx.core.content.ContextCompat.getMainExecutor(moreAppActivity));
        restBuilder.build().create(ApiService.class).getApps().enqueue(new MoreAppCallback(moreAppActivity));
    }

    /**
     * The status bar height is looked up by resource name. getIdentifier returns 0 when no such
     * dimen exists, so the result stays 0 and the app bar padding below is a no-op.
     */
    public final int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    // Recursively drops flagged items from the list, starting at index i
    public final void removeTrendingApps(ArrayList<AppItem> trendingApps, int i) {
        Log.d("MoreAppActivity", "removeTrendingApp: " + trendingApps.size() + " = " + i);
        if (trendingApps.get(i).shouldRemove()) {
            trendingApps.remove(i);
            i--;
        }
        i++;
        if (i >= trendingApps.size() - 1) {
            return;
        }
        removeTrendingApps(trendingApps, i);
    }

    // Toggles the translucent status bar window flag
    public final void setTranslucentStatus(boolean z) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (z) {
            winParams.flags |= 67108864;
        } else {
            // The mask -67108865 is the bitwise complement of 67108864, so only that one bit is
            // cleared and the other window flags are kept.
            winParams.flags &= -67108865;
        }
        win.setAttributes(winParams);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);


        Glide.with(this).load(R.drawable.ads_bg_new).into((ImageView) findViewById(R.id.imageBackground));


        // Before API 21 the translucent flag is set; from API 21 it is cleared and the status bar
        // color is set to 0, a fully transparent color int.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatus(true);
        }
        getWindow().getDecorView().setSystemUiVisibility(1280);
        if (Build.VERSION.SDK_INT >= 21) {
            setTranslucentStatus(false);
            getWindow().setStatusBarColor(0);
        }


        // Pushes the app bar's content down by the status bar height, so it is not drawn under the
        // bar once the layout extends behind it.
        findViewById(R.id.appBar).setPadding(0, getStatusBarHeight(), 0, 0);

        adsReceiver = new AdsReceiver();
        networkReceiver = new NetworkChangeReceiver();

        // These registrations are undone in onDestroy; adding a receiver here without
        // unregistering it there would leak it with the activity.
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        registerReceiver(adsReceiver, new IntentFilter("com.solvetor.animation.maker.video.effect.myadslibrary.custom"));

        this.activityRef = this;
        preferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();

        adSlider = findViewById(R.id.adSlider);

        appList = (RecyclerView) findViewById(R.id.appList);
        newReleaseAppList = (RecyclerView) findViewById(R.id.newReleaseAppList);
        backButton = (ImageButton) findViewById(R.id.imgBtnBack);
        shareButton = (ImageButton) findViewById(R.id.imgBtnShare);


        nestedScrollView = (LockableNestedScrollView) findViewById(R.id.nestedScrollview);
        offlineLayout = (ConstraintLayout) findViewById(R.id.ctOffline);
        errorLayout = (ConstraintLayout) findViewById(R.id.ctError);
        loadingLayout = findViewById(R.id.cl_loading);
        findViewById(R.id.appBar).setOnTouchListener(new ConsumeTouchListener());
        backButton.setOnClickListener(new CloseClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));

        findViewById(R.id.txtRetry).setOnClickListener(new RefreshClickListener(this));
        findViewById(R.id.txtRetry1).setOnClickListener(new ReloadClickListener(this));

        this.trendingApps = new ArrayList();
        this.newReleaseApps = new ArrayList();
        this.adItems = new ArrayList();
        this.popularApps = new ArrayList();
        offlineLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);

        ((RequestBuilder) Glide.with(this).load(R.drawable.ads_bg_new).override(400, 400)).into((ImageView) findViewById(R.id.imageBackground));


        // if no internet: show offline layout
        if (!NetworkUtil.isNetworkAvailable(this)) {
            offlineLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.GONE);
            nestedScrollView.setSmoothScrollingEnabled(false);
            nestedScrollView.setScrollingEnabled(false);
        }

        // The task is started whether or not the check above found a network.
        new InternetCheckTask(this).execute();
        adSlider.addOnPageChangeListener(new PageIndicatorListener(this));


        // The key defaults to true, so on a first run with nothing stored the scroll view starts
        // disabled.
        if (preferences.getBoolean("isShowSpotlight", true)) {
            nestedScrollView.setEnabled(false);
        }

        nestedScrollView.setOnScrollChangeListener(new ScrollVisibilityListener(this));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        unregisterReceiver(adsReceiver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // commit writes synchronously on the main thread, and any exception from the write is
        // dropped so that onStart still completes.
        try {

            SharedPreferences preference = getSharedPreferences("MySetting", MODE_PRIVATE);
            SharedPreferences.Editor editor = preference.edit();
            editor.putBoolean("ActivityOpen", false);
            editor.commit();

        } catch (Exception e) {
        }
    }

    public final class AdsReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Log.d("MoreAppActivity", "onReceive: ads ");

            // onReceive runs on the main thread, so the network check and the call into
            // loadAppData are moved to an AsyncTask.
            new AsyncTask() {
                @Override
                public final Object doInBackground(Object[] objs) {
                    if (NetworkUtil.isNetworkAvailable(activityRef) && !isFetching) {
                        loadAppData(MoreAppActivity.this);
                        return null;
                    }

                    // Reached when there is no network or a fetch is already flagged; the flag is
                    // cleared so that a later broadcast can start a load.
                    isFetching = false;
                    return null;
                }

            }.execute();

        }
    }


}
