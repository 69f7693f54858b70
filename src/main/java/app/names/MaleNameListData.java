/*
 * Supplies a fixed list of 100 name strings as the result of a two-argument Kotlin suspend lambda.
 * invoke builds a new instance around the given continuation and runs invokeSuspend with Unit.
 * That body fails fast on a failed resume, then adds each name in order to a new ArrayList and
 * returns it at once without suspending. Calls share no state, so every call yields its own list.
 */
package app.names;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/** Coroutine body that builds the list of male names. */
@DebugMetadata(c = "com.example.namegenerate.data.viewmodel.MainDataViewModel$getMaleNameListData$2", f = "MainDataViewModel.kt", l = {}, m = "invokeSuspend")
public final class MaleNameListData extends SuspendLambda implements Function2<Object, Object, Object> {
    // The scope argument is discarded; only the continuation reaches the new instance that does
    // the work.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new MaleNameListData((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 tells SuspendLambda how many parameters the lambda has; the casts change only the
    // generic type.
    public MaleNameListData(Continuation<? super MaleNameListData> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
    }

    // Called by the coroutine library to start the lambda; obj carries no input that this body
    // uses.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MaleNameListData((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // With Unit from invoke this passes; if resumed with a failed Result, it throws that
        // Result's exception before any list is built.
        kotlin.ResultKt.throwOnFailure(obj);
        // A new list per call, so a caller can change it without affecting later results.
        ArrayList arrayList = new ArrayList();
        // Index 0 is written as six non-ASCII escaped chars, all above 'z', so default String
        // ordering places it after every plain Latin name below.
        arrayList.add("\u13e2\u2c64\u13c6\u019d\u13e3\u13ac");
        // Index 1 has single spaces between its letters, so splitting it on spaces yields five
        // pieces instead of one name.
        arrayList.add("K R I S H");
        arrayList.add("Soren");
        arrayList.add("Atticus");
        arrayList.add("Felix");
        arrayList.add("Milo");
        arrayList.add("Silas");
        arrayList.add("Kai");
        arrayList.add("Rowan");
        arrayList.add("Finn");
        arrayList.add("Ezra");
        arrayList.add("Oscar");
        arrayList.add("Jude");
        arrayList.add("Theo");
        arrayList.add("Jasper");
        arrayList.add("August");
        arrayList.add("Hugo");
        arrayList.add("Atlas");
        arrayList.add("Oliver");
        arrayList.add("Asher");
        arrayList.add("Cassius");
        arrayList.add("Otto");
        arrayList.add("Miles");
        arrayList.add("Emmett");
        arrayList.add("Nico");
        arrayList.add("Sebastian");
        arrayList.add("Nathaniel");
        arrayList.add("Noah");
        arrayList.add("Owen");
        arrayList.add("Caspian");
        arrayList.add("Elliot");
        arrayList.add("Otis");
        arrayList.add("Magnus");
        arrayList.add("Caleb");
        arrayList.add("Everett");
        arrayList.add("Ronan");
        arrayList.add("Ethan");
        arrayList.add("James");
        arrayList.add("Levi");
        arrayList.add("Gideon");
        arrayList.add("Max");
        arrayList.add("Henry");
        arrayList.add("Arthur");
        arrayList.add("Callum");
        arrayList.add("Cyrus");
        arrayList.add("Leo");
        arrayList.add("Tobias");
        arrayList.add("Rory");
        arrayList.add("River");
        arrayList.add("Zachary");
        arrayList.add("Ellis");
        arrayList.add("Luca");
        arrayList.add("Thomas");
        arrayList.add("Orion");
        arrayList.add("Lucas");
        arrayList.add("Remy");
        arrayList.add("Archer");
        arrayList.add("Cassian");
        arrayList.add("Alexander");
        arrayList.add("Phoenix");
        arrayList.add("Ambrose");
        arrayList.add("Lucian");
        arrayList.add("Bodhi");
        arrayList.add("Louis");
        arrayList.add("Rhys");
        arrayList.add("Keiran");
        arrayList.add("Julian");
        arrayList.add("Lachlan");
        arrayList.add("Roman");
        arrayList.add("Alistair");
        arrayList.add("Sawyer");
        arrayList.add("Elio");
        arrayList.add("Wyatt");
        arrayList.add("Charlie");
        arrayList.add("Jack");
        arrayList.add("Simon");
        arrayList.add("Elias");
        arrayList.add("Liam");
        arrayList.add("Enzo");
        arrayList.add("Evander");
        arrayList.add("Aurelius");
        arrayList.add("Isaac");
        arrayList.add("Xavier");
        arrayList.add("Mateo");
        arrayList.add("Emrys");
        arrayList.add("Cosmo");
        arrayList.add("Micah");
        arrayList.add("Archie");
        arrayList.add("Jhon");
        arrayList.add("Dominic");
        arrayList.add("Jayden");
        arrayList.add("Kit");
        arrayList.add("Hudson");
        arrayList.add("Knox");
        arrayList.add("Wesley");
        arrayList.add("Beau");
        arrayList.add("Gabriel");
        arrayList.add("Vincent");
        arrayList.add("Flynn");
        // Last entry, index 99.
        arrayList.add("Graham");
        // Returned as a raw Object; a caller must cast it to a list of strings.
        return arrayList;
    }
}
