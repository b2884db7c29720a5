// Stand-in for kotlin.Lazy under its minified name; it is also the Lazy of the tree's invented
// names core.LazyValue and lazy.LazyValue.
package y3;

public interface e_2<T> extends core.LazyValue<T>, lazy.LazyValue<T> {
}
