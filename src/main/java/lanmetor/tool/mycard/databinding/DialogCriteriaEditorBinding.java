/*
 * Wraps the criteria-editor dialog layout with a typed reference to each required view and to two
 * nested player-criteria bindings. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up nine ids in a fixed order. It either builds the object through the
 * private constructor or throws, naming the first id it could not find. No lookup is repeated
 * after construction, so callers read the final fields and getRoot directly.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class DialogCriteriaEditorBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed as ConstraintLayout because bind
   * casts the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnDiscard;

  /**
   * Not a view but a binding built from the card_player_1 container, so that player's own views
   * are reached through it. cardPlayer2 is built the same way from card_player_2.
   */
  @NonNull
  public final LayoutPlayerCriteriaEditorBinding cardPlayer1;

  @NonNull
  public final LayoutPlayerCriteriaEditorBinding cardPlayer2;

  @NonNull
  public final TextInputEditText etPushDelay;

  @NonNull
  public final AutoCompleteTextView menuPresetCriteria;

  @NonNull
  public final TextInputLayout tilPreset;

  @NonNull
  public final TextInputLayout tilPushDelay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null. Each field
   * is assigned once here and never changes.
   */
  private DialogCriteriaEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnDiscard,
      @NonNull LayoutPlayerCriteriaEditorBinding cardPlayer1,
      @NonNull LayoutPlayerCriteriaEditorBinding cardPlayer2,
      @NonNull TextInputEditText etPushDelay, @NonNull AutoCompleteTextView menuPresetCriteria,
      @NonNull TextInputLayout tilPreset, @NonNull TextInputLayout tilPushDelay,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDiscard = btnDiscard;
    this.cardPlayer1 = cardPlayer1;
    this.cardPlayer2 = cardPlayer2;
    this.etPushDelay = etPushDelay;
    this.menuPresetCriteria = menuPresetCriteria;
    this.tilPreset = tilPreset;
    this.tilPushDelay = tilPushDelay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCriteriaEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with parent but attachToRoot false, so the parent only supplies layout
   * params for the root. The root is added afterwards, and only when attachToParent is true. A
   * true flag therefore needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogCriteriaEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_criteria_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCriteriaEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so that after a null result the break leaves it holding the
      // failed id for the message below.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_discard;
      MaterialButton btnDiscard = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscard == null) {
        break missingId;
      }

      id = R.id.card_player_1;
      View cardPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayer1 == null) {
        break missingId;
      }
      // The nested binding is made as soon as its container is found, before any of the later ids
      // are tried.
      LayoutPlayerCriteriaEditorBinding binding_cardPlayer1 = LayoutPlayerCriteriaEditorBinding.bind(cardPlayer1);

      id = R.id.card_player_2;
      View cardPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPlayer2 == null) {
        break missingId;
      }
      LayoutPlayerCriteriaEditorBinding binding_cardPlayer2 = LayoutPlayerCriteriaEditorBinding.bind(cardPlayer2);

      id = R.id.et_push_delay;
      TextInputEditText etPushDelay = ViewBindings.findChildViewById(rootView, id);
      if (etPushDelay == null) {
        break missingId;
      }

      id = R.id.menu_preset_criteria;
      AutoCompleteTextView menuPresetCriteria = ViewBindings.findChildViewById(rootView, id);
      if (menuPresetCriteria == null) {
        break missingId;
      }

      id = R.id.til_preset;
      TextInputLayout tilPreset = ViewBindings.findChildViewById(rootView, id);
      if (tilPreset == null) {
        break missingId;
      }

      id = R.id.til_push_delay;
      TextInputLayout tilPushDelay = ViewBindings.findChildViewById(rootView, id);
      if (tilPushDelay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new DialogCriteriaEditorBinding((ConstraintLayout) rootView, btnConfirm, btnDiscard,
          binding_cardPlayer1, binding_cardPlayer2, etPushDelay, menuPresetCriteria, tilPreset,
          tilPushDelay, tvTitle);
    }
    // getResourceName turns the int id into package:type/entry text. If btn_discard is absent, the
    // message ends in id/btn_discard rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
