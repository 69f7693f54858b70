/*
 * Seeds a RecentSearchViewModel with seven default keywords, but only when the database's graphic
 * table returns no rows. The coroutine runtime calls invoke, which builds a fresh instance through
 * create and runs invokeSuspend once. The body has no suspension point, so the check and every
 * insert finish in that one call.
 */
package app.viewmodel;

import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.viewmodel.RecentSearchViewModel$addDefaultSearch$1", f = "RecentSearchViewModel.kt", l = {}, m = "invokeSuspend")
public final class AddDefaultSearchCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // The view model is used twice: its context opens the database, and it receives each keyword.
    // Every copy made by create shares this same reference.
    public final RecentSearchViewModel viewModel;

    public AddDefaultSearchCoroutine2(RecentSearchViewModel recentSearchViewModel, Continuation<? super AddDefaultSearchCoroutine2> continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.viewModel = recentSearchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed result, so the database is never touched
        // after a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // Seed the recent searches only when none are stored yet
        if (AppDatabase.getInstance(this.viewModel.getContext()).getGraphicDao().getAll().size() > 0) {
            return Unit.INSTANCE;
        }
        // Keywords are added in list order, so addSearchItem receives Birthday first and Summer
        // last, seven calls in total.
        ArrayList arrayList = new ArrayList();
        arrayList.add("Birthday");
        arrayList.add("Food");
        arrayList.add("Beauty");
        arrayList.add("Furniture");
        arrayList.add("Music");
        arrayList.add("Sale");
        arrayList.add("Summer");
        RecentSearchViewModel viewModel = this.viewModel;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            viewModel.addSearchItem((String) it.next());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddDefaultSearchCoroutine2(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast only to pass it to create, and Unit starts the new instance's body as
        // its first resume.
        return ((AddDefaultSearchCoroutine2) (Continuation) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }
}
