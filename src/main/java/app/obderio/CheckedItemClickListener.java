/*
 * Records which item of a single-choice dialog list was tapped by writing its index into a shared
 * Ref.IntRef, which another listener reads later. All three mode branches do the same store, so
 * mode does not change the result.
 */
package app.obderio;

import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class CheckedItemClickListener implements DialogInterface.OnClickListener {

    /**
     * This only chooses among branches that behave identically.
     */
    public final int mode;

    public final Ref.IntRef checkedItem;

    public CheckedItemClickListener(Ref.IntRef checkedItem, int mode) {
        this.mode = mode;
        this.checkedItem = checkedItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                {
                    Ref.IntRef checkedItem = this.checkedItem;
                    Intrinsics.checkNotNullParameter(checkedItem, "$checkedItem");
                    // which is the zero-based position of the tapped row, so tapping the third row
                    // stores 2.
                    checkedItem.element = which;
                }
                return;
            case 1:
                {
                    Ref.IntRef checkedItem = this.checkedItem;
                    Intrinsics.checkNotNullParameter(checkedItem, "$checkedItem");
                    checkedItem.element = which;
                }
                return;
            default:
                {
                    Ref.IntRef checkedItem = this.checkedItem;
                    Intrinsics.checkNotNullParameter(checkedItem, "$checkedItem");
                    checkedItem.element = which;
                }
        }
    }
}
