/*
 * Handles a tap on a row's icon by opening the bound AppItem's app link with a VIEW intent. The
 * adapter and item are captured when the row is bound. At click time the adapter's listener is
 * cast to MoreAppActivity and used as the Context that starts the activity.
 */
package applist;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.AppItem;

import com.solvetor.animation.maker.video.effect.myadslibrary.ui.MoreAppActivity;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class MoreAppIconClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final AppItem model;

    public MoreAppIconClickListener(MoreAppAdapter moreAppAdapter, AppItem appItem) {
        this.adapter = moreAppAdapter;
        this.model = appItem;
    }

    @Override
    public final void onClick(View view) {
        MoreAppAdapter moreAppAdapter = this.adapter;
        AppItem appItem = this.model;
        Intrinsics.checkParameterIsNotNull(moreAppAdapter, "this$0");
        Intrinsics.checkParameterIsNotNull(appItem, "$model");
        // A listener of any other type throws ClassCastException. A null listener passes the cast
        // and is stopped by requireNonNull.
        Context context = (MoreAppActivity) moreAppAdapter.listener;
        Objects.requireNonNull(context);
        // Uri.parse does not validate the link, so the intent gets whatever string getAppLink
        // returns.
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appItem.getAppLink())));
    }
}
