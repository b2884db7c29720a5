// Stand-in for kotlinx.coroutines.CoroutineScope under its minified name.
package s4;

import kotlinx.coroutines.CoroutineScope;

public interface e0_2 extends CoroutineScope {
}
