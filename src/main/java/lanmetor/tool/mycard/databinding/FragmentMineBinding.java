/*
 * Binds the twenty-seven required views of R.layout.fragment_mine, whose root is a
 * NestedScrollView, into public final fields. Both inflate overloads end in bind, which resolves
 * each child by id in a fixed order; if all are found it calls the private constructor, otherwise
 * it throws with the name of the first missing id. Label text views such as tvLabelRank are looked
 * up and required exactly like value views, so deleting any one of them from the layout makes
 * every bind call fail.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import lanmetor.tool.mycard.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * bind casts the passed view to NestedScrollView, so the layout's root element must be of that
   * class.
   */
  private final NestedScrollView rootView;

  /**
   * Every public field is assigned once in the constructor and is non-null, since bind throws
   * before construction if a lookup fails.
   */
  public final MaterialButton btnLogInOut;

  public final MaterialButton btnMatch;

  public final MaterialButton btnReload;

  public final ConstraintLayout clInfoContainer;

  public final MaterialCardView cvInfoContainer;

  public final AppCompatTextView itemCalculator;

  public final AppCompatTextView itemDownloadPrescripts;

  public final AppCompatTextView itemFeedback;

  public final AppCompatTextView itemRoomAssistant;

  public final AppCompatTextView itemSetAsHome;

  /**
   * Unlike the other item_ fields, which are AppCompatTextView, this one is a LinearLayout; the
   * layout's view with this id must have a matching class or bind throws ClassCastException.
   */
  public final LinearLayout itemVersionInfo;

  public final ShapeableImageView ivAvatar;

  /**
   * The fifteen TextView fields from here on share one type, so the compiler cannot catch two of
   * them being swapped; correct pairing rests on argument order alone.
   */
  public final TextView tvExp;

  public final TextView tvLabelDp;

  public final TextView tvLabelExp;

  public final TextView tvLabelMemberSince;

  public final TextView tvLabelRank;

  public final TextView tvLabelStats;

  public final TextView tvLabelWinRate;

  public final TextView tvMemberSince;

  public final TextView tvName;

  public final TextView tvPlayerName;

  public final TextView tvPt;

  public final TextView tvRank;

  public final TextView tvStats;

  public final TextView tvUpdatesBadge;

  public final TextView tvWinRate;

  /**
   * Private so that objects come only from bind; parameter order here must match the argument
   * order at the return in bind.
   */
  private FragmentMineBinding(NestedScrollView rootView, MaterialButton btnLogInOut,
      MaterialButton btnMatch, MaterialButton btnReload, ConstraintLayout clInfoContainer,
      MaterialCardView cvInfoContainer, AppCompatTextView itemCalculator,
      AppCompatTextView itemDownloadPrescripts, AppCompatTextView itemFeedback,
      AppCompatTextView itemRoomAssistant, AppCompatTextView itemSetAsHome,
      LinearLayout itemVersionInfo, ShapeableImageView ivAvatar, TextView tvExp, TextView tvLabelDp,
      TextView tvLabelExp, TextView tvLabelMemberSince, TextView tvLabelRank,
      TextView tvLabelStats, TextView tvLabelWinRate, TextView tvMemberSince, TextView tvName,
      TextView tvPlayerName, TextView tvPt, TextView tvRank, TextView tvStats,
      TextView tvUpdatesBadge, TextView tvWinRate) {
    this.rootView = rootView;
    this.btnLogInOut = btnLogInOut;
    this.btnMatch = btnMatch;
    this.btnReload = btnReload;
    this.clInfoContainer = clInfoContainer;
    this.cvInfoContainer = cvInfoContainer;
    this.itemCalculator = itemCalculator;
    this.itemDownloadPrescripts = itemDownloadPrescripts;
    this.itemFeedback = itemFeedback;
    this.itemRoomAssistant = itemRoomAssistant;
    this.itemSetAsHome = itemSetAsHome;
    this.itemVersionInfo = itemVersionInfo;
    this.ivAvatar = ivAvatar;
    this.tvExp = tvExp;
    this.tvLabelDp = tvLabelDp;
    this.tvLabelExp = tvLabelExp;
    this.tvLabelMemberSince = tvLabelMemberSince;
    this.tvLabelRank = tvLabelRank;
    this.tvLabelStats = tvLabelStats;
    this.tvLabelWinRate = tvLabelWinRate;
    this.tvMemberSince = tvMemberSince;
    this.tvName = tvName;
    this.tvPlayerName = tvPlayerName;
    this.tvPt = tvPt;
    this.tvRank = tvRank;
    this.tvStats = tvStats;
    this.tvUpdatesBadge = tvUpdatesBadge;
    this.tvWinRate = tvWinRate;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_* attributes are not resolved and the
   * returned view is detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is false, and attaching, if asked for,
    // is the separate addView call.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true with a null parent fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs all twenty-seven lookups on every call, with no caching, and returns a complete binding
   * or throws; it never returns null.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Tracks the id of the latest lookup so the error path can name the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling to the
    // error path.
    missingId: {
      id = R.id.btn_log_in_out;
      // findChildViewById searches the descendants of rootView, not rootView itself; the result is
      // cast to the declared local type on assignment.
      MaterialButton btnLogInOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogInOut == null) {
        break missingId;
      }

      id = R.id.btn_match;
      MaterialButton btnMatch = ViewBindings.findChildViewById(rootView, id);
      if (btnMatch == null) {
        break missingId;
      }

      id = R.id.btn_reload;
      MaterialButton btnReload = ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.cl_info_container;
      ConstraintLayout clInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clInfoContainer == null) {
        break missingId;
      }

      id = R.id.cv_info_container;
      MaterialCardView cvInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvInfoContainer == null) {
        break missingId;
      }

      id = R.id.item_calculator;
      AppCompatTextView itemCalculator = ViewBindings.findChildViewById(rootView, id);
      if (itemCalculator == null) {
        break missingId;
      }

      id = R.id.item_download_prescripts;
      AppCompatTextView itemDownloadPrescripts = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadPrescripts == null) {
        break missingId;
      }

      id = R.id.item_feedback;
      AppCompatTextView itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.item_room_assistant;
      AppCompatTextView itemRoomAssistant = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomAssistant == null) {
        break missingId;
      }

      id = R.id.item_set_as_home;
      AppCompatTextView itemSetAsHome = ViewBindings.findChildViewById(rootView, id);
      if (itemSetAsHome == null) {
        break missingId;
      }

      id = R.id.item_version_info;
      LinearLayout itemVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemVersionInfo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      // A static label, yet still required: a null here aborts the whole bind.
      id = R.id.tv_label_dp;
      TextView tvLabelDp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDp == null) {
        break missingId;
      }

      id = R.id.tv_label_exp;
      TextView tvLabelExp = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelExp == null) {
        break missingId;
      }

      id = R.id.tv_label_member_since;
      TextView tvLabelMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMemberSince == null) {
        break missingId;
      }

      id = R.id.tv_label_rank;
      TextView tvLabelRank = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelRank == null) {
        break missingId;
      }

      id = R.id.tv_label_stats;
      TextView tvLabelStats = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStats == null) {
        break missingId;
      }

      id = R.id.tv_label_win_rate;
      TextView tvLabelWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelWinRate == null) {
        break missingId;
      }

      id = R.id.tv_member_since;
      TextView tvMemberSince = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberSince == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_player_name;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tv_pt;
      TextView tvPt = ViewBindings.findChildViewById(rootView, id);
      if (tvPt == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      TextView tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tv_updates_badge;
      TextView tvUpdatesBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatesBadge == null) {
        break missingId;
      }

      id = R.id.tv_win_rate;
      TextView tvWinRate = ViewBindings.findChildViewById(rootView, id);
      if (tvWinRate == null) {
        break missingId;
      }

      // Reached only when all twenty-seven views were found; a swap between two same-typed
      // arguments would compile and silently mislabel fields.
      return new FragmentMineBinding((NestedScrollView) rootView, btnLogInOut, btnMatch, btnReload,
          clInfoContainer, cvInfoContainer, itemCalculator, itemDownloadPrescripts, itemFeedback,
          itemRoomAssistant, itemSetAsHome, itemVersionInfo, ivAvatar, tvExp, tvLabelDp, tvLabelExp,
          tvLabelMemberSince, tvLabelRank, tvLabelStats, tvLabelWinRate, tvMemberSince, tvName,
          tvPlayerName, tvPt, tvRank, tvStats, tvUpdatesBadge, tvWinRate);
    }
    // getResourceName yields the package:type/entry form, so if tv_pt were the first absent id the
    // message would end in id/tv_pt; any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
