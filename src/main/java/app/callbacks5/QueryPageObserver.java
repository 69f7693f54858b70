/*
 * Observer for the empty-results flag on the category search screen, which acts only on the first
 * page. If the flag is false or the screen already has results, the no-data text, image and
 * no-result panel are hidden. Otherwise the progress overlay is hidden and a "No Search Result"
 * message is shown with its image and panel, whose clicks go to actions that ignore them. On later
 * pages it only logs.
 */
package app.callbacks5;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.util.StringBuilders;
import com.brirevio.design.digital.businessadsmaker.ui.CategoryItemActivity;
import logging.Logger;
import app.ui.binding.ActivityCategoryItemBinding;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;

public final class QueryPageObserver implements Observer {
    public final CategoryItemActivity activity;
    /**
     * Text passed as the first argument to Logger.log on each update.
     */
    public final String str;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CategoryItemActivity categoryItemActivity = this.activity;
        String str = this.str;
        // The observed value must be a Boolean; another type fails the cast. Null passes the cast
        // and the log, but throws at the check on page 1.
        Boolean bool = (Boolean) obj;
        int i = CategoryItemActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(categoryItemActivity, "this$0");
        Intrinsics.checkNotNullParameter(str, "$str");
        String str2 = categoryItemActivity.screenName;
        // Every update is logged with hasResults and the flag, whatever the page.
        Logger.log(str, StringBuilders.create("loadQueryPage: isEmpty ").append(categoryItemActivity.hasResults).append(' ').append(bool).append(' '), str2);
        // Only page 1 changes any view. From page 2 on, nothing is shown or hidden.
        if (categoryItemActivity.page == 1) {
            Intrinsics.checkNotNullExpressionValue(bool, "it");
            // Case table: flag false hides the empty-state views, and flag true with hasResults
            // also hides them. Only flag true with no results shows the empty state; for example,
            // true with hasResults false leads to "No Search Result".
            if (!bool.booleanValue() || categoryItemActivity.hasResults) {
                ActivityCategoryItemBinding categoryItemBinding = categoryItemActivity.binding;
                if (categoryItemBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = categoryItemBinding.noDataFound1;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.noDataFound1");
                AppExtensionsKt.setGone(textView);
                ActivityCategoryItemBinding categoryItemBinding2 = categoryItemActivity.binding;
                if (categoryItemBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView imageView = categoryItemBinding2.imageView91;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageView91");
                AppExtensionsKt.setGone(imageView);
                ActivityCategoryItemBinding categoryItemBinding3 = categoryItemActivity.binding;
                if (categoryItemBinding3 != null) {
                    ConstraintLayout constraintLayout = categoryItemBinding3.flNoSearchResult;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.flNoSearchResult");
                    // The three views are hidden in order, and the method returns without reaching
                    // the empty-state steps.
                    AppExtensionsKt.setGone(constraintLayout);
                    return;
                }

                
                // Reached only when binding is null at the third check.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Empty state: the progress overlay is hidden first, then the panel, image and text
            // are shown.
            Log.d(categoryItemActivity.screenName, "flProgressbarLayout: hide(2)");
            ActivityCategoryItemBinding categoryItemBinding4 = categoryItemActivity.binding;
            if (categoryItemBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FrameLayout frameLayout = categoryItemBinding4.flProgressbarLayout;
            // flProgressbarLayout and flNoSearchResult are null-checked here and skipped when
            // absent. imageView91 and noDataFound1 must be present, or the value checks throw.
            if (frameLayout != null) {
                AppExtensionsKt.setGone(frameLayout);
            }
            ActivityCategoryItemBinding categoryItemBinding5 = categoryItemActivity.binding;
            if (categoryItemBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout2 = categoryItemBinding5.flNoSearchResult;
            if (constraintLayout2 != null) {
                AppExtensionsKt.visibleView(constraintLayout2);
            }
            ActivityCategoryItemBinding categoryItemBinding6 = categoryItemActivity.binding;
            if (categoryItemBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView2 = categoryItemBinding6.imageView91;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageView91");
            AppExtensionsKt.visibleView(imageView2);
            ActivityCategoryItemBinding categoryItemBinding7 = categoryItemActivity.binding;
            if (categoryItemBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The text is set before the view is made visible and replaces whatever noDataFound1
            // held before.
            categoryItemBinding7.noDataFound1.setText("No Search Result");
            ActivityCategoryItemBinding categoryItemBinding8 = categoryItemActivity.binding;
            if (categoryItemBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView textView2 = categoryItemBinding8.noDataFound1;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.noDataFound1");
            AppExtensionsKt.visibleView(textView2);
            ActivityCategoryItemBinding categoryItemBinding9 = categoryItemActivity.binding;
            if (categoryItemBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout3 = categoryItemBinding9.flNoSearchResult;
            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.flNoSearchResult");
            // The panel gets ViewIgnoreLambda, which takes the view and returns Unit without
            // acting. The image gets ViewIgnoreAction.INSTANCE.
            AppExtensionsKt.setOnClickAction(constraintLayout3, ViewIgnoreLambda.instance);
            ActivityCategoryItemBinding categoryItemBinding10 = categoryItemActivity.binding;
            if (categoryItemBinding10 != null) {
                ImageView imageView3 = categoryItemBinding10.imageView91;
                Intrinsics.checkNotNullExpressionValue(imageView3, "binding.imageView91");
                AppExtensionsKt.setOnClickAction(imageView3, ViewIgnoreAction.INSTANCE);
            } else {
                // Reached only when binding is null at the last check.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public QueryPageObserver(CategoryItemActivity categoryItemActivity, String str) {
        this.activity = categoryItemActivity;
        this.str = str;
    }
}
