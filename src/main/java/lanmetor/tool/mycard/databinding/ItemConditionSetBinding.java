/*
 * Gives typed access to the item_condition_set layout, whose root is a Chip with no bound
 * children. Both inflate paths end in bind, which rejects null and casts, so a root that is not a
 * Chip throws ClassCastException.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import com.google.android.material.chip.Chip;

import lanmetor.tool.mycard.R;

public final class ItemConditionSetBinding implements ViewBinding {
  private final Chip rootView;

  private ItemConditionSetBinding(final Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  public Chip getRoot() {
    return rootView;
  }

  public static ItemConditionSetBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemConditionSetBinding((Chip) rootView);
  }

  public static ItemConditionSetBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConditionSetBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_condition_set, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws; the one-argument
    // inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
