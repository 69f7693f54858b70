/*
 * Handles a tap on a row's install button by opening the bound AppItem's app link with a VIEW
 * intent. It behaves exactly like the icon tap handler. The adapter's listener is cast to
 * MoreAppActivity and used as the Context, so the same type and null rules apply.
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

public final class MoreAppInstallClickListener implements View.OnClickListener {
    public final MoreAppAdapter adapter;
    public final AppItem model;

    public MoreAppInstallClickListener(MoreAppAdapter moreAppAdapter, AppItem appItem) {
        this.adapter = moreAppAdapter;
        this.model = appItem;
    }

    @Override
    public final void onClick(View view) {
        MoreAppAdapter moreAppAdapter = this.adapter;
        AppItem appItem = this.model;
        Intrinsics.checkParameterIsNotNull(moreAppAdapter, "this$0");
        Intrinsics.checkParameterIsNotNull(appItem, "$model");
        // Any listener type other than MoreAppActivity throws ClassCastException. A null listener
        // is caught by requireNonNull on the next line.
        Context context = (MoreAppActivity) moreAppAdapter.listener;
        Objects.requireNonNull(context);
        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(appItem.getAppLink())));
    }
}
