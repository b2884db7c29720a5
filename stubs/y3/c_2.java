// Stand-in for kotlin.Function under its minified name.
package y3;

import kotlin.Function;

public interface c_2<R> extends Function<R> {
}
