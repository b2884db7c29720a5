/*
 * Gives typed access to the views of R.layout.fragment_duel. Either inflate overload builds the
 * view tree and passes it to bind, which looks up eleven required children by id in a fixed order
 * and hands them to the private constructor. Every public field is therefore filled before a
 * caller sees the object, and a missing child makes bind throw, so no caller ever holds a partly
 * bound instance.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import lanmetor.tool.mycard.R;

public final class FragmentDuelBinding implements ViewBinding {
  /**
   * Must be the layout's root element, because bind casts the passed view to CoordinatorLayout and
   * fails with ClassCastException otherwise.
   */
  private final CoordinatorLayout rootView;

  public final MaterialButton btnClearAll;

  public final MaterialButton btnController;

  public final MaterialCardView cardHeader;

  public final LinearLayoutCompat connectivityPrompt;

  public final ConstraintLayout cvTitle;

  public final ExtendedFloatingActionButton fabConfig;

  public final RecyclerView rvDuel;

  public final AppBarLayout topBar;

  public final TextView tvPrompt;

  public final AppCompatTextView tvTimelinessTip;

  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentDuelBinding(CoordinatorLayout rootView, MaterialButton btnClearAll,
      MaterialButton btnController, MaterialCardView cardHeader,
      LinearLayoutCompat connectivityPrompt, ConstraintLayout cvTitle,
      ExtendedFloatingActionButton fabConfig, RecyclerView rvDuel, AppBarLayout topBar,
      TextView tvPrompt, AppCompatTextView tvTimelinessTip, TextView tvTitle) {
    this.rootView = rootView;
    this.btnClearAll = btnClearAll;
    this.btnController = btnController;
    this.cardHeader = cardHeader;
    this.connectivityPrompt = connectivityPrompt;
    this.cvTitle = cvTitle;
    this.fabConfig = fabConfig;
    this.rvDuel = rvDuel;
    this.topBar = topBar;
    this.tvPrompt = tvPrompt;
    this.tvTimelinessTip = tvTimelinessTip;
    this.tvTitle = tvTitle;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element have no container to be
   * resolved against, and the view comes back detached.
   */
  @NonNull
  public static FragmentDuelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDuelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot
    // stays false and any adding is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_duel, parent, false);
    // A true attachToParent requires a non-null parent; with null, the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDuelBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so that, after a break, it still names the first view that
    // was not found.
    int id;
    // Any null result breaks out of this labeled block, skipping the return and reaching the error
    // path after it.
    missingId: {
      id = R.id.btn_clear_all;
      // findChildViewById searches the descendants of rootView, not rootView itself, and a found
      // view of another class throws ClassCastException at this assignment.
      MaterialButton btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btn_controller;
      MaterialButton btnController = ViewBindings.findChildViewById(rootView, id);
      if (btnController == null) {
        break missingId;
      }

      id = R.id.card_header;
      MaterialCardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.connectivity_prompt;
      LinearLayoutCompat connectivityPrompt = ViewBindings.findChildViewById(rootView, id);
      if (connectivityPrompt == null) {
        break missingId;
      }

      id = R.id.cv_title;
      ConstraintLayout cvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvTitle == null) {
        break missingId;
      }

      id = R.id.fab_config;
      ExtendedFloatingActionButton fabConfig = ViewBindings.findChildViewById(rootView, id);
      if (fabConfig == null) {
        break missingId;
      }

      id = R.id.rv_duel;
      RecyclerView rvDuel = ViewBindings.findChildViewById(rootView, id);
      if (rvDuel == null) {
        break missingId;
      }

      id = R.id.top_bar;
      AppBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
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

      // Argument order must follow the constructor, since two MaterialButton and two TextView
      // parameters could be swapped and still compile.
      return new FragmentDuelBinding((CoordinatorLayout) rootView, btnClearAll, btnController,
          cardHeader, connectivityPrompt, cvTitle, fabConfig, rvDuel, topBar, tvPrompt,
          tvTimelinessTip, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a layout lacking btn_controller but
    // holding btn_clear_all yields a message ending in id/btn_controller; only the first missing
    // view is named, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
