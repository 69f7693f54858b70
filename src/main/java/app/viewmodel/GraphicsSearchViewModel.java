/*
 * Holds the LiveData that a graphics search screen observes, along with the job of the latest
 * search. search starts a search through SearchDataContinuationKt.launchSearch and keeps the
 * returned job, and onCleared cancels that job when the view model is discarded. The exception
 * handler is built with this instance, so failures it catches land in query and isError.
 */
package app.viewmodel;
import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;
import java.util.Objects;

import repository.MainRepository;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class GraphicsSearchViewModel extends androidx.lifecycle.ViewModel {

    /**
     * This class never assigns it, so it must be set before getContext is called, or that call
     * throws.
     */
    public Context context;
    public final GraphicsSearchExceptionHandler exceptionHandler;
    public final MutableLiveData<Boolean> isError;
    public MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<String> query;
    public final MainRepository repository;
    public final MutableLiveData<Integer> resultCount;
    public final MutableLiveData<List<app.graphics.model.ImageDataModel>> searchResults;
    /**
     * Only the latest search's job is kept; each search call overwrites it, so onCleared cancels
     * just the most recent one.
     */
    public Job job;


    public GraphicsSearchViewModel(MainRepository mainRepository) {

        Intrinsics.checkNotNullParameter(mainRepository, "mainRepository");

        this.repository = mainRepository;
        this.query = new MutableLiveData<>();
        this.searchResults = new MutableLiveData<>();
        this.exceptionHandler = new GraphicsSearchExceptionHandler(this);
        this.isError = new MutableLiveData<>();
        this.resultCount = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        // Null here means search was never called, so there is nothing to cancel.
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }

    public final void search(String query, Integer limit, String findIn, int scope) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.job = SearchDataContinuationKt.launchSearch(this, query, limit, findIn, scope);
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // Throws, naming mContext, when context was never assigned; the throw null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

}
