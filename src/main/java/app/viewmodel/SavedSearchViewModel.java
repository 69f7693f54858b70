/*
 * A view model that keeps LiveData fields for saved search results, a SuggestionErrorHandler bound
 * to itself, and an optional job that is cancelled when the model is cleared. The AppDatabase
 * argument is only null-checked and not stored, while the repository is kept. A Context must be
 * given through setAppContext before getAppContext is called, because that getter throws
 * otherwise.
 */
package app.viewmodel;

import android.content.Context;

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.MainRepository;
import app.graphics.model.ImageDataModel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class SavedSearchViewModel extends ViewModel {
    public final MainRepository repository;
    public final SuggestionErrorHandler errorHandler;
    public Job loadJob;
    public Context mContext;

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<List<ImageDataModel>> searchResults = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefreshing = new MutableLiveData<>();

    public SavedSearchViewModel(AppDatabase appDatabase, MainRepository credentialHandler) {
        // Both arguments are null-checked in order, so a null db is reported before a null
        // repository.
        Intrinsics.checkNotNullParameter(appDatabase, "db");
        Intrinsics.checkNotNullParameter(credentialHandler, "mainRepository");
        this.repository = credentialHandler;
        // Passing this lets the handler write failures to errorMessage and set isLoading to TRUE
        // on this instance.
        this.errorHandler = new SuggestionErrorHandler(this);
    }

    @Override
    public final void onCleared() {
        // loadJob stays null until assigned elsewhere, so it is checked before cancel(null).
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }
    }

    public final void setAppContext(Context context) {
        this.mContext = context;
    }

    /**
     * Throws UninitializedPropertyAccessException naming mContext when no context was set; the
     * throw null that follows is never reached.
     */
    public final Context getAppContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }
}
