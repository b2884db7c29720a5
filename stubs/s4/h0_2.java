// Stand-in for kotlin.jvm.internal.Intrinsics under its minified name.
package s4;

import kotlin.jvm.internal.Intrinsics;

public final class h0_2 {
    private h0_2() {
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void d(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void o(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static String m(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
