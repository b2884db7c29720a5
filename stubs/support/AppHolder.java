// Stand-in for kotlin.ResultKt (throwOnFailure, createFailure) under an invented name.
package support;

import kotlin.ResultKt;

public final class AppHolder {
    private AppHolder() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
