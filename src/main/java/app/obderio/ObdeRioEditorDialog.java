/*
 * Bottom-sheet dialog that edits one Condition held in a lazily created view model. setupDialog
 * copies the edition into the views and wires each control; validators, selectors and listeners
 * then write back into that same edition. The edition must already be set, for example by
 * SetArgumentsCoroutine, before setupDialog runs, because it reads the edition's fields straight
 * away. updateCardTypeSelection marks which type container is active and enables only that
 * container's image buttons.
 */
package app.obderio;

import android.app.Dialog;
import android.text.Spanned;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.ViewModel;

import app.core.AppHolder;
import app.input.BindingBottomSheetDialog;
import app.ui.FabClickListener;
import app.util.AppUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntProgression;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogSingleObdeRioBinding;

/**
 * A dialog for editing a single [Condition].
 */
public final class ObdeRioEditorDialog extends BindingBottomSheetDialog<DialogSingleObdeRioBinding> {

    /**
     * The view model for this dialog.
     */
    public static final class ConditionViewModel extends ViewModel {

        /**
         * The edition holding the current in-editing value.
         */
        public Condition edition;

        /**
         * A callback on confirmed.
         */
        public Function1<? super Condition, Unit> onConfirmed;

        /**
         * A list of existing collection names.
         */
        public List<String> existingCollectionNames = CollectionsKt.emptyList();

        /**
         * The maximum collection card count.
         */
        public int maxCardCount;

        /**
         * Returns the field as it is; it stays null until something assigns it.
         */
        public final Condition getEdition() {
            return edition;
        }
    }

    /**
     * The invert flags, keyed by the condition type.
     */
    public final SparseBooleanArray invertFlags = new SparseBooleanArray(2);

    /**
     * The lazily created view model of this dialog.
     */
    public final Lazy stateLazy = LazyKt.lazy(new ViewModelFactory(this));

    /**
     * Fills the views from the edition and sets up the listeners.
     */
    @Override
    public void setupDialog(Dialog dialog) {
        DialogSingleObdeRioBinding binding = getBinding();
        // Both descriptions are built from the same edition and differ only in the second argument
        // passed to describeWithDefaults.
        binding.tvDescription1.setText(Condition.describeWithDefaults(
                getViewModel().getEdition(), 2, false, 2));
        binding.tvDescription2.setText(Condition.describeWithDefaults(
                getViewModel().getEdition(), 3, false, 2));
        // With no collection name the undefined placeholder is shown instead. It goes through the
        // same HTML parse as a real name, so markup in the format string or placeholder is
        // rendered.
        String s = getViewModel().getEdition().collectionName;
        if (s == null) {
            s = AppHolder.getApp().getString(R.string.html_undefined);
        }
        String text = AppUtils.formatString(R.string.format_collection_name, new Object[]{s});
        Spanned spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null);
        binding.tvCollectionName.setText(spanned);
        binding.tvCollectionCardCount.setText(AppUtils.formatString(
                R.string.format_collection_card_count, getViewModel().getEdition().collectionCount));
        binding.etRemark.setText(getViewModel().getEdition().remark);
        // Seeds the flag for the starting type, so CardTypeSelector gives back this value when the
        // user returns to it; the other types read as false.
        invertFlags.put(getViewModel().getEdition().type, getViewModel().getEdition().isInverted);
        updateCardTypeSelection(getViewModel().getEdition().type);
        binding.btnCancel.setOnClickListener(new ConditionOptionClickListener(this, 0));
        // One CardTypeSelector serves all three containers and tells them apart by the clicked
        // view.
        CardTypeSelector cardTypeSelector = new CardTypeSelector(this);
        binding.containerAnyCard.setOnClickListener(new FunctionClickAdapter(cardTypeSelector::invoke, 0));
        binding.containerSpecCard.setOnClickListener(new FabClickListener(cardTypeSelector, 10));
        binding.containerAnyInCollection.setOnClickListener(new FunctionClickAdapter(cardTypeSelector::invoke, 1));
        binding.ibEditCollection.setOnClickListener(new ConditionOptionClickListener(this, 1));
        binding.ibInvert1.setOnClickListener(new ConditionConfirmClickListener(this, 0));
        binding.ibInvert2.setOnClickListener(new ConditionOptionClickListener(this, 2));
        TextView textView = binding.etRemark;
        textView.addTextChangedListener(new RemarkWatcher(this));
        // Confirming uses the same listener class as the first invert button, told apart by its
        // second argument.
        binding.btnOk.setOnClickListener(new ConditionConfirmClickListener(this, 1));
    }

    /**
     * Update the selector for selecting which type of card the edition to describe.
     */
    public final void updateCardTypeSelection(int selected) {
        // Walks every type in EXPECTED_STATUS one at a time, from first to last inclusive,
        // whatever step the progression has; each value must be 1, 2 or 3 or the method throws.
        IntProgression range = Condition.EXPECTED_STATUS;
        int first = range.getFirst();
        int last = range.getLast();
        // An empty progression, with first above last, changes no container.
        if (first <= last) {
            while (true) {
                ViewGroup container;
                Sequence<View> children;
                switch(first) {
                    case 1: {
                        container = getBinding().containerAnyCard;
                        break;
                    }
                    case 2: {
                        container = getBinding().containerSpecCard;
                        break;
                    }
                    case 3: {
                        container = getBinding().containerAnyInCollection;
                        break;
                    }
                    default: {
                        throw new IllegalArgumentException("invalid type");
                    }
                }
                // Example: selected 2 marks containerSpecCard as selected and clears the other
                // two; a selected value outside the range clears all three.
                container.setSelected(first == selected);
                // Only the image buttons of the selected container are enabled.
                children = SequencesKt.filter(ViewGroupKt.getChildren(container), ImageButtonFilter.INSTANCE);
                Iterator iterator = children.iterator();
                while (iterator.hasNext()) {
                    View view = (View) iterator.next();
                    view.setEnabled(first == selected);
                }
                // The check comes before the increment, so last is handled and the loop then
                // stops.
                if (first == last) {
                    break;
                }
                first++;
            }
        }
    }

    /**
     * The Lazy runs the ViewModelProvider lookup only on first use; every later call gets the same
     * instance back.
     */
    public final ConditionViewModel getViewModel() {
        return (ConditionViewModel) stateLazy.getValue();
    }
}
