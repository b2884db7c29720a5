// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its minified name; create is
// called a and invokeSuspend e.
package d4;

import b4.d_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class i_2 extends SuspendLambda implements d_2<Object> {
    public i_2(int arity, d_2<Object> completion) {
        super(arity, completion);
    }

    public abstract d_2<?> a(Object value, d_2<?> completion);

    public abstract Object e(Object result);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<kotlin.Unit>) a(value, d_2.of(completion));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return e(result);
    }
}
