/*
 * Inflates or binds the layout_player_info layout, a ConstraintLayout with fourteen required child
 * views, among them a Guideline and a RecyclerView, exposed as public final fields. The inflate
 * overloads build the view and delegate to bind, which resolves every child by id and throws a
 * NullPointerException naming the first absent one. The private constructor is called only from
 * bind after all lookups pass, so a returned binding has no null field. Instances keep only
 * references, so each is tied to the one view it was inflated or bound from.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanmetor.tool.mycard.R;

public final class LayoutPlayerInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view under its snake-case id, for example glCenterHorizontal from
   * R.id.gl_center_horizontal and tvDpDelta from R.id.tv_dp_delta.
   */
  public final Guideline glCenterHorizontal;

  public final ImageButton ibStar;

  /**
   * rvTags is only checked for presence; nothing here sets an adapter or layout manager on it.
   */
  public final RecyclerView rvTags;

  public final TextView tvDp;

  public final TextView tvDpDelta;

  public final TextView tvLabelDp;

  public final TextView tvLabelRank;

  public final TextView tvLabelStats;

  public final TextView tvLabelWinRate;

  public final TextView tvPlayerName;

  public final TextView tvRank;

  public final TextView tvRankDelta;

  public final TextView tvStats;

  public final TextView tvWinRate;

  /**
   * Takes the root and the fourteen children in the order the fields are declared; the argument
   * order in bind's return must match it, since many parameters share the TextView type and a swap
   * would still compile.
   */
  private LayoutPlayerInfoBinding(final ConstraintLayout rootView,
      final Guideline glCenterHorizontal, final ImageButton ibStar, final RecyclerView rvTags,
      final TextView tvDp, final TextView tvDpDelta, final TextView tvLabelDp,
      final TextView tvLabelRank, final TextView tvLabelStats, final TextView tvLabelWinRate,
      final TextView tvPlayerName, final TextView tvRank, final TextView tvRankDelta,
      final TextView tvStats, final TextView tvWinRate) {
    this.rootView = rootView;
    this.glCenterHorizontal = glCenterHorizontal;
    this.ibStar = ibStar;
    this.rvTags = rvTags;
    this.tvDp = tvDp;
    this.tvDpDelta = tvDpDelta;
    this.tvLabelDp = tvLabelDp;
    this.tvLabelRank = tvLabelRank;
    this.tvLabelStats = tvLabelStats;
    this.tvLabelWinRate = tvLabelWinRate;
    this.tvPlayerName = tvPlayerName;
    this.tvRank = tvRank;
    this.tvRankDelta = tvRankDelta;
    this.tvStats = tvStats;
    this.tvWinRate = tvWinRate;
  }

  /**
   * Overrides the ViewBinding root type with ConstraintLayout.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPlayerInfoBinding bind(final View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Fourteen checks in this order. If gl_center_horizontal and tv_win_rate are both absent, only
    // gl_center_horizontal is reported, because the first null from ViewBindings.findChildViewById
    // leaves the block.
    missingId: {
      id = R.id.gl_center_horizontal;
      final Guideline glCenterHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (glCenterHorizontal == null) {
        break missingId;
      }

      id = R.id.ib_star;
      final ImageButton ibStar = ViewBindings.findChildViewById(rootView, id);
      if (ibStar == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      final RecyclerView rvTags = ViewBindings.findChildViewById(rootView, id);
      if (rvTags == null) {
        break missingId;
      }

      id = R.id.tv_dp;
      final TextView tvDp = ViewBindings.findChildViewById(rootView, id);
      if (tvDp == null) {
        break missingId;
      }

      id = R.id.tv_dp_delta;
      final TextView tvDpDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvDpDelta == null) {
        break missingId;
      }

      id = R.id.tv_label_dp;
      final TextView tvLabelDp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDp == null) {
        break missingId;
      }

      id = R.id.tv_label_rank;
      final TextView tvLabelRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRank == null) {
        break missingId;
      }

      id = R.id.tv_label_stats;
      final TextView tvLabelStats = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStats == null) {
        break missingId;
      }

      id = R.id.tv_label_win_rate;
      final TextView tvLabelWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWinRate == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      final TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      final TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rank_delta;
      final TextView tvRankDelta = ViewBindings.findChildViewById(rootView, id);
      if (tvRankDelta == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      final TextView tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      final TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast.
      return new LayoutPlayerInfoBinding((ConstraintLayout) rootView, glCenterHorizontal, ibStar,
          rvTags, tvDp, tvDpDelta, tvLabelDp, tvLabelRank, tvLabelStats, tvLabelWinRate,
          tvPlayerName, tvRank, tvRankDelta, tvStats, tvWinRate);
    }
    // The id variable still holds the failed lookup's value, which getResourceName turns into the
    // view's resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Supplies no parent and no attach, so the returned root is detached and layout parameters
   * declared on the layout's root are not applied.
   */
  public static LayoutPlayerInfoBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerInfoBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attaching is always left off for the inflater; a non-null parent only lends layout
    // parameters, and addView below attaches when the flag asks.
    final View root = inflater.inflate(R.layout.layout_player_info, parent, false);
    // The flag true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
