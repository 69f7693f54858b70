/*
 * Runs once as a coroutine body that checks the app database and, when the graphic DAO returns no
 * rows, starts one separate save coroutine for each built-in query word; otherwise it does
 * nothing. The fragment given at construction supplies the app context for the lookup and is
 * passed to every saver. invoke and create both wrap the same fragment in a fresh instance with
 * the new continuation, so no instance is run twice.
 */
package app.callbacks4;

import com.brirevio.design.digital.businessadsmaker.base.BaseFragment;
import com.brirevio.design.digital.businessadsmaker.data.db.AppDatabase;
import com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

// Seeds a few default search queries when no searches are stored yet.
@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.fragments.TrendingFragment$addDefaultSearch$1", f = "TrendingFragment.kt", l = {}, m = "invokeSuspend")
public final class AddDefaultSearchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Source of the app context for the database lookup and the fragment every
    // TrendingSearchItemSaver receives; the loop requires it to be non-null before each launch.
    public final TrendingFragment fragment;

    public AddDefaultSearchCoroutine(TrendingFragment trendingFragment, Continuation<? super AddDefaultSearchCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.fragment = trendingFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance is run so that the given continuation is the one attached. The body never
        // returns the suspended marker, so all the work is done before invoke returns Unit.
        AddDefaultSearchCoroutine addDefaultSearchCoroutine = new AddDefaultSearchCoroutine(this.fragment, continuation);
        Unit unit = Unit.INSTANCE;
        addDefaultSearchCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resume value is rethrown here, so a failed resume never reaches
        // the database.
        ResultKt.throwOnFailure(obj);
        AppDatabase.InstanceProvider instanceProvider = AppDatabase.instanceProvider;
        BaseFragment baseFragment = this.fragment;
        // Seeding happens only when getAll() has size zero; with one or more rows the method
        // returns Unit without launching anything.
        if (instanceProvider.getInstance(baseFragment.getAppContext()).getGraphicDao().getAll().size() <= 0) {
            ArrayList<String> queries = new ArrayList<>();
            queries.add("Birthday");
            queries.add("Food");
            queries.add("Beauty");
            queries.add("Furniture");
            queries.add("Music");
            queries.add("Sale");
            queries.add("Summer");
            for (String str : queries) {
                TrendingFragment trendingFragment = this.fragment;
                Objects.requireNonNull(trendingFragment);
                Intrinsics.checkNotNullParameter(str, "query");
                // Each query gets its own coroutine in GlobalScope, so the saves are not tied to
                // this coroutine or to the fragment's lifecycle and are not awaited. They start in
                // list order but may finish in any order.
                BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new TrendingSearchItemSaver(trendingFragment, str).run(cont));
            }
        }
        return Unit.INSTANCE;
    }

    // Builds the instance that the coroutine machinery starts. Only the fragment is carried over,
    // because the class holds no other state.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddDefaultSearchCoroutine(this.fragment, (Continuation) continuation);
    }
}
