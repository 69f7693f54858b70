/*
 * Holds UI state as LiveData and loads media albums off the main thread. loadMedia runs a
 * MediaAlbumLoader as an RxJava Single on the io scheduler and hands its list, on the main thread,
 * to MediaLoadCallback. The callback stores the list in s0_2.n and toggles isLoading, while a
 * failed load writes a prefixed message to errorMessage. MediaErrorHandler reports coroutine
 * failures the same way and also clears isProcessing, and onCleared cancels job when one has been
 * set.
 */
package app.viewmodel2;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.graphics.model.ColorPickerModel;
import app.graphics.model.GraphicsCategoryModel;

import com.android.billingclient.api.s0_2;

import kotlin.Unit;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import media.MediaType;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.functions.Function1;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.events.MediaAlbumLoader;


import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

public final class MediaViewModel extends ViewModel {

    /**
     * Both failure paths write here, each prefixing "Exception handled: " to the throwable's
     * localized message.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<List<GraphicsCategoryModel>> mediaList = new MutableLiveData<>();

    public MutableLiveData<List<ColorPickerModel>> mediaItems = new MutableLiveData<>();

    /** Progress of loadCategories (LoadCategories.kt). */
    public final MutableLiveData<viewmodel.CategoryListState> categoryState = new MutableLiveData<>();

    /** The store's colour list (StoreActivity calls it categories); the same live data as mediaItems. */
    public final MutableLiveData<List<ColorPickerModel>> getCategories() {
        return mediaItems;
    }

    /** errorMessage under the name StoreActivity uses. */
    public final MutableLiveData<String> getErrorState() {
        return errorMessage;
    }

    public Job job;

    final class MediaErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

        public MediaErrorHandler(){
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable throwable) {
            String errorMsg = "Exception handled: " + throwable.getLocalizedMessage();
            // postValue is used because a coroutine exception handler may run off the main thread,
            // where setValue is not allowed.
            errorMessage.postValue(errorMsg);
            // Clearing isProcessing ends the processing state after a failure.
            isProcessing.postValue(false);
        }
    }

    // exception handler...
    public final MediaErrorHandler exceptionHandler = new MediaErrorHandler();

    public final MutableLiveData<Boolean> isProcessing = new MutableLiveData<>();
    public MutableLiveData<Boolean> isLoading = new MutableLiveData<>();

    public MediaViewModel() {
        // live data instances that are created but never kept
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final void loadMedia(Context context, MediaType mediaType) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");

        // The load runs on the io scheduler and its result comes back on the Android main thread,
        // where live data may be set.
        MediaLoadCallback callback = new MediaLoadCallback();
        // Errors also reach the second consumer on the main thread, because observeOn applies to
        // errors as well, so setValue is allowed there.
        Single.create(new MediaAlbumLoader(mediaType, context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::invoke,
                        throwable -> errorMessage.setValue("Exception handled: " + throwable.getLocalizedMessage()));
    }

    private final class  MediaLoadCallback extends Lambda implements Function1 {
        private MediaLoadCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object result) {
            // The loader's emitted value arrives as a List, and a null result fails the not-null
            // check.
            List albumList = (List) result;
            Intrinsics.checkNotNullParameter(albumList, "albumList");
            // setValue on the main thread notifies active observers at once, so they see false and
            // then true around the assignment below.
            isLoading.setValue(false);
            // The list must be an ArrayList, otherwise this cast throws ClassCastException.
            s0_2.n = (ArrayList) albumList;
            isLoading.setValue(true);
            Log.d("TAG", "loadMedia: "+isLoading.getValue()+" "+s0_2.k().size());
            return Unit.INSTANCE;
        }
    }

    @Override
    public final void onCleared() {
        // cancel(null) cancels the job with the default cancellation cause, and nothing is done
        // when no job was set.
        Job et = this.job;
        if (this.job != null) {
            et.cancel(null);
        }

    }
}
