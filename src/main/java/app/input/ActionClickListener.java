/*
 * Runs one of eight click behaviours, chosen by the action code given at construction, with target
 * and handler holding the two objects that behaviour needs. Each case casts them to its own types.
 * Code 0 checks an InputDialog's text against a callback, 1 starts an update check, and 2 launches
 * a game for a list row. Code 3 confirms a stop, 4 toggles a follow state, and 5 offers logout or
 * login. Code 6 opens a condition editor, and any other code shows a calculator result. A code
 * paired with the wrong objects fails with a ClassCastException on click, not at construction.
 */
package app.input;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputLayout;

import app.core.AppHolder;
import app.game.GameLauncher;
import app.ui.AboutDialog;
import app.ui.CheckUpdateAction;
import app.ui.DialogClickListener;
import app.ui.DuelFragment;
import app.ui.DuelListAdapter;
import app.ui.LogoutClickListener;
import app.ui.PlayerInfoDialog;
import app.util.AppUtils;
import app.util.ToastUtils;

import app.obderio.ObdeRioEditorDialog;
import app.obderio.CollectionNameExtractor;
import app.obderio.Condition;
import app.obderio.ConditionChangeHandler;
import app.obderio.CalculatorDialog;
import app.obderio.ConfirmCoroutine;
import app.obderio.CurrentSelection;
import app.obderio.NameNotEmptyPredicate;
import app.obderio.SetArgumentsCoroutine;
import app.obderio.SetDefCollectionCoroutine;
import app.obderio.SetExistingNamesCoroutine;

import account.AccountManager;
import account.LoginDialog;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogAboutBinding;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;
import lanmetor.tool.mycard.databinding.DialogInputBinding;
import lanmetor.tool.mycard.main.MineFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 to 6 have their own case, and every other value falls
     * through to the calculator-result branch.
     */
    public final int action;
    /**
     * Kept as Object so one class can serve every branch; each case casts target and handler
     * itself, e.g. an InputDialog and a Function1 for code 0.
     */
    public final Object target;
    public final Object handler;

    public ActionClickListener(Object target, Object handler, int action) {
        this.action = action;
        this.target = target;
        this.handler = handler;
    }

    /**
     * Shortcut for code 4, the follow toggle; note the arguments come as handler then target, the
     * reverse of the main constructor.
     */
    public ActionClickListener(Function1 handler, PlayerInfoDialog target) {
        this(target, handler, 4);
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Code 0 expects the InputDialog as target and, as handler, a Function1 that maps
                // the entered string to an error string, as InputDialogPositiveButtonAction builds
                // it.
                InputDialog inputDialog = (InputDialog) target;
                Function1 callback = (Function1) handler;
                DialogInputBinding binding = inputDialog.binding;
                // The binding is only set in onCreateView, so a click before the view exists
                // throws here instead of running on a null binding; every later access checks
                // again.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Editable text = binding.etInput.getText();
                TextInputLayout textInputLayout;
                CharSequence error;
                // Empty input, as judged by StringsKt.isBlank, shows input_is_empty under the field
                // and never reaches the callback.
                if (text == null || StringsKt.isBlank(text)) {
                    DialogInputBinding emptyBinding = inputDialog.binding;
                    if (emptyBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textInputLayout = emptyBinding.tilInput;
                    error = AppHolder.getApp().getText(R.string.input_is_empty);
                    Intrinsics.checkNotNullExpressionValue(error, "app.getText(this)");
                } else {
                    DialogInputBinding clearBinding = inputDialog.binding;
                    if (clearBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The old error is cleared before the callback runs, so a stale message does
                    // not stay when the callback accepts the input.
                    clearBinding.tilInput.setError(null);
                    DialogInputBinding inputBinding = inputDialog.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The text is read again from the field and turned into a String; the result
                    // is cast to String, so a callback that returns any other type fails here.
                    error = (String) callback.invoke(inputBinding.etInput.getText().toString());
                    // A null return from the callback accepts the input and dismisses the dialog.
                    // Any other string is set as the field error and nothing else happens.
                    if (error == null) {
                        inputDialog.dismiss();
                        return;
                    }
                    DialogInputBinding errorBinding = inputDialog.binding;
                    if (errorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textInputLayout = errorBinding.tilInput;
                }
                // Both paths meet here: either the blank-input message or the callback's message
                // becomes the error shown under the field.
                textInputLayout.setError(error);
                return;
            }
            case 1: {
                DialogAboutBinding aboutBinding = (DialogAboutBinding) target;
                AboutDialog aboutDialog = (AboutDialog) handler;
                Intrinsics.checkNotNullParameter(aboutBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(aboutDialog, "this$0");
                // The update button is disabled before the check starts, so taps while it stays
                // disabled cannot launch a second check.
                aboutBinding.btnUpdate.setEnabled(false);
                // The check runs in the dialog's lifecycle scope, so it is cancelled when that
                // lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(aboutDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUpdateAction(aboutDialog, aboutBinding, null));
                return;
            }
            case 2: {
                DuelListAdapter.ViewHolder duelHolder = (DuelListAdapter.ViewHolder) target;
                DuelListAdapter duelAdapter = (DuelListAdapter) handler;
                Intrinsics.checkNotNullParameter(duelHolder, "this$0");
                Intrinsics.checkNotNullParameter(duelAdapter, "this$1");
                // A position of -1 means the holder is no longer bound to an item, for example
                // while it is being removed, and the click is then ignored.
                if (duelHolder.getBindingAdapterPosition() != -1) {
                    GameLauncher launcher = GameLauncher.INSTANCE;
                    if (!launcher.isAvailable()) {
                        ToastUtils.show(R.string.no_game_launcher_found, Toast.LENGTH_LONG);
                        return;
                    } else {
                        // The position is read again to index duels, so the adapter's list and the
                        // holder must still agree at this point.
                        launcher.launch(duelAdapter.duels.get(duelHolder.getBindingAdapterPosition()), duelAdapter.getContext());
                        return;
                    }
                }
                return;
            }
            case 3: {
                MaterialButton stopButton = (MaterialButton) target;
                DuelFragment duelFragment = (DuelFragment) handler;
                Intrinsics.checkNotNullParameter(stopButton, "$this_apply");
                Intrinsics.checkNotNullParameter(duelFragment, "this$0");
                // Code 3 asks before acting: only the positive button, through DialogClickListener
                // code 0, acts on the fragment, while the negative button with a null listener
                // just closes the dialog.
                MaterialAlertDialogBuilder stopBuilder = new MaterialAlertDialogBuilder(stopButton.getContext());
                stopBuilder.setTitle(R.string.prompt);
                stopBuilder.setMessage(R.string.tip_stop_service);
                stopBuilder.setPositiveButton(17039370, new DialogClickListener(duelFragment, 0));
                stopBuilder.setNegativeButton(17039360, null);
                stopBuilder.show();
                return;
            }
            case 4: {
                Function1 onFollowStateChanged = (Function1) handler;
                PlayerInfoDialog playerInfoDialog = (PlayerInfoDialog) target;
                // The view's activated state is flipped first, then the new state goes to the
                // handler, and last the dialog updates the button. Example: an inactive view
                // becomes activated and the handler receives true.
                boolean activated = !view.isActivated();
                view.setActivated(activated);
                onFollowStateChanged.invoke(activated);
                playerInfoDialog.updateFollowButton(view);
                return;
            }
            case 5: {
                MineFragment mineFragment = (MineFragment) target;
                Function0 refresh = (Function0) handler;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Intrinsics.checkNotNullParameter(refresh, "$refresh");
                AccountManager currentAccount = AccountManager.INSTANCE;
                // Logged-in users get a logout confirmation whose positive button runs
                // LogoutClickListener with refresh; everyone else gets a login dialog.
                if (AccountManager.isLoggedIn()) {
                    FragmentActivity activity = mineFragment.requireActivity();
                    CharSequence title = AppHolder.getApp().getText(R.string.prompt);
                    Intrinsics.checkNotNullExpressionValue(title, "app.getText(this)");
                    CharSequence message = AppHolder.getApp().getText(R.string.prompt_log_out);
                    Intrinsics.checkNotNullExpressionValue(message, "app.getText(this)");
                    MaterialAlertDialogBuilder logoutBuilder = new MaterialAlertDialogBuilder(activity);
                    logoutBuilder.setTitle(title);
                    logoutBuilder.setMessage(message);
                    logoutBuilder.setNegativeButton(17039360, null);
                    logoutBuilder.setPositiveButton(17039370, new LogoutClickListener(refresh));
                    logoutBuilder.show();
                } else {
                    LoginDialog loginDialog = new LoginDialog();
                    // refresh is attached before show, so it is already in place for the whole
                    // life of the login dialog.
                    loginDialog.onDismiss = refresh;
                    loginDialog.show(mineFragment.getParentFragmentManager(), "login");
                }
                return;
            }
            case 6: {
                CalculatorDialog.HandCardHolder conditionHolder = (CalculatorDialog.HandCardHolder) target;
                CalculatorDialog calculator = (CalculatorDialog) handler;
                Intrinsics.checkNotNullParameter(conditionHolder, "this$0");
                Intrinsics.checkNotNullParameter(calculator, "this$1");
                // Like code 2, code 6 ignores clicks from holders that are no longer bound.
                if (conditionHolder.getBindingAdapterPosition() != -1) {
                    CurrentSelection currentSelection = calculator.currentSelection;
                    if (currentSelection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                        throw null;
                    }
                    Condition condition = currentSelection.conditions.get(conditionHolder.getBindingAdapterPosition());
                    // The collection count is captured before editing and later handed to
                    // ConditionChangeHandler along with the calculator and the holder.
                    int collectionCount = condition.collectionCount;
                    ObdeRioEditorDialog obdeRioEditorDialog = new ObdeRioEditorDialog();
                    CurrentSelection selection = calculator.currentSelection;
                    if (selection == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                        throw null;
                    }
                    // The offered names come from the current conditions, filtered and mapped by
                    // the two shown functions, followed by the preset names from resources.
                    // distinct removes repeats and keeps first occurrences in order. Example:
                    // condition names [A, B] plus presets [B, C] give [A, B, C].
                    Sequence namedConditions = SequencesKt.filter(CollectionsKt.asSequence(selection.conditions), NameNotEmptyPredicate.INSTANCE);
                    List collectionNames = SequencesKt.toList(SequencesKt.map(namedConditions, CollectionNameExtractor.INSTANCE));
                    String[] stringArray = AppHolder.getApp().getResources().getStringArray(R.array.preset_collection_names);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "app.resources.getStringArray(this)");
                    List existingNames = CollectionsKt.distinct(CollectionsKt.plus(collectionNames, stringArray));
                    // All four coroutines are handed to the editor before show is called with the
                    // tag "condition-editor".
                    LifecycleOwnerKt.getLifecycleScope(obdeRioEditorDialog).launchWhenCreated(new SetExistingNamesCoroutine(obdeRioEditorDialog, existingNames, null));
                    EditText menuDeckCardCount = ((DialogCalculatorBinding) calculator.getBinding()).menuDeckCardCount;
                    Intrinsics.checkNotNullExpressionValue(menuDeckCardCount, "binding.menuDeckCardCount");
                    // CardCountWatcher stores each valid number of the field in the set, so the
                    // set's deck size stands for the field even while it is empty or holds none.
                    int deckCardCount = selection.cardCount;
                    // The editor gets the clicked condition together with the deck size held by
                    // the selection.
                    LifecycleOwnerKt.getLifecycleScope(obdeRioEditorDialog).launchWhenCreated(new SetArgumentsCoroutine(obdeRioEditorDialog, condition, deckCardCount, null));
                    String str = calculator.lastCollectionName;
                    Integer num = calculator.lastCollectionCount;
                    // The calculator's last collection name and count are passed to the editor as
                    // they stand, as its defaults.
                    LifecycleOwnerKt.getLifecycleScope(obdeRioEditorDialog).launchWhenCreated(new SetDefCollectionCoroutine(obdeRioEditorDialog, str, num, null));
                    ConditionChangeHandler conditionChangeHandler = new ConditionChangeHandler(calculator, conditionHolder, collectionCount);
                    LifecycleOwnerKt.getLifecycleScope(obdeRioEditorDialog).launchWhenCreated(new ConfirmCoroutine(obdeRioEditorDialog, conditionChangeHandler, null));
                    // The editor is shown through the calculator's child fragment manager, so it
                    // is attached to the calculator rather than to the activity.
                    obdeRioEditorDialog.show(calculator.getChildFragmentManager(), "condition-editor");
                }
                return;
            }
            default: {
                CalculatorDialog resultFragment = (CalculatorDialog) target;
                CalculatorDialog.SelectionAdapter.ViewHolder selectionHolder = (CalculatorDialog.SelectionAdapter.ViewHolder) handler;
                Intrinsics.checkNotNullParameter(resultFragment, "this$0");
                Intrinsics.checkNotNullParameter(selectionHolder, "this$1");
                // Unbound holders are ignored here, as in codes 2 and 6.
                if (selectionHolder.getBindingAdapterPosition() == -1) {
                    return;
                }
                CurrentSelection selection = resultFragment.selections.get(selectionHolder.getBindingAdapterPosition());
                BigDecimal detailedCalculationResult = selection.result;
                String checkMessage = "app.getText(this)";
                CharSequence result;
                // Without a result, or with a zero one, only result_not_calculated is shown.
                if (detailedCalculationResult == null || detailedCalculationResult.signum() == 0) {
                    result = AppHolder.getApp().getText(R.string.result_not_calculated);
                } else {
                    BigDecimal ONE = BigDecimal.ONE;
                    Intrinsics.checkNotNullExpressionValue(ONE, "ONE");
                    // The quotient keeps the scale of ONE, which is 0, so it is rounded to a whole
                    // number. A result of 0.3 gives 1/0.3 ≈ 3.33, shown as "1/3"; 0.25 gives
                    // "1/4".
                    BigDecimal divide = ONE.divide(detailedCalculationResult, RoundingMode.HALF_EVEN);
                    Intrinsics.checkNotNullExpressionValue(divide, "this.divide(other, RoundingMode.HALF_EVEN)");
                    // The percentage is the probability times 100. BigDecimal adds the scales, so
                    // 0.25 becomes 25.00.
                    BigDecimal multiply = detailedCalculationResult.multiply(new BigDecimal(100));
                    Intrinsics.checkNotNullExpressionValue(multiply, "this.multiply(other)");
                    String plainString = detailedCalculationResult.toPlainString();
                    Intrinsics.checkNotNullExpressionValue(plainString, "ret.toPlainString()");
                    // The probability and the percentage both go through formatDecimal with 2,
                    // while the inverse is used as it is. Example: 0.25 gives
                    // formatDecimal("0.25", 2), "1/4" and formatDecimal("25.00", 2) followed by
                    // "%".
                    String formattedValue = resultFragment.formatDecimal(plainString, 2);
                    String inverse = Intrinsics.stringPlus("1/", divide.toPlainString());
                    String percentString = multiply.toPlainString();
                    Intrinsics.checkNotNullExpressionValue(percentString, "p.toPlainString()");
                    Object[] objArr = {formattedValue, inverse, Intrinsics.stringPlus(resultFragment.formatDecimal(percentString, 2), "%")};
                    // The three values fill the HTML format string, and fromHtml in legacy mode
                    // turns its markup into styled text.
                    result = HtmlCompat.fromHtml(AppUtils.formatString(R.string.html_detailed_calculator_result, objArr), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null);
                    checkMessage = "fromHtml(this, flags, imageGetter, tagHandler)";
                }
                // checkMessage is set in each branch, so the null check names the call that
                // actually produced result.
                Intrinsics.checkNotNullExpressionValue(result, checkMessage);
                // The dialog is titled with the selection's name and has only a positive button,
                // whose null listener just closes it.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(resultFragment.requireContext());
                String title = AppUtils.formatString(R.string.format_calculator_result, selection.name);
                builder.setTitle(title);
                builder.setPositiveButton(17039370, null);
                builder.setMessage(result);
                builder.show();
                return;
            }
        }
    }
}
