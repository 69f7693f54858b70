/*
 * Reacts to the end of a sticker GIF download for a PlaceholderFragment. On success, b logs the
 * cached file path and, if the fragment still has a context, extracts frames from
 * cacheDir/StickerGif/<message> and hands the result on. On failure, a dismisses any progress
 * dialog and shows a "Download Failed!" toast.
 */
package app.download2;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.gif.GifFrameExtractor;

import com.brirevio.design.digital.businessadsmaker.stores.fragments.PlaceholderFragment;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DownloadListener implements d5.b_2 {
   public final PlaceholderFragment fragment;
   public final Ref.ObjectRef<CharSequence> message;
  public final  String url;
 public final    Function1<String, Unit> onDownload;

    @Override
    public final void b() {
        String str = fragment.className;
        Log.d(str, "onDownloadComplete: " + fragment.getAppContext().getCacheDir() + "/StickerGif/" + message.element);
        // getContext is null once the fragment is detached; returning here avoids starting
        // extraction for a fragment no longer attached.
        if (fragment.getContext() == null) {
            return;
        }
        // The path is built as in the log line: with message.element equal to "x.gif" it ends in
        // /StickerGif/x.gif.
        new GifFrameExtractor(fragment.getAppContext(), null).extract(fragment.getAppContext().getCacheDir() + "/StickerGif/" + ((Object) message.element), new Function2() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                ArrayList<String> arrayList2 = (ArrayList) obj;
                int i = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(arrayList2, "it");
                // The fragment's lifecycle scope, zl.q0_2.b and a StickerDownloadCoroutine holding
                // the frame list and the extractor's int unchanged are handed to zl.f_2.b.
                zl.f_2.b(LifecycleOwnerKt.getLifecycleScope(fragment), zl.q0_2.b, new StickerDownloadCoroutine(fragment, url, message, arrayList2, i, onDownload), 2);
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void a(d5.a_2 downloadError) {
        // Any exception from dismissing or the toast is swallowed, so a failure report never
        // throws back to the caller.
        try {
                Dialog dialog = fragment.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                Toast.makeText(fragment.getAppContext(), "Download Failed!", Toast.LENGTH_SHORT).show();
        } catch (Exception unused) {
        }
    }

    public DownloadListener(PlaceholderFragment placeholderFragment, Ref.ObjectRef<CharSequence> ref$ObjectRef, String str, Function1<? super String, Unit> function1) {
          this.fragment = placeholderFragment;
          this.message = ref$ObjectRef;
          this.url = str;
          this.onDownload = (Function1<String, Unit>) function1;
      }

}
