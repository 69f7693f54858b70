/*
 * Runs one of six small UI follow-up actions, picked by an integer task id, against a target
 * object whose type each case assumes. run() casts the target and acts on it: it re-enables
 * buttons, resets a store pager to its first tab, posts a further action when a logo does not fit
 * inside the canvas, starts a background video trim save, or refreshes a curved text sticker's
 * parent. A target whose type does not match the id fails with ClassCastException when run()
 * executes.
 */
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
import com.valrero.vision.stickerview.CurvedTextSticker;

import app.ui.binding.StoriesActivityBinding;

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

public final class ContextRunnable implements Runnable {
    /**
     * Receiver of the action; each case casts it to a different activity or view type, so it must
     * match taskId.
     */
    public final Object target;
    /**
     * Selects the case in run(): 0 to 4 pick fixed actions, and any other value falls through to
     * the curved text sticker branch.
     */
    public final int taskId;

    public ContextRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        int taskId = this.taskId;
        Object target = this.target;

        switch (taskId) {
            // Crop screen: re-enables the save button; the Kotlin null check throws
            // NullPointerException if the activity is null.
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
                // Jumps to page 0 with smooth scrolling, then moves the tab indicator to position
                // 0 with zero offset so the tabs and the pager agree.
                storeActivity.getBinding().viewPager.setCurrentItem(0, true);
                storeActivity.getBinding().tabs.setScrollPosition(0, 0.0f, true, true);
                return;

            // Logo fit check: the case does nothing only when the logo is both narrower and
            // shorter than layoutFirst. Example: a 300x200 logo in a 400x250 layout returns early,
            // while a 500x200 logo fails the width test and the action below is posted.
            case 2:
                StoriesActivity storiesActivity = (StoriesActivity) target;
                int width = storiesActivity.logoWidth;
                StoriesActivityBinding binding = storiesActivity.binding;
                // binding is a late-initialised property, and reading it before it is set throws
                // UninitializedPropertyAccessException; it is re-read and re-checked before every
                // use.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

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
                // Reached when either logo dimension is at least the layout's; the DeferredAction
                // is queued on layoutFirst instead of running inline.
                binding = storiesActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CanvasEditorBinding) binding.canvasEditor).layoutFirst.post(new DeferredAction(storiesActivity, 4));
                return;

            case 3:
                TrimActivity trimActivity = (TrimActivity) target;
                Intrinsics.checkNotNullParameter(trimActivity, "this$0");
                // The trim cache directory is created before TrimSaveTask receives its path; the
                // result of mkdirs is not checked.
                File cacheFile = new File(VideoFileManager.INSTANCE.getCacheTrimPath(trimActivity));
                if (!cacheFile.exists()) {
                    cacheFile.mkdirs();
                }
                String path = cacheFile.getAbsolutePath();
                DialogFragment dialogFragment = trimActivity.progressDialog;
                // progressDialog must already be set, or checkNotNull throws NullPointerException
                // before anything is shown.
                Intrinsics.checkNotNull(dialogFragment);

                FragmentManager supportFragmentManager = trimActivity.getSupportFragmentManager();
                dialogFragment.show(supportFragmentManager, "dialog");

                VideoProgressWithAdDialogFragment progressFragment = trimActivity.progressDialog;
                Intrinsics.checkNotNull(progressFragment);

                // Shows the progress view and hides the ad area only when progressLayout exists;
                // adLayout is then used without a null check.
                View progressView = progressFragment.progressLayout;
                if (progressView != null) {
                    progressView.setVisibility(View.VISIBLE);
                    progressFragment.adLayout.setVisibility(View.GONE);
                }

                // Clears the completed flag before the new save starts, so a value left from an
                // earlier run is not carried over.
                progressFragment.completed = false;

                TrimSaveTask saveTaskCallable = new TrimSaveTask(trimActivity, path);
                // The save runs on the io scheduler and reports on the main thread: VideoTrimTask
                // on completion, TrimErrorHandler on error.
                IgnoreResultLambda ignoreResultLambda = IgnoreResultLambda.INSTANCE;
                // doOnEvent calls this listener on both completion and error, before the
                // subscriber's callbacks.
                MultiListenerAdapter listener = new MultiListenerAdapter(ignoreResultLambda);

                VideoTrimTask videoTrimTask = new VideoTrimTask(trimActivity);
                TrimErrorHandler errorHandler = new TrimErrorHandler(trimActivity);
                FunctionCallbackAdapter errorHandlerAdapter = new FunctionCallbackAdapter(errorHandler);

                io.reactivex.Completable.fromAction(saveTaskCallable)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnEvent(listener)
                        .subscribe(videoTrimTask, errorHandlerAdapter);
                return;

            // Video story screen: re-enables the content layout's action button.
            case 4:
                VideoStoryActivity videoStoryActivity = (VideoStoryActivity) target;  // Cast target to VideoStoryActivity
                VideoStoryActivity.Companion companion = VideoStoryActivity.Companion;
                Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
                ((ContentLayoutBinding) videoStoryActivity.getBinding().contentLayout).actionButton.setEnabled(true);
                return;

            // Any taskId outside 0 to 4 lands here, so the target must be a CurvedTextSticker.
            default:
                CurvedTextSticker textView = (CurvedTextSticker) target;  // Cast target to AutoResizingTextView (= CurvedTextSticker)
                Intrinsics.checkNotNullParameter(textView, "this$0");
                ViewParent parentView = textView.getParent();
                // Refreshes only when the sticker sits directly inside a StickerItem; with no
                // parent or any other parent, nothing happens.
                StickerItem stickerItem = parentView instanceof StickerItem ? (StickerItem) parentView : null;
                if (stickerItem != null) {
                    stickerItem.refresh();
                }
        }
    }
}
