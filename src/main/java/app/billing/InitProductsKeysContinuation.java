/*
 * A two-argument suspend lambda whose only job is to run the onComplete callback. invoke builds a
 * fresh instance through create, bound to the continuation passed as its second argument, and runs
 * its body at once with Unit. The body rethrows a failed result and otherwise calls onComplete
 * exactly once. The body never suspends, so invoke always returns Unit.
 */
package app.billing;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper$initProductsKeys$1$1$1$1$1", f = "ProductPurchaseHelper.kt", l = {}, m = "invokeSuspend")
public final class InitProductsKeysContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0<Unit> onComplete;

    public InitProductsKeysContinuation(
            Function0<Unit> onComplete,
            Continuation<? super InitProductsKeysContinuation> continuation
    ) {
        super(2, (Continuation) continuation);
        this.onComplete = onComplete;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the incoming value is a failed Result this throws, and onComplete is not called.
        ResultKt.throwOnFailure(obj);
        this.onComplete.invoke();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitProductsKeysContinuation continuation = (InitProductsKeysContinuation) (Object) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Only onComplete is carried over; the value argument is ignored.
        return (Continuation) new InitProductsKeysContinuation(this.onComplete, (Continuation) continuation);
    }
}
