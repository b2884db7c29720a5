/*
 * Gives typed access to the seven views of the card collection editor dialog: two buttons, two
 * input fields with their text input layouts, and a title. inflate creates the layout and passes
 * the root to bind. bind finds each view by id in order and throws at the first missing one;
 * otherwise it builds the binding, whose fields are never null.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class DialogCardColletionEditorBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNegative;

  @NonNull
  public final MaterialButton btnPositive;

  /**
   * Both inputs are AutoCompleteTextView rather than plain EditText, so each can be given an
   * adapter of suggestions.
   */
  @NonNull
  public final AutoCompleteTextView etCountInput;

  @NonNull
  public final AutoCompleteTextView etNameInput;

  @NonNull
  public final TextInputLayout tilCount;

  @NonNull
  public final TextInputLayout tilName;

  /**
   * Typed as AppCompatTextView, unlike the TextView titles in the other bindings, so the tv_title
   * view in this layout must be that class or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogCardColletionEditorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNegative, @NonNull MaterialButton btnPositive,
      @NonNull AutoCompleteTextView etCountInput, @NonNull AutoCompleteTextView etNameInput,
      @NonNull TextInputLayout tilCount, @NonNull TextInputLayout tilName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.etCountInput = etCountInput;
    this.etNameInput = etNameInput;
    this.tilCount = tilCount;
    this.tilName = tilName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardColletionEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardColletionEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root and not parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_card_colletion_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardColletionEditorBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so a break out of the labeled block leaves it naming the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_negative;
      MaterialButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.et_count_input;
      AutoCompleteTextView etCountInput = ViewBindings.findChildViewById(rootView, id);
      if (etCountInput == null) {
        break missingId;
      }

      id = R.id.et_name_input;
      AutoCompleteTextView etNameInput = ViewBindings.findChildViewById(rootView, id);
      if (etNameInput == null) {
        break missingId;
      }

      id = R.id.til_count;
      TextInputLayout tilCount = ViewBindings.findChildViewById(rootView, id);
      if (tilCount == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogCardColletionEditorBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, etCountInput, etNameInput, tilCount, tilName, tvTitle);
    }
    // Only the first absent view is reported. If et_count_input is missing, btn_negative and
    // btn_positive have already been found, the search stops, and the message carries
    // et_count_input's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
