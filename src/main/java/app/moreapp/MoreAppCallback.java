/*
 * A Retrofit callback for the app-list request fills the activity's screens. On a non-empty
 * response it splits the apps into a trending grid, a popular grid and a slider list, drops this
 * app's own entry, wires three adapters and starts the five-second slider auto-scroll. On an empty
 * body or a failed call it replaces the content with an error or offline layout. All results are
 * written into fields of the activity, which other listeners in this package read.
 */
package app.moreapp;

import adapter.AppSliderAdapter;
import applist.MoreAppAdapter;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

import java.util.ArrayList;

import model.AppItem;
import model.AppListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.brirevio.design.digital.businessadsmaker.R;

import util.NetworkUtil;

public final class MoreAppCallback implements Callback<AppListResponse> {
    public final MoreAppActivity activity;

    public MoreAppCallback(MoreAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<AppListResponse> call, Response<AppListResponse> response) {
        Log.d("MoreAppActivity", "onResponse: ");
        // Both lists are emptied up front, so a null or empty body leaves no stale items behind.
        this.activity.trendingApps.clear();
        this.activity.popularApps.clear();

        AppListResponse body = response.body();

        if (body != null && body.getApps() != null && body.getApps().size() > 0) {
            // trendingApps now refers to the response list itself, while newReleaseApps below gets
            // the elements copied into its own list.
            this.activity.trendingApps = body.getApps();

            if (this.activity.newReleaseApps == null) {
                this.activity.newReleaseApps = new ArrayList<>();
            }

            this.activity.newReleaseApps.clear();
            this.activity.newReleaseApps.addAll(body.getApps());

            // Leave this app's own entry out of the lists
            for (int i = 0; i < activity.trendingApps.size(); ++i) {
                AppItem appItem = activity.trendingApps.get(i);
                // Matching is by substring of the app link; only the first match is removed and
                // the loop stops there.
                if (appItem.getAppLink().contains("com.brirevio.design.digital.businessadsmaker")) {
                    this.activity.trendingApps.remove(appItem);
                    break;
                }
            }


            // The slider list gets the same removal of this app's own entry.
            for (int i = 0; i < activity.newReleaseApps.size(); ++i) {
                AppItem appItem = activity.newReleaseApps.get(i);
                if (appItem.getAppLink().contains("com.brirevio.design.digital.businessadsmaker")) {
                    this.activity.newReleaseApps.remove(appItem);
                    break;
                }
            }

            this.activity.popularApps.clear();


            // Popular items are picked from the already filtered trending list.
            for (int i = 0; i < this.activity.trendingApps.size(); i++) {
                if ((this.activity.trendingApps.get(i)).isPopular()) {
                    this.activity.popularApps.add(this.activity.trendingApps.get(i));
                }
            }
            if (this.activity.trendingApps.size() > 0) {
                this.activity.removeTrendingApps(this.activity.trendingApps, 0);
            }
            // Fill the popular row up to three items
            if (this.activity.popularApps.size() == 2) {
                // Takes the first trending item and removes it from trending so it is not listed
                // twice: 2 popular plus trending [A, B] gives 3 popular and trending [B]. Any
                // other popular count is left as is.
                this.activity.popularApps.add(this.activity.trendingApps.get(0));
                this.activity.trendingApps.remove(0);
            }
            this.activity.adItems.clear();
            // Turns scrolling back on, which ShowContentRunnable switches off for the loading
            // state.
            this.activity.nestedScrollView.setScrollingEnabled(true);
            Toolbar toolBar = (Toolbar) this.activity.findViewById(R.id.toolBar);
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) toolBar.getLayoutParams();
            // Flag value 5 combines AppBarLayout's SCROLL_FLAG_SCROLL (1) and
            // SCROLL_FLAG_ENTER_ALWAYS (4), so the toolbar scrolls away and comes back on any
            // upward scroll.
            layoutParams.setScrollFlags(5);
            toolBar.setLayoutParams(layoutParams);
            this.activity.loadingLayout.setVisibility(View.GONE);
            // Both grids use three columns.
            this.activity.appList.setLayoutManager(new GridLayoutManager(this.activity.activityRef, 3));
            this.activity.appList.setItemAnimator(new DefaultItemAnimator());
            MoreAppAdapter categoryAdapter = new MoreAppAdapter(this.activity.activityRef, this.activity.trendingApps, this.activity);
            this.activity.appList.setAdapter(categoryAdapter);

            this.activity.newReleaseAppList.setLayoutManager(new GridLayoutManager(this.activity.activityRef, 3));
            this.activity.newReleaseAppList.setItemAnimator(new DefaultItemAnimator());
                // The grid named newReleaseAppList shows the popular items, while the slider below
                // gets newReleaseApps.
                MoreAppAdapter newReleaseAdapter = new MoreAppAdapter(this.activity.activityRef, this.activity.popularApps, this.activity);
                this.activity.newReleaseAppList.setAdapter(newReleaseAdapter);

            AppSliderAdapter sliderAdapter = new AppSliderAdapter(this.activity.getSupportFragmentManager(), this.activity.newReleaseApps);
            // Stored on the activity so that AutoScrollRunnable can require it before paging.
            this.activity.adapter = sliderAdapter;
            this.activity.adSlider.setAdapter(sliderAdapter);


            // A new Handler and runnable are created for each successful response, and the first
            // auto-scroll fires after 5000 ms.
            this.activity.handler = new Handler();
            this.activity.adLoader = new AutoScrollRunnable(this.activity);

            this.activity.handler.postDelayed(this.activity.adLoader, 5000);
            return;
        }
        // Reached when the body is null or has no apps. On the UI thread it hides the loading,
        // offline and content views and shows the error layout.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                activity.nestedScrollView.setSmoothScrollingEnabled(true);
                activity.loadingLayout.setVisibility(View.GONE);
                activity.offlineLayout.setVisibility(View.GONE);
                activity.errorLayout.setVisibility(View.VISIBLE);
                activity.nestedScrollView.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void onFailure(Call<AppListResponse> call, Throwable t) {
        Log.d("MoreAppActivity", "onFailure: " + t.getMessage());
        // Waits one second on the UI thread and hides every state layout. It then shows the
        // offline layout if no network is available, and the generic error layout otherwise.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                try {

                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                activity.nestedScrollView.setSmoothScrollingEnabled(true);
                activity.loadingLayout.setVisibility(View.GONE);
                activity.offlineLayout.setVisibility(View.GONE);
                activity.errorLayout.setVisibility(View.GONE);
                activity.nestedScrollView.setVisibility(View.GONE);
                if (!NetworkUtil.isNetworkAvailable(activity.activityRef)) {
                    activity.offlineLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.errorLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
