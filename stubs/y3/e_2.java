// Stand-in for kotlin.Lazy under its minified name.
package y3;

import kotlin.Lazy;

public interface e_2<T> extends Lazy<T> {
}
