package app.callbacks6;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cutout.activity.FreeHandCropNewActivity;
import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.brirevio.design.digital.businessadsmaker.ui.TrimActivity;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.brirevio.design.digital.businessadsmaker.videoTrim.VideoProgressWithAdDialogFragment;
import com.revenuecat.purchases.CustomerInfoHelper;
import com.revenuecat.purchases.google.BillingWrapper;
import com.valrero.vision.stickerview.AutoResizingTextView;

import databinding.StoriesActivityBinding;
import ea.j00;

import java.io.File;
import java.util.Objects;

import app.ui.binding.CanvasEditorBinding;
import app.ui.binding.ContentLayoutBinding;

import app.sticker.StickerItem;

import app.category.adapter.DeferredAction;

import app.callbacks5.IgnoreResultLambda;
import app.callbacks5.TrimErrorHandler;
import app.callbacks5.TrimSaveTask;

import app.media.VideoFileManager;

import app.core.FunctionCallbackAdapter;
import app.core.VideoTrimTask;

import app.editor.MultiListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * One runnable for several deferred tasks. taskId picks the branch, and target must match the type
 * that branch casts to, or run throws ClassCastException.
 */
public final class ContextRunnable implements Runnable {
    public final Object target;
    public final int taskId;

    public ContextRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object target = this.target;

        // Every case ends with return, so no branch falls through to the next.
        switch (taskId) {
            case 0:
                FreeHandCropNewActivity activity = (FreeHandCropNewActivity) target;
                int defaultFlag = FreeHandCropNewActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getSaveButton().setEnabled(true);
                return;

            case 1:
                StoreActivity storeActivity = (StoreActivity) target;
                int defaultDimension = StoreActivity.DEFAULT_REQUEST;
                Intrinsics.checkNotNullParameter(storeActivity, "this$0");
                storeActivity.getBinding().viewPager.d(0, true);
                storeActivity.getBinding().tabLayout.n(0, 0.0f, true, true);
                return;

            case 2:
                StoriesActivity storiesActivity = (StoriesActivity) target;
                int width = storiesActivity.logoWidth;
                StoriesActivityBinding binding = storiesActivity.binding;
                // Each read of binding is checked, and a null binding always ends the task with an
                // exception.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                // Returns early only when the logo is smaller than layoutFirst in both width and
                // height. Otherwise a follow-up is posted. For example, a 300x200 logo in a
                // 400x400 layout returns, while 500x200 posts.
                if (width < ((CanvasEditorBinding) binding.canvasEditor).layoutFirst.getWidth()) {
                    int height = storiesActivity.logoHeight;
                    binding = storiesActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (height < ((CanvasEditorBinding) binding.canvasEditor).layoutFirst.getHeight()) {
                        return;
                    }
                }
                // binding is read again before this use and checked again.
                binding = storiesActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) binding.canvasEditor).layoutFirst.post(new DeferredAction(storiesActivity, 4));
                return;

            case 3:
                TrimActivity trimActivity = (TrimActivity) target;
                int defaultCapacity = TrimActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(trimActivity, "this$0");
                // The cache directory is created if it is missing, before its path is given to the
                // save task.
                File cacheFile = new File(VideoFileManager.INSTANCE.getCacheTrimPath(trimActivity));
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs();
                }
                String path = cacheFile.getAbsolutePath();
                DialogFragment dialogFragment = trimActivity.progressDialogFragment;
                // progressDialogFragment must already be set. It is shown before any trim work is
                // built.
                Intrinsics.checkNotNull(dialogFragment);

                FragmentManager supportFragmentManager = trimActivity.getSupportFragmentManager();
                dialogFragment.show(supportFragmentManager, "dialog");

                VideoProgressWithAdDialogFragment progressFragment = trimActivity.progressDialogFragment;
                Intrinsics.checkNotNull(progressFragment);

                View progressView = progressFragment.progressLayout;
                // Shows the progress view and hides the ad layout (8 is View.GONE). The ad layout
                // is only touched when the progress view exists.
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                    progressFragment.adLayout.setVisibility(8);
                }

                // Reset so the dialog starts this run in the not-completed state.
                progressFragment.completed = false;

                // The save task receives the absolute path of the cache directory created above.
                TrimSaveTask saveTaskCallable = new TrimSaveTask(trimActivity, path);
                vk.a_2 singleObservable = new vk.a_2(saveTaskCallable);

                nk.d_2 scheduler = al.a_2.a;
                // A null scheduler fails here with "scheduler is null" rather than deeper inside
                // the chain.
                Objects.requireNonNull(scheduler, "scheduler is null");
                vk.d_2 asyncSingle = new vk.d_2(singleObservable, scheduler);

                nk.d_2 mainScheduler = ok.a_2.a();
                vk.b_2 observeOnSingle = new vk.b_2(asyncSingle, mainScheduler);

                IgnoreResultLambda ignoreResultLambda = IgnoreResultLambda.INSTANCE;
                MultiListenerAdapter listener = new MultiListenerAdapter(ignoreResultLambda);

                j00 resultSingle = new vk.c_2(observeOnSingle, listener);

                // Both handlers hold the trim activity, so results and errors are delivered back
                // to it.
                VideoTrimTask videoTrimTask = new VideoTrimTask(trimActivity);
                TrimErrorHandler errorHandler = new TrimErrorHandler(trimActivity);
                FunctionCallbackAdapter errorHandlerAdapter = new FunctionCallbackAdapter(errorHandler);

                uk.a_2 subscription = new uk.a_2(errorHandlerAdapter, videoTrimTask);
                resultSingle.f(subscription);
                return;

            case 4:
                VideoStoryActivity videoStoryActivity = (VideoStoryActivity) target;  // Cast target to VideoStoryActivity
                VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
                Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
                ((ContentLayoutBinding) videoStoryActivity.getBinding().contentLayout).actionButton.setEnabled(true);
                return;

            case 5:
                ol.a_2 lambdaFunction = (ol.a_2) target;
                CustomerInfoHelper.a(lambdaFunction);
                return;

            case 6:
                BillingWrapper billingWrapper = (BillingWrapper) target;  // Cast target to BillingWrapper
                BillingWrapper.c(billingWrapper);
                return;

            // Any id above 6 lands here, so target must then be an AutoResizingTextView.
            default:
                AutoResizingTextView textView = (AutoResizingTextView) target;  // Cast target to AutoResizingTextView
                int ignoreEllipsis = AutoResizingTextView.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(textView, "this$0");
                ViewParent parentView = textView.getParent();
                // Only a direct StickerItem parent is refreshed. Other parents and a detached view
                // with a null parent are skipped.
                StickerItem stickerItem = parentView instanceof StickerItem ? (StickerItem) parentView : null;
                if (stickerItem != null) {
                    stickerItem.refresh();
                }
        }
    }
}
