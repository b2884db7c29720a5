// Stand-in for kotlin.text.StringsKt (isBlank, endsWith) under its minified name.
package r4;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean o0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean m0(String text, String suffix, boolean ignoreCase, int mask) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
