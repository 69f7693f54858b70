/*
 * Adapts one stored object to three callback interfaces by casting it to the type each callback
 * needs: a store screen for spinner selections, a crash-reporting holder when the native component
 * arrives, and an event source when run as an executor task. A given instance serves only the role
 * matching its object, since any other callback fails with ClassCastException.
 */
package app.tasks2;

import android.util.Log;
import android.view.View;

import app.callbacks2.StickerUtils;
import events.EventSource;
import widgets.ItemSelectedListener;

import text.StringBuilders;

import com.brirevio.design.digital.businessadsmaker.stores.StoreActivity;

import java.util.Objects;

import dependencies.DeferredDependency;
import dependencies.DeferredProvider;
import runtime.NullChecks;
import crash.CrashlyticsHolder;
import crash.NativeComponent;
import executor.TaskExecutor;

public final class CallbackAdapter implements TaskExecutor.Task, ItemSelectedListener, DeferredDependency.CrashlyticsListener {

    /**
     * Held untyped; each callback casts it, so its runtime type decides which callback may be
     * invoked.
     */
    public final Object activity;

    public CallbackAdapter(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(View view, int position) {
        StoreActivity storeActivity = (StoreActivity) this.activity;
        int request = StoreActivity.DEFAULT_REQUEST;
        NullChecks.checkParameter(storeActivity, "this$0");
        // Loads images for the chosen position and schedules a refresh, then logs whether the view
        // is shown and whether its visibility equals View.VISIBLE (0), tagged with the screen's
        // name.
        storeActivity.loadImages(position);
        storeActivity.scheduleRefresh();
        String str = storeActivity.screenName;
        StringBuilder builder = StringBuilders.createBuilder("OnSpinnerItemSelectedListener: ");
        builder.append(view.isShown());
        builder.append(' ');
        StickerUtils.logBoolean(builder, view.getVisibility() == 0, str);
    }
    
    @Override
    public final void onCrashlyticsAvailable(DeferredProvider crashlyticsDeferredDependency) {
        CrashlyticsHolder crashlyticsHolder = (CrashlyticsHolder) activity;
        Objects.requireNonNull(crashlyticsHolder);
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
        // tag.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        crashlyticsHolder.nativeComponent.set((NativeComponent) crashlyticsDeferredDependency.get());
    }

    @Override
    public final Object execute() {
        return ((EventSource) activity).get();
    }
}
