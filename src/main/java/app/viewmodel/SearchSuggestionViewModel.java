/*
 * A view model holding LiveData for search results, keyword suggestions and loading state, with a
 * RecentSearchErrorHandler bound to itself. onCleared cancels loadJob when one has been assigned.
 * getAppContext is the only reader of mContext; the class has no setter, so the public field must
 * be assigned directly before that getter is used, or it throws.
 */
package app.viewmodel;

import android.content.Context;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.MainRepository;
import app.graphics.model.ImageDataModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class SearchSuggestionViewModel extends ViewModel {
    public final MainRepository repository;
    public final RecentSearchErrorHandler errorHandler;
    public Job loadJob;
    public Context mContext;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<List<ImageDataModel>> searchResults = new MutableLiveData<>();

    public final MutableLiveData<List<String>> suggestions = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();

    public SearchSuggestionViewModel(MainRepository credentialHandler) {
        Intrinsics.checkNotNullParameter(credentialHandler, "mainRepository");
        this.repository = credentialHandler;
        // The handler keeps this reference, so it posts its error text into this instance's
        // errorMessage and isLoading fields.
        this.errorHandler = new RecentSearchErrorHandler(this);
    }

    @Override
    public final void onCleared() {
        // Copying to a local keeps the null check and cancel on one reference.
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
    }

    public final Context getAppContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        }
        // Reached whenever mContext is still null; the throw null after it is never executed.
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
