package app.billing;

import a8.Converters;

import dl.Unit;

import gl.Continuation;

import hl.CoroutineSingletons;

import il.DebugMetadata;

import il.SuspendLambda;

import ol.Function0;

import ol.Function2;

@DebugMetadata(c = "com.brirevio.design.digital.businessadsmaker.subscriptionHelper.ProductPurchaseHelper$initProductsKeys$1$1$1$1$1", f = "ProductPurchaseHelper.kt", l = {}, m = "invokeSuspend")
public final class InitProductsKeysContinuation extends SuspendLambda implements Function2 {
    public final Function0<Unit> onComplete;

    public InitProductsKeysContinuation(
            Function0<Unit> onComplete,
            Continuation<? super InitProductsKeysContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.onComplete = onComplete;
    }

    @Override
    public final Object j(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Converters.throwOnFailure(obj);
        this.onComplete.invoke();
        return Unit.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitProductsKeysContinuation continuation = (InitProductsKeysContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.a;
        continuation.j(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation) new InitProductsKeysContinuation(this.onComplete, (Continuation) continuation);
    }
}
