// Stand-in for kotlin.Lazy under an invented name.
package lazy;

import kotlin.Lazy;

public interface LazyValue<T> extends Lazy<T> {
}
