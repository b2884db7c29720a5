// Stand-in for kotlin.text.StringsKt (toIntOrNull) under its minified name.
package r4;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static Integer k0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
