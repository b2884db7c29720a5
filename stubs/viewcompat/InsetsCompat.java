// Stand-in for androidx.core.view.WindowInsetsCompat under an invented name: from
// (toWindowInsetsCompat) and getInsets, whose sides the tree reads as fields.
package viewcompat;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

import graphics.InsetValues;

public final class InsetsCompat {
    private final WindowInsetsCompat insets;

    private InsetsCompat(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public static InsetsCompat from(WindowInsets insets, View view) {
        return new InsetsCompat(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    public InsetValues getInsets(int typeMask) {
        return new InsetValues(insets.getInsets(typeMask));
    }
}
