/*
 * Callback for a download chain on the logo screen that goes through items one index at a time.
 * Each result moves on to the next index until the last one, then posts the finishing task with
 * code 4 to the UI thread. Success also stores the returned path in the item.
 */
package app.callbacks5;

import com.brirevio.design.digital.businessadsmaker.ui.LogoViewAct;
import app.model.FontItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.helper.AppExtensionsKt;

import app.callbacks6.DeferredTaskRunnable;

import java.util.Objects;

public final class LogoPathCallback {
    public final LogoViewAct activity;
    public final int index;

    public final void onNext(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        AppExtensionsKt.logFatal("onNext:L " + str);
        // On success the item's url is replaced with the returned path. A null item at this index
        // throws NullPointerException.
        FontItem logoItem = this.activity.items.get(this.index);
        Objects.requireNonNull(logoItem);
        logoItem.url = str;
        // Success stops only at exactly the last index, while failure stops at or past it. With 3
        // items, index 2 finishes the chain and index 0 moves on to 1.
        if (this.index == this.activity.items.size() - 1) {
            this.activity.runOnUiThread(new DeferredTaskRunnable(this.activity, 4));
        } else {
            LogoViewAct.downloadLogoFont(this.activity, this.index + 1);
        }
    }

    /**
     * A failure is logged, then the chain moves to the next item or finishes.
     */
    public final void onFail(String str) {
        AppExtensionsKt.logFatal("onFail: " + str);
        if (this.index >= this.activity.items.size() - 1) {
            this.activity.runOnUiThread(new DeferredTaskRunnable(this.activity, 4));
        } else {
            LogoViewAct.downloadLogoFont(this.activity, this.index + 1);
        }
    }

    public LogoPathCallback(LogoViewAct logoViewAct, int i) {
        this.activity = logoViewAct;
        this.index = i;
    }
}
