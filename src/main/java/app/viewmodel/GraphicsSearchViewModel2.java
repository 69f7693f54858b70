/*
 * Holds LiveData for two graphic lists and for keyword suggestions, plus two coroutine exception
 * handlers that turn failures into posted messages. LoadErrorHandler reports into errorMessage and
 * isLoading. SuggestionFailureHandler reports into suggestionError and suggestionFailed, so each
 * path keeps its own error fields. The getters expose these fields under the names listed in the
 * comment above them. A Context must be set through setContext before getContext or getAppContext
 * is used. onCleared cancels loadJob when the model is discarded.
 */
package app.viewmodel;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import repository.MainRepository;
import kotlin.coroutines.AbstractCoroutineContextElement;
import app.graphics.model.GraphicModel;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class GraphicsSearchViewModel2 extends ViewModel {
    public final MainRepository repository;
    public final SuggestionFailureHandler suggestionErrorHandler;
    public MutableLiveData<Boolean> isRefreshing;
    public final MutableLiveData<List<GraphicModel>> loadedItems;
    /**
     * Both jobs start null, and onCleared checks and cancels only loadJob.
     */
    public Job loadJob;
    public Job suggestionJob;
    public Context mContext;

    public final LoadErrorHandler errorHandler;
    public final MutableLiveData<Boolean> isLoading;
    public final MutableLiveData<Integer> currentPage;
    /**
     * LoadErrorHandler writes here with the prefixed exception message.
     */
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<List<GraphicModel>> searchResults = new MutableLiveData<>();

    public final MutableLiveData<List<String>> suggestions;
    public final MutableLiveData<String> suggestionError;

    /**
     * SuggestionFailureHandler sets this to FALSE when the keyword search coroutine fails.
     */
    public final MutableLiveData<Boolean> suggestionFailed;
    public final MutableLiveData<Integer> suggestionIndex;

    public GraphicsSearchViewModel2(MainRepository credentialHandler) {
        // A null repository throws here, before any LiveData or handler is created.
        Intrinsics.checkNotNullParameter(credentialHandler, "mainRepository");
        this.repository = credentialHandler;
        // Each handler is an inner class, so it holds this instance and can post into its fields.
        this.errorHandler = new LoadErrorHandler();
        this.isLoading = new MutableLiveData<>();
        this.currentPage = new MutableLiveData<>();
        this.isRefreshing = new MutableLiveData<>();
        this.suggestions = new MutableLiveData<>();
        this.suggestionError = new MutableLiveData<>();
        this.loadedItems = new MutableLiveData<>();
        this.suggestionErrorHandler = new SuggestionFailureHandler();
        this.suggestionFailed = new MutableLiveData<>();
        this.suggestionIndex = new MutableLiveData<>();
    }

    @Override
    public final void onCleared() {
        // The field is read once into a local, so the null check and cancel act on the same
        // reference.
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            // Passing null cancels with the default cancellation cause.
            loadJob.cancel(null);
        }
    }

    // Names GraphicSearchActivity uses: the category page (loadPage) publishes searchResults and
    // currentPage (the last page); the keyword search (search) publishes loadedItems,
    // suggestionIndex (its last page), suggestionError and suggestionFailed (true while it runs);
    // isRefreshing is the subscriber flag (every item FREE); suggestions are the saved keywords.
    public final MutableLiveData<List<GraphicModel>> getItems() {
        return searchResults;
    }

    public final MutableLiveData<Integer> getIsLastPage() {
        return currentPage;
    }

    public final MutableLiveData<List<GraphicModel>> getSearchItems() {
        return loadedItems;
    }

    public final MutableLiveData<Integer> getSearchIsLastPage() {
        return suggestionIndex;
    }

    public final MutableLiveData<String> getSearchErrorMessage() {
        return suggestionError;
    }

    public final MutableLiveData<Boolean> getIsSearchLoading() {
        return suggestionFailed;
    }

    public final MutableLiveData<Boolean> getSubscribeState() {
        return isRefreshing;
    }

    public final MutableLiveData<List<String>> getKeywordList() {
        return suggestions;
    }

    /**
     * Delegates to getAppContext, so it throws in the same way when no context was set.
     */
    public final Context getContext() {
        return getAppContext();
    }

    public final void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Throws UninitializedPropertyAccessException naming mContext when setContext was never called
     * or was given null. The throw null after it only ends the method, since that call always
     * throws.
     */
    public final Context getAppContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        throw null;
    }

    /**
     * Registered under CoroutineExceptionHandler.Key, so it receives uncaught failures of a
     * coroutine whose context includes it. For example, a failure whose message is "timeout" posts
     * "Exception handled: timeout" to errorMessage and then posts FALSE to isLoading.
     */
    public final class LoadErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public LoadErrorHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable th) {
            GraphicsSearchViewModel2 viewModel = GraphicsSearchViewModel2.this;
            String message = StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString();
            // postValue is needed because the handler may run on a background thread; LiveData
            // delivers the value on the main thread later.
            viewModel.errorMessage.postValue(message);
            viewModel.isLoading.postValue(Boolean.FALSE);
        }
    }

    /**
     * Same pattern for the keyword search path: it posts the prefixed message to suggestionError
     * and posts FALSE to suggestionFailed.
     */
    public final class SuggestionFailureHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        public SuggestionFailureHandler() {
            super(CoroutineExceptionHandler.Key);
        }

        @Override
        public final void handleException(CoroutineContext context, Throwable th) {
            GraphicsSearchViewModel2 viewModel = GraphicsSearchViewModel2.this;
            String message = StringBuilders.of("Exception handled: ").append(th.getLocalizedMessage()).toString();
            viewModel.suggestionError.postValue(message);
            viewModel.suggestionFailed.postValue(Boolean.FALSE);
        }
    }
}
