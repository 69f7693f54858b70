/*
 * Supplies a fixed list of 139 short symbol strings, nearly all written as Unicode escapes,
 * through a two-argument Kotlin suspend lambda. invoke ignores its scope argument, makes a fresh
 * instance bound to the given continuation and runs invokeSuspend with Unit. That body rejects a
 * failed resume, adds every symbol in order to a new ArrayList and returns it without suspending.
 * Each call returns an independent list, and no state is kept between calls.
 */
package app.names;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/** Coroutine body that builds the list of decorative symbols. */
@DebugMetadata(c = "com.example.namegenerate.data.viewmodel.MainDataViewModel$getIconsListData$2", f = "MainDataViewModel.kt", l = {}, m = "invokeSuspend")
public final class IconsListData extends SuspendLambda implements Function2<Object, Object, Object> {
    // Delegating to a new instance means the lambda object itself is never mutated, so repeated
    // calls give equal but separate lists.
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return new IconsListData((Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    // Arity 2 matches the Function2 interface; the superclass stores the continuation as the
    // completion to resume, and the casts change only its generic type.
    public IconsListData(Continuation<? super IconsListData> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
    }

    // Coroutine start path: obj is unused since the body takes no input.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IconsListData((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Throws the wrapped exception when resumed with a failed Result; with Unit it returns
        // normally and the list is built.
        kotlin.ResultKt.throwOnFailure(obj);
        // Entries keep insertion order, and every add is a string literal, so no element is null.
        ArrayList arrayList = new ArrayList();
        arrayList.add("\u2623");
        arrayList.add("\u00a9");
        arrayList.add("\u00ae");
        arrayList.add("\u2122");
        arrayList.add("\u2120");
        arrayList.add("\u2117");
        arrayList.add("\u260a");
        arrayList.add("\u260f");
        arrayList.add("\u2328");
        arrayList.add("\u2704");
        arrayList.add("\u2706");
        arrayList.add("\u2707");
        arrayList.add("\u2708");
        arrayList.add("\u2709");
        arrayList.add("\u272a");
        arrayList.add("\u2726");
        arrayList.add("\u2722");
        arrayList.add("\u2724");
        arrayList.add("\u2725");
        // The only entry written as a plain ASCII literal; every other entry uses escapes.
        arrayList.add("$");
        arrayList.add("\u3010");
        arrayList.add("\u3011");
        arrayList.add("\u3018");
        arrayList.add("\u3019");
        arrayList.add("\u265b");
        arrayList.add("\u265d");
        arrayList.add("\u265a");
        arrayList.add("\u265e");
        arrayList.add("\u2660");
        arrayList.add("\u2664");
        arrayList.add("\u2663");
        arrayList.add("\u2662");
        arrayList.add("\u0f04");
        arrayList.add("\u0994");
        arrayList.add("\u2745");
        arrayList.add("\u1764");
        arrayList.add("\u16df");
        arrayList.add("\u27a3");
        arrayList.add("\u21a3");
        arrayList.add("\u21a2");
        arrayList.add("\u27a5");
        arrayList.add("\u27a6");
        arrayList.add("\u27b8");
        // A single element made of four chars, so code that assumes each symbol is one char, for
        // example by calling charAt(0), would keep only part of it.
        arrayList.add("\u0e4f\u032f\u0361\u0e4f");
        arrayList.add("\u0f06");
        arrayList.add("\uc6c3");
        arrayList.add("\u2640");
        arrayList.add("\u2642");
        arrayList.add("\u2730");
        arrayList.add("\u263b");
        arrayList.add("\u21cc");
        arrayList.add("\u262f");
        arrayList.add("\u0fd0");
        arrayList.add("\u263f");
        arrayList.add("\u047e");
        arrayList.add("\uaa9c");
        arrayList.add("\u29d4");
        arrayList.add("\u29d5");
        arrayList.add("\u2af7");
        arrayList.add("\u2af8");
        arrayList.add("\u3020");
        arrayList.add("\u211c");
        arrayList.add("\u0e56");
        arrayList.add("\u2766");
        arrayList.add("\u30c5");
        arrayList.add("\u30c4");
        arrayList.add("\u30b7");
        arrayList.add("\uc6c3");
        arrayList.add("\uc720");
        arrayList.add("\u00fc");
        arrayList.add("\u00dc");
        arrayList.add("\u32db");
        arrayList.add("\ua426");
        arrayList.add("\u4e42");
        arrayList.add("\u2113");
        arrayList.add("\u1b0a\u1b01");
        arrayList.add("\ua0fc");
        arrayList.add("\u2603");
        arrayList.add("\u2622");
        arrayList.add("\u2620");
        arrayList.add("\u2694");
        arrayList.add("\ua52a");
        // These two escapes form one surrogate pair, so the string has length 2 but holds a single
        // code point; cutting it by char index with substring or charAt can split the pair.
        arrayList.add("\ud83d\udc3c");
        arrayList.add("\u273f");
        arrayList.add("\u058e");
        arrayList.add("\u25e4");
        arrayList.add("\u25e2");
        arrayList.add("\u2363");
        arrayList.add("\u2364");
        arrayList.add("\u26a3");
        arrayList.add("\u2318");
        arrayList.add("\u2316");
        arrayList.add("\u2326");
        arrayList.add("\u237a");
        arrayList.add("\u06dd");
        arrayList.add("\uf8ff");
        arrayList.add("\u0f12");
        arrayList.add("\ua9c2");
        arrayList.add("\u03a8");
        // Three chars stored as one element, so its length is 3 even though it sits in the list
        // like any single symbol.
        arrayList.add("\u00d7\u035c\u00d7");
        arrayList.add("\u4e97");
        arrayList.add("\u2605");
        arrayList.add("\u262c");
        arrayList.add("\u2745");
        arrayList.add("\u03de");
        arrayList.add("\u0ba3");
        arrayList.add("\u0df4");
        arrayList.add("\u300e");
        arrayList.add("\u0f02");
        arrayList.add("\u3004");
        arrayList.add("\u03b2");
        arrayList.add("\u03b4");
        arrayList.add("\u328f");
        arrayList.add("\u03a3");
        arrayList.add("\u262a");
        arrayList.add("\u0f3a");
        arrayList.add("\u0f3b");
        arrayList.add("\u2765");
        arrayList.add("\u0f4c");
        arrayList.add("\u0f51");
        arrayList.add("\u0f5e");
        arrayList.add("\u0f67");
        arrayList.add("\ua565");
        // This entry and the next are each stored as one element of length 2.
        arrayList.add("\u2570\u22b1");
        arrayList.add("\u22b1\u256e");
        arrayList.add("\u2741");
        arrayList.add("\u00d8");
        arrayList.add("\u2756");
        arrayList.add("\u263c");
        // Another surrogate pair: one code point in two chars.
        arrayList.add("\ud81a\udcd8");
        arrayList.add("\u2640");
        arrayList.add("\u3072");
        arrayList.add("\u4e61");
        arrayList.add("\u3005");
        arrayList.add("\u3029");
        arrayList.add("\u534d");
        arrayList.add("\u0e5b");
        arrayList.add("\u2734");
        // Last of the 139 entries, at index 138.
        arrayList.add("\u0604");
        // Returned as an Object; callers need to cast it to a List of String.
        return arrayList;
    }
}
