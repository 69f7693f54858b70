package app.events;

import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;
import com.yalantis.ucrop.R;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import app.ui.helper.AppExtensionsKt;
import common.DelayedAction;
import concurrency.TaskExecutors;
import runnables.FragmentTask;
import tasks.AsyncResult;
import tasks.ResultSource;
import tasks.ResultStep;

/**
 * The owner's type depends on the role: an EventDatabase for apply, a TrendingFragment for scroll
 * changes, and a ResultSource for then.
 */
public final class LogCleanupScroller implements EventDatabase.Function, ResultStep, NestedScrollView.c_2 {
    public final Object owner;

    public LogCleanupScroller(Object owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        EventDatabase eventDatabase = (EventDatabase) this.owner;
        SQLiteDatabase database = (SQLiteDatabase) input;
        Objects.requireNonNull(eventDatabase);
        // Clears every dropped-event count and then records the reset time. The UPDATE runs on
        // whatever rows exist and inserts none.
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // The clock value is a number concatenated into the SQL, so it needs no quoting.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventDatabase.clock.getTime()).execute();
        return null;
    }

    @Override
    public final void b(NestedScrollView view, int scrollY, int oldScrollY) {
        TrendingFragment fragment = (TrendingFragment) owner;
        // Scrolling down shows the button and posts FragmentTask to the main thread after 200 ms.
        if (scrollY > oldScrollY) {
            ImageView fab = fragment.getBinding().fab;
            AppExtensionsKt.visible(fab);
            new Handler(Looper.getMainLooper()).postDelayed(new FragmentTask(fragment, 1), 200L);
            Log.i("scroll", "onScrollChange: Scroll DOWN.... ");
        }
        Log.d(fragment.logTag, "setupRecyclerView: " + scrollY + " " + oldScrollY + " ");
        if (scrollY < oldScrollY) {
            ImageView fab = fragment.getBinding().fab;
            AppExtensionsKt.visible(fab);
            View fabView = fragment.getBinding().fab;
            if (fabView != null) {
                ViewPropertyAnimator animator = fabView.animate();
                if (animator != null) {
                    // The offset is the dimension plus the button height: a 10 px dimension with a
                    // 56 px button moves it 66 px.
                    float fabHeight = fragment.getBinding().fab.getHeight();
                    // Slide the button below the bottom edge.
                    ViewPropertyAnimator translated = animator.translationY(fragment.getResources().getDimension(R.dimen._5sdp)
                            + fabHeight);
                    if (translated != null) {
                        ViewPropertyAnimator interpolated = translated.setInterpolator(new AccelerateInterpolator(2.0F));
                        if (interpolated != null) {
                            interpolated.start();
                        }
                    }
                }
            }
            Log.i("scroll", "Scroll UP.....");
        }
        // This runs after the scroll-up branch. When scrolling up reaches the top, the button ends
        // up gone even though it was just made visible.
        if (scrollY == 0) {
            ImageView fab = fragment.getBinding().fab;
            AppExtensionsKt.gone(fab);
            Log.i("scroll", "TOP SCROLL.....");
        }
        if (scrollY == view.getMeasuredHeight() - view.getChildAt(0).getMeasuredHeight()) {
            Log.i("scroll", "BOTTOM SCROLL...");
        }
        int bottom = fragment.getBinding().scrollView.getChildAt(fragment.getBinding().scrollView.getChildCount() - 1).getBottom();
        int height = fragment.getBinding().scrollView.getHeight();
        // The page counter advances at once, but DelayedAction runs only after 1000 ms.
        if (bottom - (fragment.getBinding().scrollView.getScrollY() + height) == 0) {
            Log.i("scroll", "BOTTOM SCROLL DIFF...");
            String logTag = fragment.logTag;
            androidx.activity.h_2.c(new StringBuilder("loadMoreItems: ").append(fragment.totalPages).append(' '), fragment.currentPage, logTag);
            int currentPage = fragment.currentPage;
            // When currentPage equals totalPages, no further page is scheduled.
            if (currentPage != fragment.totalPages) {
                fragment.currentPage = currentPage + 1;
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(fragment, 1), 1000L);
            }
        }
    }

    @Override
    public final Object then(AsyncResult result) {
        ResultSource source = (ResultSource) this.owner;
        ExecutorService executorService = TaskExecutors.DEFAULT;
        // The outcome is forwarded to the source. A failed result must carry an exception, or
        // requireNonNull throws NullPointerException.
        if (result.isSuccessful()) {
            source.setResult(result.getResult());
        } else {
            Exception exception = result.getException();
            Objects.requireNonNull(exception);
            source.setException(exception);
        }
        return null;
    }
}
