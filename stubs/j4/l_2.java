// Stand-in for kotlin.jvm.internal.Lambda under its minified name.
package j4;

import kotlin.jvm.internal.Lambda;

public abstract class l_2<R> extends Lambda<R> {
    public l_2(int arity) {
        super(arity);
    }
}
