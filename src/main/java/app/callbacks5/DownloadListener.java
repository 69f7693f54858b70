/*
 * Reacts to a download into the cache's StickerGif folder for GraphicSearchActivity. On completion
 * it logs the path and hands the downloaded file to VideoConverter. The converter's result goes to
 * StickerDownloadCallback together with the url, title and callback. A download error dismisses
 * the progress dialog and shows a failure toast.
 */
package app.callbacks5;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.base.BaseActivity;
import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.brirevio.design.digital.businessadsmaker.ui.GraphicSearchActivity;
import convert.VideoConverter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Implements OnDownloadListener for a file in cacheDir/StickerGif that is named by title.
 */
public final class DownloadListener implements OnDownloadListener {
    public final GraphicSearchActivity activity;
    public final Ref.ObjectRef<CharSequence> title;
    public final String url;
    public final Function1<String, Unit> callback;

    @Override
    public final void onDownloadComplete() {
        String screenName = this.activity.screenName;
        BaseActivity base = this.activity;
        Log.d(screenName, "onDownloadComplete: " + base.getContext().getCacheDir() + "/StickerGif/" + this.title.element);
        VideoConverter converter = new VideoConverter(this.activity.getContext(), null);
        // The path is rebuilt from title.element at call time. Because title is a mutable Ref
        // holder, a change to it after construction changes which file is converted.
        converter.convert(this.activity.getContext().getCacheDir() + "/StickerGif/" + String.valueOf(this.title.element), new StickerDownloadCallback(this.activity, this.url, this.title, this.callback));
    }


    @Override
    public final void onError(Error error) {
        // A null progress dialog makes checkNotNull throw. The empty catch swallows that, so no
        // toast appears in that case.
        try {
            Dialog progressDialog = this.activity.getProgressDialog();
            Intrinsics.checkNotNull(progressDialog);
            progressDialog.dismiss();
            Toast.makeText(this.activity.getContext(), "Download Failed!", Toast.LENGTH_SHORT).show();
        } catch (Exception ignored) {
        }

    }

    public DownloadListener(GraphicSearchActivity activity, Ref.ObjectRef<CharSequence> title, String url, Function1<? super String, Unit> callback) {
        this.activity = activity;
        this.title = title;
        this.url = url;
        // This generic cast only narrows the wildcard type for storage and performs no check at
        // run time.
        this.callback = (Function1<String, Unit>) callback;
    }
}
