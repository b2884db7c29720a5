// Stand-in for kotlin.coroutines.Continuation under an invented name. of() views any of the
// coroutine runtime's continuations as one.
package suspension;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface ContinuationHandle<T> extends Continuation<T> {
    @SuppressWarnings("unchecked")
    static <T> ContinuationHandle<T> of(Continuation<T> continuation) {
        if (continuation instanceof ContinuationHandle) {
            return (ContinuationHandle<T>) continuation;
        }
        return new ContinuationHandle<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
