/*
 * Inflates or binds the item_push_criteria layout, a LinearLayout with six required child views
 * exposed as public final fields. Every path goes through bind, which either finds all six by id
 * or throws a NullPointerException naming the first one absent. The private constructor is reached
 * only from bind, so no field of a returned binding is null.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.switchmaterial.SwitchMaterial;

import lanmetor.tool.mycard.R;

public final class ItemPushCriteriaBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Each field is the view under the matching snake-case id, for example swEnabled from
   * R.id.sw_enabled and tvCriteriaPreview from R.id.tv_criteria_preview.
   */
  public final MaterialButton btnDelete;

  public final MaterialButton btnEdit;

  public final MaterialDivider dividerBott;

  public final FrameLayout flBtnContainer;

  public final SwitchMaterial swEnabled;

  public final TextView tvCriteriaPreview;

  private ItemPushCriteriaBinding(final LinearLayout rootView, final MaterialButton btnDelete,
      final MaterialButton btnEdit, final MaterialDivider dividerBott,
      final FrameLayout flBtnContainer, final SwitchMaterial swEnabled,
      final TextView tvCriteriaPreview) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.dividerBott = dividerBott;
    this.flBtnContainer = flBtnContainer;
    this.swEnabled = swEnabled;
    this.tvCriteriaPreview = tvCriteriaPreview;
  }

  /**
   * Narrows the ViewBinding root type to LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPushCriteriaBinding bind(final View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Checks follow this order. With btn_edit and sw_enabled both missing, only btn_edit appears
    // in the exception, since the first null from ViewBindings.findChildViewById ends the block.
    missingId: {
      id = R.id.btn_delete;
      final MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      final MaterialButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.divider_bott;
      final MaterialDivider dividerBott = ViewBindings.findChildViewById(rootView, id);
      if (dividerBott == null) {
        break missingId;
      }

      id = R.id.fl_btn_container;
      final FrameLayout flBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBtnContainer == null) {
        break missingId;
      }

      id = R.id.sw_enabled;
      final SwitchMaterial swEnabled = ViewBindings.findChildViewById(rootView, id);
      if (swEnabled == null) {
        break missingId;
      }

      id = R.id.tv_criteria_preview;
      final TextView tvCriteriaPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvCriteriaPreview == null) {
        break missingId;
      }

      // Runs after all six lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here instead of a missing-view error.
      return new ItemPushCriteriaBinding((LinearLayout) rootView, btnDelete, btnEdit, dividerBott,
          flBtnContainer, swEnabled, tvCriteriaPreview);
    }
    // The id variable keeps the value assigned just before the failing lookup, so the message
    // names exactly that view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With a null parent and no attach, the caller owns adding the returned root to a hierarchy.
   */
  public static ItemPushCriteriaBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPushCriteriaBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is always false for the inflater; a given parent only provides layout parameters, and
    // addView below attaches when asked.
    final View root = inflater.inflate(R.layout.item_push_criteria, parent, false);
    // Requires a non-null parent when the flag is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
