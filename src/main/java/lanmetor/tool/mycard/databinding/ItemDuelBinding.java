/*
 * Inflates or binds the item_duel layout, a ConstraintLayout holding ten child views, and exposes
 * each as a public final field. Both inflate overloads funnel into bind, which looks up every
 * child by id and either builds the binding or throws a NullPointerException naming the first
 * absent id. Because the constructor is private and only bind calls it, every field of a returned
 * instance is non-null.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.ui.FlowLayout;
import lanmetor.tool.mycard.ui.LeftTopPinView;

public final class ItemDuelBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view found under the snake-case id of the same name, such as ibWatch from
   * R.id.ib_watch and tvRank2 from R.id.tv_rank_2; none is reassigned after construction.
   */
  public final ImageButton ibWatch;

  public final AppCompatImageView ivVs;

  public final LeftTopPinView pinContainer;

  public final View rippleView;

  public final FlowLayout tagContainer1;

  public final FlowLayout tagContainer2;

  public final TextView tvPlayer1;

  public final TextView tvPlayer2;

  public final TextView tvRank1;

  public final TextView tvRank2;

  private ItemDuelBinding(final ConstraintLayout rootView, final ImageButton ibWatch,
      final AppCompatImageView ivVs, final LeftTopPinView pinContainer, final View rippleView,
      final FlowLayout tagContainer1, final FlowLayout tagContainer2, final TextView tvPlayer1,
      final TextView tvPlayer2, final TextView tvRank1, final TextView tvRank2) {
    this.rootView = rootView;
    this.ibWatch = ibWatch;
    this.ivVs = ivVs;
    this.pinContainer = pinContainer;
    this.rippleView = rippleView;
    this.tagContainer1 = tagContainer1;
    this.tagContainer2 = tagContainer2;
    this.tvPlayer1 = tvPlayer1;
    this.tvPlayer2 = tvPlayer2;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
  }

  /**
   * Returns the root narrowed to ConstraintLayout, so callers need no cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDuelBinding bind(final View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Lookups run in this fixed order. If both ib_watch and tv_rank_2 are absent, only ib_watch is
    // named, because checking stops at the first null from ViewBindings.findChildViewById.
    missingId: {
      id = R.id.ib_watch;
      final ImageButton ibWatch = ViewBindings.findChildViewById(rootView, id);
      if (ibWatch == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      final AppCompatImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.pin_container;
      final LeftTopPinView pinContainer = ViewBindings.findChildViewById(rootView, id);
      if (pinContainer == null) {
        break missingId;
      }

      id = R.id.ripple_view;
      final View rippleView = ViewBindings.findChildViewById(rootView, id);
      if (rippleView == null) {
        break missingId;
      }

      id = R.id.tag_container1;
      final FlowLayout tagContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer1 == null) {
        break missingId;
      }

      id = R.id.tag_container2;
      final FlowLayout tagContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer2 == null) {
        break missingId;
      }

      id = R.id.tv_player_1;
      final TextView tvPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer1 == null) {
        break missingId;
      }

      id = R.id.tv_player_2;
      final TextView tvPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayer2 == null) {
        break missingId;
      }

      id = R.id.tv_rank_1;
      final TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tv_rank_2;
      final TextView tvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if the root is some other view type.
      return new ItemDuelBinding((ConstraintLayout) rootView, ibWatch, ivVs, pinContainer, rippleView, tagContainer1, tagContainer2, tvPlayer1, tvPlayer2, tvRank1, tvRank2);
    }
    // Turns the id where the block stopped into its full resource name, so a missing iv_vs is
    // reported by name rather than by its integer value.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent and no attach, so layout parameters declared on the layout's root are not
   * applied and the caller must add the view itself.
   */
  public static ItemDuelBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDuelBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // False here keeps the inflater from attaching; the parent, if any, only supplies layout
    // parameters, and the attach happens explicitly afterwards.
    final View root = inflater.inflate(R.layout.item_duel, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
