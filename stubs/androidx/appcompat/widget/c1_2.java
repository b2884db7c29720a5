// Stand-in for androidx.appcompat.widget.TooltipCompat (setTooltipText) under its minified name.
package androidx.appcompat.widget;

import android.view.View;

public final class c1_2 {
    private c1_2() {
    }

    public static void a(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
