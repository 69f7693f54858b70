/*
 * Supplies a fixed list of 99 given names as the result of a two-argument Kotlin suspend lambda.
 * invoke binds a fresh instance to the given continuation and runs invokeSuspend right away with
 * Unit. That body checks for a failed resume, fills a new ArrayList in source order and returns
 * it. Nothing suspends, so the list itself comes back, and since no state is shared, each call
 * yields its own list.
 */
package app.names;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/** Coroutine body that builds the list of female names. */
@DebugMetadata(c = "com.example.namegenerate.data.viewmodel.MainDataViewModel$getFemaleNameListData$2", f = "MainDataViewModel.kt", l = {}, m = "invokeSuspend")
public final class FemaleNameListData extends SuspendLambda implements Function2<Object, Object, Object> {
    // The scope argument is never read and only the continuation is kept. The new instance, not
    // this one, does the work, so one lambda object can be invoked repeatedly without carrying
    // anything over.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new FemaleNameListData((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 tells SuspendLambda this is a two-parameter function; the double cast only widens
    // the continuation's generic type.
    public FemaleNameListData(Continuation<? super FemaleNameListData> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
    }

    // The coroutine library calls this when it starts the lambda. obj is ignored because the body
    // needs no input, and a fresh instance keeps each started coroutine separate.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FemaleNameListData((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value resumed with is a failed Result; invoke passes Unit, so on that
        // path this does nothing and the list is always built.
        kotlin.ResultKt.throwOnFailure(obj);
        // The list keeps the order of the adds below, so the first name is index 0 and the last
        // add is index 98.
        ArrayList arrayList = new ArrayList();
        arrayList.add("Luna");
        arrayList.add("Aurelia");
        arrayList.add("Ottilie");
        arrayList.add("Eloise");
        arrayList.add("Ophelia");
        arrayList.add("Isla");
        arrayList.add("Iris");
        arrayList.add("Freya");
        arrayList.add("Alice");
        arrayList.add("Hazel");
        arrayList.add("Aurora");
        arrayList.add("Eleanor");
        arrayList.add("Violet");
        arrayList.add("Clara");
        arrayList.add("Elodie");
        arrayList.add("Ivy");
        arrayList.add("Genevieve");
        arrayList.add("Esme");
        arrayList.add("Charlotte");
        arrayList.add("Mabel");
        arrayList.add("Evelyn");
        arrayList.add("Lucy");
        arrayList.add("Adelaide");
        arrayList.add("Amelia");
        arrayList.add("Josephine");
        arrayList.add("Ava");
        arrayList.add("Nora");
        arrayList.add("Clementine");
        arrayList.add("Cora");
        arrayList.add("Stella");
        arrayList.add("Rose");
        arrayList.add("Astrid");
        arrayList.add("Romy");
        arrayList.add("Daphne");
        arrayList.add("Evangeline");
        arrayList.add("Beatrice");
        arrayList.add("Wren");
        arrayList.add("Lyra");
        arrayList.add("Phoebe");
        arrayList.add("Elsie");
        arrayList.add("Maisie");
        arrayList.add("Imogen");
        arrayList.add("Penelope");
        arrayList.add("Juniper");
        arrayList.add("Ada");
        arrayList.add("Arabella");
        arrayList.add("Poppy");
        arrayList.add("Grace");
        arrayList.add("Willow");
        arrayList.add("Cordelia");
        arrayList.add("Matilda");
        arrayList.add("Anastasia");
        arrayList.add("Adeline");
        arrayList.add("Mae");
        arrayList.add("Thea");
        arrayList.add("Olivia");
        arrayList.add("Florence");
        arrayList.add("Eliza");
        arrayList.add("Nove");
        arrayList.add("Seraphina");
        arrayList.add("Sadie");
        arrayList.add("Willa");
        arrayList.add("Arwen");
        arrayList.add("Lily");
        arrayList.add("Margot");
        arrayList.add("Edith");
        arrayList.add("Daisy");
        arrayList.add("Chloe");
        arrayList.add("Lilith");
        arrayList.add("Ruby");
        arrayList.add("Lola");
        arrayList.add("Cecilia");
        arrayList.add("Celeste");
        arrayList.add("Jane");
        arrayList.add("Olive");
        arrayList.add("Athena");
        arrayList.add("Sage");
        arrayList.add("Emma");
        arrayList.add("Claire");
        arrayList.add("Lydia");
        arrayList.add("Sienna");
        arrayList.add("Elena");
        arrayList.add("Elizabeth");
        arrayList.add("Esther");
        arrayList.add("Ellie");
        arrayList.add("Audrey");
        arrayList.add("Evie");
        arrayList.add("Sloane");
        arrayList.add("Mia");
        arrayList.add("Millie");
        arrayList.add("Eva");
        arrayList.add("Flora");
        arrayList.add("Persephone");
        arrayList.add("Maya");
        arrayList.add("Harper");
        arrayList.add("Margaret");
        arrayList.add("Scarlett");
        arrayList.add("Saoirse");
        // Last entry; any index used to read the finished list must lie in 0 to 98.
        arrayList.add("Eden");
        // Returned as a plain Object holding an ArrayList of String; a caller has to cast it back
        // to a list to use it.
        return arrayList;
    }
}
