/*
 * Binds the eight required views of R.layout.fragment_leaderboard into public final fields. The
 * inflate overloads create the tree and delegate to bind, which resolves each child by id and
 * either returns a full binding or throws naming the first id it could not find.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import lanmetor.tool.mycard.R;

public final class FragmentLeaderboardBinding implements ViewBinding {
  /**
   * bind casts the given view to CoordinatorLayout, so the leaderboard layout's root element has
   * to be one.
   */
  private final CoordinatorLayout rootView;

  public final MaterialButton btnRefresh;

  public final MaterialCardView cardHeader;

  public final ConstraintLayout cvTitle;

  public final FrameLayout mask;

  public final RecyclerView rvLeaderboard;

  public final AppBarLayout topBar;

  public final AppCompatTextView tvTimelinessTip;

  public final TextView tvTitle;

  private FragmentLeaderboardBinding(CoordinatorLayout rootView, MaterialButton btnRefresh,
      MaterialCardView cardHeader, ConstraintLayout cvTitle, FrameLayout mask,
      RecyclerView rvLeaderboard, AppBarLayout topBar, AppCompatTextView tvTimelinessTip,
      TextView tvTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.cardHeader = cardHeader;
    this.cvTitle = cvTitle;
    this.mask = mask;
    this.rvLeaderboard = rvLeaderboard;
    this.topBar = topBar;
    this.tvTimelinessTip = tvTimelinessTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's layout_* attributes are not applied and the view
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only supplies layout params, and attaching is
    // the explicit addView step.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      // Searches below rootView only; the declared local type is enforced by a cast on assignment,
      // so changing the view class in XML needs a change here too.
      MaterialButton btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.card_header;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.cv_title;
      ConstraintLayout cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.mask;
      FrameLayout mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.rv_leaderboard;
      RecyclerView rvLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (rvLeaderboard == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_timeliness_tip;
      AppCompatTextView tvTimelinessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimelinessTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is why every public field is
      // non-null.
      return new FragmentLeaderboardBinding((CoordinatorLayout) rootView, btnRefresh, cardHeader,
          cvTitle, mask, rvLeaderboard, topBar, tvTimelinessTip, tvTitle);
    }
    // Resolves the numeric id to its full resource name, for example an absent mask gives a name
    // ending in id/mask; later ids are never checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
