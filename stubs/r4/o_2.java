// Stand-in for kotlin.text.StringsKt (contains, lastIndex) under its minified name.
package r4;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static boolean w0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int A0(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }
}
