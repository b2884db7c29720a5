// Stand-in for androidx.core.graphics.Insets under an invented name: the sides that the tree reads, as fields.
package graphics;

import androidx.core.graphics.Insets;

public final class InsetValues {
    public final int top;
    public final int bottom;

    public InsetValues(Insets insets) {
        top = insets.top;
        bottom = insets.bottom;
    }
}
