// Stand-in for kotlinx.coroutines.CoroutineScope under an invented name.
package runtime;

import kotlinx.coroutines.CoroutineScope;

public interface Scope extends CoroutineScope {
}
