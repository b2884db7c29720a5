/*
 * Gives typed access to the item_tag_view layout, whose root is an AppCompatTextView and which
 * binds no child views. Each instance comes from bind, directly or through inflate, so getRoot
 * never returns null.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import lanmetor.tool.mycard.R;

public final class ItemTagViewBinding implements ViewBinding {
  private final AppCompatTextView rootView;

  private ItemTagViewBinding(final AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }

  public static ItemTagViewBinding bind(final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemTagViewBinding((AppCompatTextView) rootView);
  }

  public static ItemTagViewBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTagViewBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // Passing the parent with false lets the parent build the root's layout parameters without
    // attaching; addView below does the attach and needs a non-null parent.
    final View root = inflater.inflate(R.layout.item_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
