/*
 * Binds five required children of R.layout.item_card_condition under a FrameLayout root. inflate
 * creates the tree and passes it to bind, which resolves each child by id in order, then either
 * builds the binding or throws with the first missing id's resource name. bind checks only ids,
 * view classes and the root type, not which layout produced the view.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

import lanmetor.tool.mycard.R;

public final class ItemObdeRioBinding implements ViewBinding {
  /**
   * bind casts the given view to FrameLayout, so the layout's root element must be of that class.
   */
  private final FrameLayout rootView;

  public final MaterialDivider dividerTop;

  public final AppCompatImageButton ibDelete;

  public final TextView tvDescription;

  public final TextView tvOrdinal;

  public final TextView tvRemark;

  private ItemObdeRioBinding(FrameLayout rootView, MaterialDivider dividerTop,
      AppCompatImageButton ibDelete, TextView tvDescription, TextView tvOrdinal, TextView tvRemark) {
    this.rootView = rootView;
    this.dividerTop = dividerTop;
    this.ibDelete = ibDelete;
    this.tvDescription = tvDescription;
    this.tvOrdinal = tvOrdinal;
    this.tvRemark = tvRemark;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObdeRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObdeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates R.layout.item_card_condition; with attachToRoot false, the parent is used only for
    // layout params.
    View root = inflater.inflate(R.layout.item_card_condition, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObdeRioBinding bind(@NonNull View rootView) {
    // Holds the latest id tried, so on a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.divider_top;
      MaterialDivider dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      AppCompatImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_ordinal;
      TextView tvOrdinal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdinal == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the three TextView arguments share a type,
      // so their order must match the constructor.
      return new ItemObdeRioBinding((FrameLayout) rootView, dividerTop, ibDelete,
          tvDescription, tvOrdinal, tvRemark);
    }
    // For example, a view lacking tv_ordinal but holding the three earlier ids gives a message
    // ending in id/tv_ordinal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
