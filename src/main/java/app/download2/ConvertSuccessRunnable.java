/*
 * Finishes a conversion run for a PlaceholderFragment. When the fragment's isScreenOn2 check
 * passes, it extracts GIF frames from the path held in the text holder and hands them to a
 * ConvertLambda with the URL, name holder and download callback. Whatever that check returns, it
 * then releases the fragment's wake lock if held, broadcasts progress 100, stops VideoService,
 * sets the activity result to -1 (RESULT_OK) and logs.
 */
package app.download2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.gif.GifFrameExtractor;
import app.media.VideoService;

import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ConvertSuccessRunnable implements Runnable {
  public final PlaceholderFragment fragment;
  /**
   * Ref.ObjectRef holders are read through element when run executes, so a value set on them after
   * construction is still seen.
   */
  public final Ref.ObjectRef text;
 public final String url;
 public final Ref.ObjectRef name;
  public final Function1 onDownload;

    public ConvertSuccessRunnable(PlaceholderFragment fragment, Ref.ObjectRef text, String url, Ref.ObjectRef name, Function1 onDownload) {
        this.fragment = fragment;
        this.text = text;
        this.url = url;
        this.name = name;
        this.onDownload = onDownload;
    }

    @Override
    public final void run() {
        PlaceholderFragment placeholderFragment = fragment;
            Ref.ObjectRef objectRef = text;
            String str = url;
            Ref.ObjectRef objectRef2 = name;
            Function1 lVar = onDownload;
            Intrinsics.checkNotNullParameter(placeholderFragment, "this$0");
            Intrinsics.checkNotNullParameter(objectRef, "$string");
            Intrinsics.checkNotNullParameter(str, "$url");
            Intrinsics.checkNotNullParameter(objectRef2, "$name");
            Intrinsics.checkNotNullParameter(lVar, "$onDownload");
            FragmentActivity requireActivity = placeholderFragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            if (placeholderFragment.isScreenOn2(requireActivity)) {
                // The path comes from text.element, not from url; url and the name holder only
                // travel on to ConvertLambda.
                new GifFrameExtractor(placeholderFragment.getAppContext(), null).extract((String) objectRef.element, new ConvertLambda(placeholderFragment, str, objectRef2, lVar));
            }
            try {
                // Released inside try/catch so a failure here is printed and does not skip the
                // broadcast, service stop and result below.
                PowerManager.WakeLock wakeLock = placeholderFragment.wakeLock;
                if (wakeLock != null && wakeLock.isHeld()) {
                    PowerManager.WakeLock wakeLock2 = placeholderFragment.wakeLock;
                    Intrinsics.checkNotNull(wakeLock2);
                    wakeLock2.release();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Same action that ProgressBroadcastRunnable uses, here with the final value 100 so
            // listeners see completion.
            Intent intent = new Intent("com.crop.photo.image.resize.cut.tools");
            intent.putExtra("progress", 100);
            Context context = placeholderFragment.activity;
            if (context != null) {
                context.sendBroadcast(intent);
            }
            Intent intent2 = new Intent(placeholderFragment.activity, VideoService.class);
            intent2.putExtra("text", "Video convert Successfully");
            Context context2 = placeholderFragment.activity;
            if (context2 != null) {
                context2.stopService(intent2);
            }
            Activity activity = placeholderFragment.activity;
            if (activity != null) {
                activity.setResult(-1);
            }
            Log.e("qwerty", "onSuccess");
    }
}
