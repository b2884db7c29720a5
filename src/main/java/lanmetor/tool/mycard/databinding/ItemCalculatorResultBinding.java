/*
 * Binds the two required children of R.layout.item_calculator_result, a Chip and an ImageView
 * under a LinearLayout root. inflate builds the tree and calls bind, which returns a full binding
 * or throws naming the first missing id.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;

import lanmetor.tool.mycard.R;

public final class ItemCalculatorResultBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so the layout root must be one.
   */
  private final LinearLayout rootView;

  public final Chip chipResult;

  public final ImageView ivPlus;

  private ItemCalculatorResultBinding(LinearLayout rootView, Chip chipResult, ImageView ivPlus) {
    this.rootView = rootView;
    this.chipResult = chipResult;
    this.ivPlus = ivPlus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching happens in the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calculator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalculatorResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_result;
      Chip chipResult = ViewBindings.findChildViewById(rootView, id);
      if (chipResult == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      // Reached only if both lookups succeeded, so chipResult and ivPlus are never null.
      return new ItemCalculatorResultBinding((LinearLayout) rootView, chipResult, ivPlus);
    }
    // If chip_result is absent the message names it even when iv_plus is also absent, as lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
