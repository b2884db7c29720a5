// Stand-in for kotlin.coroutines.Continuation under an invented name.
package suspension;

import kotlin.coroutines.Continuation;

public interface ContinuationHandle<T> extends Continuation<T> {
}
