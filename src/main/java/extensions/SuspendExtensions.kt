package extensions

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Always suspends first and rethrows the exception only after a dispatch on the default dispatcher.
suspend fun suspendAndThrow(exception: Exception){
    // Returning COROUTINE_SUSPENDED means the caller gets the exception only through the
    // dispatched resume, never synchronously.
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) { continuation.intercepted().resumeWithException(exception) }
        COROUTINE_SUSPENDED
    }
}
