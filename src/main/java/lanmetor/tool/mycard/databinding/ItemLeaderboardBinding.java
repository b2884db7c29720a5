/*
 * Inflates or binds the item_leaderboard layout, a ConstraintLayout with eight required child
 * views exposed as public final fields. The inflate overloads create the view and hand it to bind,
 * which resolves each child by id and throws if any is absent. Only bind calls the private
 * constructor, so a returned binding never holds a null field.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanmetor.tool.mycard.R;

public final class ItemLeaderboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Fields map to ids by snake case, for example llRankContainer to R.id.ll_rank_container and
   * maskBott to R.id.mask_bott.
   */
  public final ImageButton ibStar;

  public final LinearLayout llRankContainer;

  public final View maskBott;

  public final View maskTop;

  public final TextView tvName;

  public final TextView tvPt;

  public final TextView tvRank;

  public final TextView tvTag;

  private ItemLeaderboardBinding(final ConstraintLayout rootView, final ImageButton ibStar,
      final LinearLayout llRankContainer, final View maskBott, final View maskTop,
      final TextView tvName, final TextView tvPt, final TextView tvRank, final TextView tvTag) {
    this.rootView = rootView;
    this.ibStar = ibStar;
    this.llRankContainer = llRankContainer;
    this.maskBott = maskBott;
    this.maskTop = maskTop;
    this.tvName = tvName;
    this.tvPt = tvPt;
    this.tvRank = tvRank;
    this.tvTag = tvTag;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemLeaderboardBinding bind(final View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // The lookups run in this order; if ll_rank_container and tv_tag are both absent, the message
    // names only ll_rank_container, since the first null breaks out of the block.
    missingId: {
      id = R.id.ib_star;
      final ImageButton ibStar = ViewBindings.findChildViewById(rootView, id);
      if (ibStar == null) {
        break missingId;
      }

      id = R.id.ll_rank_container;
      final LinearLayout llRankContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRankContainer == null) {
        break missingId;
      }

      id = R.id.mask_bott;
      final View maskBott = ViewBindings.findChildViewById(rootView, id);
      if (maskBott == null) {
        break missingId;
      }

      id = R.id.mask_top;
      final View maskTop = ViewBindings.findChildViewById(rootView, id);
      if (maskTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      final TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      final TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      final TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      final TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // Only reached after all eight views were found; a root of another type fails the
      // ConstraintLayout cast with ClassCastException.
      return new ItemLeaderboardBinding((ConstraintLayout) rootView, ibStar, llRankContainer,
          maskBott, maskTop, tvName, tvPt, tvRank, tvTag);
    }
    // The id still holds the failed lookup, and getResourceName turns it into a readable name for
    // the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemLeaderboardBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLeaderboardBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attach set to false lets a non-null parent supply layout parameters while the
    // attach stays under this method's control.
    final View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
