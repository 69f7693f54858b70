package app.viewmodel2;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.a0_2;

import app.graphics.model.ColorPickerModel;
import app.graphics.model.GraphicsCategoryModel;

import com.android.billingclient.api.s0_2;

import dl.Unit;

import gl.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.async.Scheduler;

import oj.MediaType;

import app.mainthread.AndroidSchedulers;

import ol.Function1;

import pk.Disposable;

import pl.Intrinsics;
import pl.Lambda;

import sk.DisposableHelper;
import sk.SequentialDisposable;

import app.tasks2.o_2;

import wk.c_2;

import zl.b0_2;
import zl.m1_2;
import zl.w1_2;

/**
 * Loads media off the main thread and publishes the state through live data.
 */
public final class MediaViewModel extends ViewModel {

    public final a0_2<String> errorMessage = new a0_2<>();
    public final a0_2<List<GraphicsCategoryModel>> mediaList = new a0_2<>();

    public a0_2<List<ColorPickerModel>> mediaItems = new a0_2<>();

    public w1_2 job;

    final class MediaErrorHandler extends a_2 implements b0_2 {

        public MediaErrorHandler(){
            super(b0_2.a_2.a);
        }

        /**
         * Any failure is turned into a message for errorMessage and isProcessing goes false, so
         * the screen stops showing progress.
         */
        @Override
        public final void u(Throwable throwable) {
            String errorMsg = "Exception handled: " + throwable.getLocalizedMessage();
            errorMessage.j(errorMsg);
            isProcessing.j(false);
        }
    }

    // exception handler...
    public final MediaErrorHandler exceptionHandler = new MediaErrorHandler();

    public final a0_2<Boolean> isProcessing = new a0_2<>();
    public a0_2<Boolean> isLoading = new a0_2<>();

    public MediaViewModel() {
        // live data instances that are created but never kept
        new a0_2<>();
        new a0_2<>();
        new a0_2<>();
        new a0_2<>();
    }

    public final void loadMedia(Context context, MediaType mediaType) {
        Intrinsics.f(context, "context");
        Intrinsics.f(mediaType, "mediaType");

        wk.a_2 o2 = new wk.a_2(
                new o_2(mediaType, context,  4)
        );

        // The load runs on ioScheduler and its result comes back on the Android main thread, where
        // live data may be set.
        Scheduler ioScheduler = al.a_2.a;
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        MediaLoadCallback callback = new MediaLoadCallback();
        tc.a_2 consumer = new tc.a_2(callback);
        uk.b_2 observer = new uk.b_2<>(consumer);
        try {
            wk.b_2 observeOnObserver = new wk.b_2<>(observer, mainScheduler);
            try {
                c_2 subscribeOnObserver = new c_2<>(observeOnObserver, o2);
                // The observer gets its disposable before the task is scheduled, so it can cancel
                // even before the work starts.
                observeOnObserver.a(subscribeOnObserver);
                Disposable disposable = ioScheduler.scheduleDirect(subscribeOnObserver);
                SequentialDisposable task = subscribeOnObserver.b;
                Objects.requireNonNull(task);
                // Keeps the scheduled task inside the subscription so disposing it also cancels
                // pending work.
                DisposableHelper.replace(task, disposable);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                f4.c_2.i(e);
                NullPointerException failure = new NullPointerException("subscribeActual failed");
                failure.initCause(e);
                throw failure;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            f4.c_2.i(e);
            NullPointerException failure = new NullPointerException("subscribeActual failed");
            failure.initCause(e);
            throw failure;
        }
    }

    private final class  MediaLoadCallback extends Lambda implements Function1 {
        private MediaLoadCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object result) {
            List albumList = (List) result;
            Intrinsics.f(albumList, "albumList");
            // The shared list is stored between the two updates, so anything reacting to true
            // reads the new list.
            isLoading.l(false);
            // Throws ClassCastException if the result is any List other than an ArrayList.
            s0_2.n = (ArrayList) albumList;
            isLoading.l(true);
            Log.d("TAG", "loadMedia: "+isLoading.d()+" "+s0_2.k().size());
            return Unit.INSTANCE;
        }
    }

    /**
     * Cancels the job only when one was assigned; a null job means nothing to stop.
     */
    @Override
    public final void onCleared() {
        m1_2 et = this.job;
        if (this.job != null) {
            et.c(null);
        }

    }
}
