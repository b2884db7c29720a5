// Stand-in for kotlin.jvm.internal.Lambda under an invented name.
package support;

import kotlin.jvm.internal.Lambda;

public abstract class LambdaBase<R> extends Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
