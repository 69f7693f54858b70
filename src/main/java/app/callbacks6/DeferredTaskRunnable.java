/*
 * Runs one of several deferred UI actions, chosen by caseId, on a target whose type depends on the
 * case. The actions are: finishing a save in FreeHandCropNewActivity, passing a list card to
 * enableView, enabling a button or action button, attaching a load-state observer in
 * VideoFragment, or starting the template fetch in LogoViewAct. The instance holds only the case
 * number and the target, so one class can be posted for many screens. Each case casts the target
 * before use, which ties each case number to one target type.
 */
package app.callbacks6;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks5.ErrorMessageLogger;
import app.callbacks5.LoadingStateAction;
import app.callbacks5.LogoObserver;
import app.callbacks5.ResponseLogAction;
import app.callbacks5.SwitchObserver;
import app.clicks.LogoViewObserverWrapper;
import app.ui.binding.ContentLayoutBinding;
import app.ui.helper.AppExtensionsKt;
import app.viewmodel.LogoActivityViewModel;

import com.cutout.activity.FreeHandCropNewActivity;
import com.brirevio.design.digital.businessadsmaker.R;
import com.brirevio.design.digital.businessadsmaker.fragments.VideoFragment;
import com.brirevio.design.digital.businessadsmaker.ui.LogoViewAct;
import com.brirevio.design.digital.businessadsmaker.ui.VideoStoryActivity;
import com.valrero.vision.stickerview.StickerView;



import shared.BitmapHolder;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;



public final class DeferredTaskRunnable implements Runnable {

    /**
     * Cases 0, 2, 3, 4 and 5 have their own branches; any other value, 1 included, reaches the
     * default branch, which treats the target as an ImageButton.
     */
    public final int caseId;

    public final Object target;

    public DeferredTaskRunnable(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                FreeHandCropNewActivity freeHandCropNewActivity = (FreeHandCropNewActivity) this.target;
                Intrinsics.checkNotNullParameter(freeHandCropNewActivity, "this$0");
                // If the activity is already finishing when this runs, neither the dialog
                // dismissal nor the save happens.
                if (!freeHandCropNewActivity.isFinishing()) {
                    Dialog dialog = freeHandCropNewActivity.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Static holder shared across screens; when it is null the dialog is still
                    // dismissed but nothing is saved.
                    Bitmap bitmap = BitmapHolder.bitmap;
                    if (bitmap != null) {
                        FreeHandCropNewActivity.saveBitmap(freeHandCropNewActivity, bitmap);
                    }
                }
                return;
            case 2:
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.target;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                // Searched inside this holder's item view, so only that row's card is affected.
                View findViewById = viewHolder.itemView.findViewById(R.id.cardView2);
                Intrinsics.checkNotNullExpressionValue(findViewById, "holder.itemView.findView…CardView>(R.id.cardView2)");
                AppExtensionsKt.enableView(findViewById, true);
                return;
            case 3:
                VideoFragment videoFragment = (VideoFragment) this.target;
                VideoFragment.Companion companion = VideoFragment.Companion;
                Intrinsics.checkNotNullParameter(videoFragment, "this$0");
                try {
                    // Any exception while registering is swallowed, and the fragment is left
                    // without this observer.
                    videoFragment.observeLoadState(new VideoFragment.LoadStateObserver(videoFragment));
                    return;
                } catch (Exception unused3) {
                    return;
                }
            case 4:
                LogoViewAct logoViewAct = (LogoViewAct) this.target;
                Intrinsics.checkNotNullParameter(logoViewAct, "this$0");
                // The log line joins logoUrl, logoText and items and is handed to logFatal before
                // any observer is registered.
                StringBuilder sb4 = new StringBuilder();
                sb4.append("B Name: ");
                sb4.append(logoViewAct.logoUrl);
                sb4.append(" | Slogan: ");
                sb4.append(logoViewAct.logoText);
                sb4.append(" | Font: ");
                sb4.append(logoViewAct.items);
                sb4.append(" | \n SubCat");
                AppExtensionsKt.logFatal(sb4.toString());
                // The observers are registered before isLoading is set to TRUE and the fetch
                // starts, so they see those first updates. A null mViewModel at any step throws.
                // The observers are registered before the fetch starts, so they see its first
                // updates.
                LogoActivityViewModel logoViewModel = logoViewAct.viewModel;
                // Each observer uses logoViewAct as lifecycle owner, so LiveData stops delivering
                // once that activity is destroyed.
                logoViewModel.templates.observe(logoViewAct, new LogoViewObserverWrapper(new ResponseLogAction(logoViewAct), 2));
                logoViewModel.isLoading.observe(logoViewAct, new SwitchObserver(new LoadingStateAction(logoViewAct), 1));
                logoViewModel.errorMessage.observe(logoViewAct, new LogoObserver(ErrorMessageLogger.INSTANCE, 1));
                // First page of 10 templates of category 1, sub-category 2.
                logoViewModel.loadTemplates(1, 10, 1, 2);
                return;
            case 5:
                VideoStoryActivity videoStoryActivity = (VideoStoryActivity) this.target;
                VideoStoryActivity.Companion companion2 = VideoStoryActivity.Companion;
                Intrinsics.checkNotNullParameter(videoStoryActivity, "this$0");
                ((ContentLayoutBinding) videoStoryActivity.getBinding().content).actionButton.setEnabled(true);
                return;
            default:
                // Reached for case 1 and every unlisted case number.
                ImageButton imageButton = (ImageButton) this.target;
                Intrinsics.checkNotNullParameter(imageButton, "$imageBottom");
                imageButton.setEnabled(true);
                return;
        }
    }
}
