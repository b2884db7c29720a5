/*
 * Click handler shared by the three card-type containers. It maps the clicked view to type 1, 2 or
 * 3, writes that type into the edition, restores the invert flag kept for that type and redraws
 * the selector.
 */
package app.obderio;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the condition type matching the clicked container.
 */
public final class CardTypeSelector extends Lambda implements Function1 {

    public final ObdeRioEditorDialog dialog;

    public CardTypeSelector(ObdeRioEditorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        View it = (View) obj;
        Condition edition = dialog.getViewModel().getEdition();
        int intValue;
        if (Intrinsics.areEqual(it, this.dialog.getBinding().containerAnyCard)) {
            intValue = 1;
        } else {
            if (Intrinsics.areEqual(it, this.dialog.getBinding().containerSpecCard)) {
                intValue = 2;
            } else if (Intrinsics.areEqual(it, this.dialog.getBinding().containerAnyInCollection)) {
                intValue = 3;
            } else {
                // Any other view was wired to this handler by mistake and throws.
                throw new IllegalArgumentException("invalid view");
            }
        }
        edition.type = intValue;
        Condition chosen = dialog.getViewModel().getEdition();
        // invertFlags holds one flag per type; a type with no stored entry reads as false from the
        // SparseBooleanArray.
        chosen.isInverted = dialog.invertFlags.get(dialog.getViewModel().getEdition().type);
        dialog.updateCardTypeSelection(dialog.getViewModel().getEdition().type);
        return Unit.INSTANCE;
    }
}
