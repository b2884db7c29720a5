// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under an invented name, whose create
// the tree writes with a suspension.ContinuationHandle.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import suspension.ContinuationHandle;

public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle<Object> {
    public SuspendBlock(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract ContinuationHandle<?> create(Object value, ContinuationHandle<?> completion);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(value, ContinuationHandle.of(completion));
    }
}
