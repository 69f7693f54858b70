/*
 * Watches a nested scroll view and, when it is scrolled exactly to the bottom, advances a search
 * screen's most-searched page counter and posts a ShowTextRunnable with the given list. Paging
 * stops once that counter equals the screen's recentPage.
 */
package app.tasks2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.widget.NestedScrollView;

import app.util.StringBuilders;
import runnables.ShowTextRunnable;

import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreScrollListener implements NestedScrollView.OnScrollChangeListener {
  public final Object activity;
  public final Iterable items;

  public LoadMoreScrollListener(Object obj, Iterable iterable) {
    this.activity = obj;
    this.items = iterable;
  }

  @Override
  public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    SearchDataActivity searchDataActivity = (SearchDataActivity) this.activity;
    List mostSearchList = (List) this.items;
    int initialIndex = SearchDataActivity.INITIAL_INDEX;
    Intrinsics.checkNotNullParameter(searchDataActivity, "this$0");
    Intrinsics.checkNotNullParameter(mostSearchList, "$mostSearchList");
    Intrinsics.checkNotNullParameter(v, "v");
    // Load the next page once the scrolled container reaches its bottom.
    android.view.View lastChild = v.getChildAt(v.getChildCount() - 1);
    // Only an exact zero counts: child bottom 2000, height 800 and scrollY 1200 give 0, while
    // scrollY 1150 leaves 50 and nothing happens.
    if (lastChild != null && (lastChild.getBottom() - (v.getHeight() + v.getScrollY())) == 0) {
      Log.i("scroll", "BOTTOM SCROLL DIFF...");
      String str = searchDataActivity.screenName;
      StringBuilder builder = StringBuilders.createBuilder("loadMoreItems: ");
      builder.append(searchDataActivity.recentPage);
      builder.append(' ');
      Log.d(str, builder.append(searchDataActivity.mostSearchPage).toString());
      int page = searchDataActivity.mostSearchPage;
      // With recentPage 5 and mostSearchPage 3, the counter moves to 4 and the runnable is posted
      // on the main thread after 1000 ms. Equal values post nothing.
      if (page != searchDataActivity.recentPage) {
        searchDataActivity.mostSearchPage = page + 1;
        new Handler(Looper.getMainLooper()).postDelayed(new ShowTextRunnable(searchDataActivity, mostSearchList, 1), 1000);
      }
    }
  }
}
