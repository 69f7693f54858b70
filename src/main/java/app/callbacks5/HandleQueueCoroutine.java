/*
 * Coroutine body that adds the story screen's pending extra items to the canvas, re-enables its
 * controls, and on ARMv7 devices builds the first video clip from the template background. Text
 * items go to addTextSticker. Image items go to addStickerFromConfig with a base directory picked
 * by logo, URL or neither. While items are added, loading is set true and export is disabled.
 * Afterwards loading goes false, back and export are enabled, loading goes true again, and a task
 * is posted one second later. The body never suspends, so all of this runs in one call.
 */
package app.callbacks5;

import android.view.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentContainerView;

import app.graphics.model.ItemModel;
import app.graphics.model.ImageStickerItem;
import app.graphics.model.TextStickerItem;
import com.android.billingclient.api.s0_2;
import com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity;
import com.trinity.editor.MediaClip;
import com.trinity.editor.TimeRange;

import kotlin.ResultKt;
import kotlin.Unit;
import app.ui.binding.StoriesActivityBinding;
import com.trinity.editor.VideoEditor;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.binding.CanvasEditorBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;
import app.runner.TaskRunner;
import kotlinx.coroutines.CoroutineScope;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.ui.StoriesActivity$handleQueue$2", f = "StoriesActivity.kt", l = {}, m = "invokeSuspend")
public final class HandleQueueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The StoriesActivity whose extraItems, binding, itemModel, videoEditor and path fields this
    // body reads and writes.
    public final StoriesActivity activity;

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit. The result is always Unit because the body has no suspension points.
        HandleQueueCoroutine coroutine = new HandleQueueCoroutine(activity, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create only builds a new instance for the continuation; running the body is left to
        // invokeSuspend.
        return (Continuation<Unit>) (Continuation) new HandleQueueCoroutine(activity, (Continuation) continuation);
    }

    public HandleQueueCoroutine(StoriesActivity storiesActivity, Continuation<? super HandleQueueCoroutine> continuation) {
        // Arity 2 matches the two arguments, scope and continuation, that invoke takes.
        super(2, (Continuation) continuation);
        this.activity = storiesActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value carries a failure it is rethrown here, before any item is touched.
        ResultKt.throwOnFailure(obj);
        // The list is walked with its iterator and is not cleared. Running this body again would
        // call the add methods again for every item.
        Iterator it = this.activity.extraItems.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // An item that is neither a text nor an image sticker is not added, but it still
            // triggers the loading and export steps below.
            if (next instanceof TextStickerItem) {
                // Text stickers receive s0_2.f as their second argument.
                this.activity.addTextSticker((TextStickerItem) next, s0_2.f);
            } else if (next instanceof ImageStickerItem) {
                ImageStickerItem im = (ImageStickerItem) next;
                // The checks run in this order. Logo items load from the logo folder under the
                // cache dir. URL items get an empty base. All other items get s0_2.f plus a slash.
                // An item flagged as both logo and URL takes the logo base.
                if (im.isLogo()) {
                    StoriesActivity.addStickerFromConfig(this.activity, im, this.activity.getCacheDir() + "/logo/");
                } else if (im.isUrl()) {
                    StoriesActivity.addStickerFromConfig(this.activity, im, "");
                } else {
                    StoriesActivity.addStickerFromConfig(this.activity, im, s0_2.f + "/");
                }
            }
            // These steps run once per item. With three items, loading is set true three times and
            // export is disabled three times. With an empty list they do not run at all.
            Log.d(this.activity.screenName, "disableControl: 2");
            // Inside the loop, a null onLoadingChanged is simply skipped.
            Function1 function1 = this.activity.onLoadingChanged;
            if (function1 != null) {
                function1.invoke(Boolean.TRUE);
            }
            StoriesActivityBinding storiesActivityBinding = this.activity.binding;
            // A missing binding throws the Kotlin uninitialized-property exception instead of
            // being skipped. Every binding read below follows the same rule.
            if (storiesActivityBinding != null) {
                ImageButton imageButton = ((CanvasEditorBinding) storiesActivityBinding.storyContent).btnExport;
                Intrinsics.checkNotNullExpressionValue(imageButton, "binding.storyContent.btnExport");
                AppExtensionsKt.disableView(imageButton);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        StoriesActivityBinding storiesActivityBinding2 = this.activity.binding;
        if (storiesActivityBinding2 != null) {
            CanvasEditorBinding canvasEditorBinding = (CanvasEditorBinding) storiesActivityBinding2.storyContent;
            // After all items are placed, the canvas editor's root view is detached from
            // layoutThird.
            canvasEditorBinding.layoutThird.removeView(canvasEditorBinding.root);
            Log.d(this.activity.screenName, "disableControl: 3");
            this.activity.onLoadingChanged.invoke(Boolean.FALSE);
            StoriesActivityBinding storiesActivityBinding3 = this.activity.binding;
            if (storiesActivityBinding3 != null) {
                ImageButton imageButton2 = ((CanvasEditorBinding) storiesActivityBinding3.storyContent).ibBack;
                Intrinsics.checkNotNullExpressionValue(imageButton2, "binding.storyContent.ibBack");
                // Back and export are enabled before the ARMv7 branch, so a failure in background
                // setup does not undo this.
                AppExtensionsKt.enableView(imageButton2, true);
                StoriesActivityBinding storiesActivityBinding4 = this.activity.binding;
                if (storiesActivityBinding4 != null) {
                    ImageButton imageButton3 = ((CanvasEditorBinding) storiesActivityBinding4.storyContent).btnExport;
                    Intrinsics.checkNotNullExpressionValue(imageButton3, "binding.storyContent.btnExport");
                    AppExtensionsKt.enableView(imageButton3, true);
                    // Only ARMv7 devices build the background clip here. Other devices go straight
                    // to the final loading step.
                    if (this.activity.isArmV7()) {
                        StoriesActivity storiesActivity = this.activity;
                        // A null activity throws here, outside the try, so the catch below does
                        // not handle it.
                        Objects.requireNonNull(storiesActivity);
                        try {
                            ItemModel background = storiesActivity.itemModel;
                            // With no itemModel, nothing is built and no error is raised.
                            if (background != null) {
                                // A non-null, non-empty color selects the color path. Otherwise
                                // the image path runs, which needs getImage to be non-null.
                                if (background.getColor() != null && !Intrinsics.areEqual(background.getColor(), "")) {
                                    // Plain color background: render it into a bitmap file and use it as the first clip
                                    Integer width = background.getWidth();
                                    Intrinsics.checkNotNull(width);
                                    // Width and height must both be set. A null value throws
                                    // NullPointerException, and the catch below turns that into
                                    // finish().
                                    int intValue = width;
                                    Integer height = background.getHeight();
                                    Intrinsics.checkNotNull(height);
                                    // createBitmap throws for a zero or negative size, which also
                                    // ends in finish(). For example, width 1080 and height 1920
                                    // give a 1080x1920 ARGB_8888 bitmap filled with one color.
                                    Bitmap bitmap = Bitmap.createBitmap(intValue, height.intValue(), Bitmap.Config.ARGB_8888);
                                    // parseColor throws IllegalArgumentException for a string it
                                    // cannot read, and the screen then finishes. For example,
                                    // "#FF0000" fills the whole bitmap red.
                                    new Canvas(bitmap).drawColor(Color.parseColor(background.getColor()));
                                    if (bitmap != null) {
                                        // This bitmap is always written to color/temp.png,
                                        // replacing any earlier file.
                                        if (!bitmap.isRecycled()) {
                                            File dir = new File(s0_2.f + "/color");
                                            dir.mkdirs();
                                            File file = new File(dir, "temp.png");
                                            // Any earlier temp.png is deleted before the new one
                                            // is written, so the file always holds the latest
                                            // background.
                                            if (file.exists()) {
                                                file.delete();
                                            }
                                            // If writing fails, path stays empty and
                                            // backgroundPath is set to it.
                                            String path = "";
                                            try {
                                                FileOutputStream stream = new FileOutputStream(file);
                                                // The 100 quality value has no effect on PNG, which
                                                // is lossless.
                                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                                stream.flush();
                                                stream.close();
                                                path = file.getAbsolutePath();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            // The bitmap is recycled after the write whether or
                                            // not the write succeeded, so it must not be used
                                            // after this point.
                                            bitmap.recycle();
                                            Intrinsics.checkNotNullExpressionValue(path, "p");
                                            storiesActivity.backgroundPath = path;
                                        } else {
                                            // A recycled bitmap skips the write, and
                                            // backgroundPath is set to where the file would be.
                                            storiesActivity.backgroundPath = s0_2.f + "/color/temp.png";
                                        }
                                    }
                                    // mTimeRange and mediaItems are replaced with new empty lists,
                                    // so any earlier entries are dropped.
                                    storiesActivity.mTimeRange = new ArrayList<>();
                                    String clipPath = storiesActivity.backgroundPath;
                                    // The clip spans 0 to 5000, and the same TimeRange object is
                                    // stored in mTimeRange and handed to the clip.
                                    TimeRange range = new TimeRange(0L, 5000L);
                                    ArrayList<TimeRange> timeRanges = storiesActivity.mTimeRange;
                                    if (timeRanges == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mTimeRange");
                                        throw null;
                                    }
                                    timeRanges.add(range);
                                    MediaClip clip = new MediaClip(clipPath, range);
                                    VideoEditor videoEditor = storiesActivity.videoEditor;
                                    if (videoEditor != null) {
                                        // With no videoEditor, no clip is inserted and clipIndex
                                        // keeps its earlier value.
                                        storiesActivity.clipIndex = videoEditor.insertClip(clip);
                                    }
                                    storiesActivity.mediaItems = new ArrayList<>();
                                    StoriesActivityBinding storiesActivityBinding5 = storiesActivity.binding;
                                    if (storiesActivityBinding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((CanvasEditorBinding) storiesActivityBinding5.storyContent).btnExport.setEnabled(true);
                                    StoriesActivityBinding storiesActivityBinding6 = storiesActivity.binding;
                                    if (storiesActivityBinding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((CanvasEditorBinding) storiesActivityBinding6.storyContent).cvFrgmentsHost.setVisibility(View.VISIBLE);
                                    StoriesActivityBinding storiesActivityBinding7 = storiesActivity.binding;
                                    if (storiesActivityBinding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentContainerView navHostFragment = ((CanvasEditorBinding) storiesActivityBinding7.storyContent).navHostFragment;
                                    Intrinsics.checkNotNullExpressionValue(navHostFragment, "binding.storyContent.navHostFragment");
                                    AppExtensionsKt.visibleView(navHostFragment);
                                    new BackgroundColorTask(background, storiesActivity);
                                } else {
                                    // Image background: load the file as a bitmap
                                    Context context = storiesActivity.getContext();
                                    // Image path. Glide loads s0_2.f/<image> as a bitmap without
                                    // blocking and hands it to BackgroundImageTarget, so this
                                    // method returns before the image is ready.
                                    com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(context).asBitmap();
                                    String basePath = s0_2.f;
                                    String image = background.getImage();
                                    Intrinsics.checkNotNull(image);
                                    com.bumptech.glide.RequestBuilder<Bitmap> request = requestBuilder.load(basePath + "/" + image);
                                    request.into(new BackgroundImageTarget(storiesActivity));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.d(storiesActivity.screenName, "onActivityResult: 2");
                            storiesActivity.finish();
                        }
                    }
                    Log.d(this.activity.screenName, "disableControl: 4");
                    // Loading is set true again after being set false above. The code-2 TaskRunner
                    // then runs on the main looper 1000 ms later.
                    this.activity.onLoadingChanged.invoke(Boolean.TRUE);
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunner(this.activity, 2), 1000L);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each of these throws is reached only when binding is null at the matching check above.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
