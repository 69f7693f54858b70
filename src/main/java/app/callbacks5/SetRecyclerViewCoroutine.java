/*
 * A coroutine body that wires up the search screen of SearchDataActivity. It gives the main
 * recycler a vertical list with an ItemAdapter, gives the most-searched recycler a two-column
 * staggered grid with an initially empty SubCategoryAdapter, and attaches a load-more scroll
 * listener. It then observes recent queries and finally launches an IO-dispatched load of recent
 * searches on the view model's scope. The body runs straight through with no suspension point,
 * stores both adapters back into the activity's searchAdapter and mostSearchAdapter fields, and
 * needs mRecentViewModel to be set.
 */
package app.callbacks5;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import gl.Continuation;
import app.coroutines.ViewModelScopes;
import app.coroutines.core.CoroutineDispatchers;
import app.coroutines.core.CoroutineLauncher;
import app.coroutines.core.CoroutineScope;
import app.coroutines.intrinsics.CoroutineSingletons;
import app.coroutines.jvm.DebugMetadata;
import app.coroutines.jvm.SuspendLambda;
import app.data.SearchEntity;
import kotlin.jvm.functions.Function2;
import app.jvm.Intrinsics;
import kotlin.Unit;
import app.search.ItemAdapter;
import app.search.SubCategoryAdapter;
import app.tasks2.LoadMoreScrollListener;
import app.util.Converters;
import app.viewmodel.LoadRecentCoroutine;
import app.viewmodel.RecentSearchViewModel;
import com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity;
import com.brirevio.design.digital.businessadsmaker.utility.WrapContentStaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Captures the activity and a list of SearchEntity items; the same list is handed to the scroll
 * listener and to the recent-queries observer.
 */
@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.ui.SearchDataActivity$setRecyclerView$2", f = "SearchDataActivity.kt", l = {}, m = "invokeSuspend")
public final class SetRecyclerViewCoroutine extends SuspendLambda implements Function2 {
    public final SearchDataActivity $activity;
    public final List<SearchEntity> $item;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Builds a fresh coroutine for the given continuation and runs its body directly, always
        // returning Unit; the scope argument is cast but not used.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SetRecyclerViewCoroutine coroutine = new SetRecyclerViewCoroutine(this.$activity, this.$item, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any view is touched.
        Converters.throwOnFailure(obj);
        SearchDataActivity searchDataActivity = this.$activity;
        int i2 = SearchDataActivity.INITIAL_INDEX;
        RecyclerView recyclerView = searchDataActivity.getBinding().recyclerView;
        searchDataActivity.getContext();
        // Orientation 1 is vertical and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(searchDataActivity.getContext(), 1, false));
        RecyclerView recyclerView1 = searchDataActivity.getBinding().recyclerView;
        PhotoCheckListener photoCheckListener = new PhotoCheckListener(searchDataActivity);
        // The new adapter goes into the activity's searchAdapter field and onto the recycler in
        // one expression, so both refer to the same instance.
        recyclerView1.setAdapter(searchDataActivity.searchAdapter = new ItemAdapter(photoCheckListener));
        SearchDataActivity searchDataActivity2 = this.$activity;
        List<SearchEntity> incoming = this.$item;
        Objects.requireNonNull(searchDataActivity2);
        // A span count of 2 gives two staggered columns.
        WrapContentStaggeredGridLayoutManager wrapContentStaggeredGridLayoutManager = new WrapContentStaggeredGridLayoutManager(2);
        searchDataActivity2.getBinding().mostSearchRecyclerView.setLayoutManager(wrapContentStaggeredGridLayoutManager);
        RecyclerView recyclerView2 = searchDataActivity2.getBinding().mostSearchRecyclerView;
        Context context2 = searchDataActivity2.getContext();
        // The most-searched adapter starts with an empty list; SearchItemMapper and a selection
        // callback bound to the activity are passed with it.
        ArrayList arrayList = new ArrayList<>();
        SearchItemMapper searchItemMapper = SearchItemMapper.INSTANCE;
        SearchSelectionCallback searchSelectionCallback = new SearchSelectionCallback(searchDataActivity2);
        recyclerView2.setAdapter(searchDataActivity2.mostSearchAdapter = new SubCategoryAdapter(context2, arrayList, searchItemMapper, searchSelectionCallback));
        // The scroll listener receives the activity and the captured list.
        searchDataActivity2.getBinding().scrollView.setOnScrollChangeListener(new LoadMoreScrollListener(searchDataActivity2, incoming));
        SearchDataActivity searchDataActivity3 = this.$activity;
        RecentSearchViewModel recentSearchViewModel = searchDataActivity3.mRecentViewModel;
        // Throws if mRecentViewModel is not set yet, and the observer and the launch below are
        // then skipped.
        if (recentSearchViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecentViewModel");
            throw null;
        }
        LiveData recentQueries = recentSearchViewModel.recentQueries;
        List<SearchEntity> item = this.$item;
        // Observing with the activity as lifecycle owner ties the QueryObserver to the activity's
        // lifecycle; the observer also receives the captured list.
        recentQueries.observe(searchDataActivity3, new QueryObserver(searchDataActivity3, item));
        RecentSearchViewModel recentSearchViewModel2 = this.$activity.mRecentViewModel;
        if (recentSearchViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mRecentViewModel");
            throw null;
        }
        // Launched only after the observer is attached. The load runs on the IO dispatcher inside
        // the view model's scope, and the trailing 2 is passed to launch as given.
        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(recentSearchViewModel2), CoroutineDispatchers.IO, new LoadRecentCoroutine(recentSearchViewModel2, null), 2);
        return Unit.INSTANCE;
    }

    public SetRecyclerViewCoroutine(SearchDataActivity searchDataActivity, List<SearchEntity> list, Continuation<? super SetRecyclerViewCoroutine> continuation) {
        super(continuation);
        this.$activity = searchDataActivity;
        this.$item = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance with the same captured activity and list, so this
        // object can back several runs.
        return (Continuation<Unit>) (Continuation) new SetRecyclerViewCoroutine(this.$activity, this.$item, (Continuation) continuation);
    }
}
