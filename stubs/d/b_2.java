// Stand-in for kotlin.ranges.RangesKt (coerceIn) under its minified name.
package d;

import kotlin.ranges.RangesKt;

public final class b_2 {
    private b_2() {
    }

    public static int e(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
