/*
 * A Kotlin coroutine body, written as a SuspendLambda, that runs one nested suspend step and then
 * finishes. create makes a fresh instance bound to the scope, and invoke runs it. invokeSuspend
 * steps through labels: label 0 starts FetchDataSuspendLambda with this object as its
 * continuation, and label 1 is where the coroutine resumes if that step suspended. Only the view
 * model and type are passed on to the nested step.
 */
package loader;

import com.brirevio.design.digital.businessadsmaker.fragments.recent.RecentArtViewModel;

import app.dialogs.FetchDataSuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body started by RecentArtViewModel: collects the stored recent images of the given
 * type (FetchDataSuspendLambda) into the view model's list.
 */
public final class RecentArtLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RecentArtViewModel viewModel;
    public final String type;
    private Object scope;
    private int label;

    public RecentArtLoader(RecentArtViewModel viewModel, String type, Continuation<? super RecentArtLoader> completion) {
        // Arity 2 (scope and continuation) matches Function2.
        super(2, (Continuation<Object>) (Continuation) completion);
        this.viewModel = viewModel;
        this.type = type;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets its own instance, so its label and scope are not shared with the object
        // it was created from.
        RecentArtLoader loader = new RecentArtLoader(viewModel, type, (Continuation) completion);
        loader.scope = value;
        return (Continuation<Unit>) (Continuation) loader;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Starts the body on a new instance, passing Unit as the initial result.
        return ((RecentArtLoader) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set to 1 before the call, so that when the nested step suspends and
                // later resumes this object, invokeSuspend goes to case 1 rather than starting
                // again.
                label = 1;
                Object step = new FetchDataSuspendLambda(viewModel, type).invoke((CoroutineScope) scope, this);
                // COROUTINE_SUSPENDED is passed up unchanged so the caller knows to wait for a
                // resume.
                if (step == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, a failure from the nested step is rethrown here; otherwise the body
                // ends with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any other label means invokeSuspend was reached on an instance that was never
                // started.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
