/*
 * Holds typed references to every required view of the custom-room dialog. These are text fields
 * with their TextInputLayout wrappers, four drop-down menus, three switches, a scroll container,
 * two buttons and two text views. Both inflate overloads end in bind, which checks thirty ids one
 * after another. bind builds the instance only when none is missing; otherwise it throws with the
 * name of the first absent id. The object keeps no state beyond these final references, so callers
 * use the fields directly once bind returns.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class DialogCustomRoomBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCopy;

  @NonNull
  public final MaterialButton btnGo;

  /**
   * Each edit text and its TextInputLayout wrapper are separate required ids. For example, et_port
   * and til_port must both exist, or bind throws on whichever comes first in its order.
   */
  @NonNull
  public final TextInputEditText etDuration;

  @NonNull
  public final TextInputEditText etLp;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etPerDraw;

  @NonNull
  public final TextInputEditText etPort;

  @NonNull
  public final TextInputEditText etStartDraw;

  @NonNull
  public final TextInputEditText etUsername;

  /**
   * The four menu fields are typed MaterialAutoCompleteTextView. A view of another class at these
   * ids makes the typed assignment in bind fail with ClassCastException instead of returning null.
   */
  @NonNull
  public final MaterialAutoCompleteTextView menuCardPool;

  @NonNull
  public final MaterialAutoCompleteTextView menuHostName;

  @NonNull
  public final MaterialAutoCompleteTextView menuMode;

  @NonNull
  public final MaterialAutoCompleteTextView menuRule;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The three switches are required like every other view. A missing one stops bind just as a
   * missing text field would.
   */
  @NonNull
  public final SwitchMaterial swNoCheck;

  @NonNull
  public final SwitchMaterial swNoFlList;

  @NonNull
  public final SwitchMaterial swNoShuffle;

  @NonNull
  public final TextInputLayout tilCardPool;

  @NonNull
  public final TextInputLayout tilDraw;

  @NonNull
  public final TextInputLayout tilHost;

  @NonNull
  public final TextInputLayout tilLp;

  @NonNull
  public final TextInputLayout tilMode;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilPort;

  @NonNull
  public final TextInputLayout tilRule;

  @NonNull
  public final TextInputLayout tilStartDraw;

  @NonNull
  public final TextInputLayout tilTurnDuration;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order must match the argument list in bind. Seven parameters share TextInputEditText
   * and eleven share TextInputLayout, so swapping two of the same type would still compile but
   * attach the wrong views to the fields.
   */
  private DialogCustomRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCopy, @NonNull MaterialButton btnGo,
      @NonNull TextInputEditText etDuration, @NonNull TextInputEditText etLp,
      @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etPerDraw,
      @NonNull TextInputEditText etPort, @NonNull TextInputEditText etStartDraw,
      @NonNull TextInputEditText etUsername,
      @NonNull MaterialAutoCompleteTextView menuCardPool,
      @NonNull MaterialAutoCompleteTextView menuHostName,
      @NonNull MaterialAutoCompleteTextView menuMode,
      @NonNull MaterialAutoCompleteTextView menuRule, @NonNull NestedScrollView scrollView,
      @NonNull SwitchMaterial swNoCheck, @NonNull SwitchMaterial swNoFlList,
      @NonNull SwitchMaterial swNoShuffle, @NonNull TextInputLayout tilCardPool,
      @NonNull TextInputLayout tilDraw, @NonNull TextInputLayout tilHost,
      @NonNull TextInputLayout tilLp, @NonNull TextInputLayout tilMode,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilPort,
      @NonNull TextInputLayout tilRule, @NonNull TextInputLayout tilStartDraw,
      @NonNull TextInputLayout tilTurnDuration, @NonNull TextInputLayout tilUsername,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnGo = btnGo;
    this.etDuration = etDuration;
    this.etLp = etLp;
    this.etPassword = etPassword;
    this.etPerDraw = etPerDraw;
    this.etPort = etPort;
    this.etStartDraw = etStartDraw;
    this.etUsername = etUsername;
    this.menuCardPool = menuCardPool;
    this.menuHostName = menuHostName;
    this.menuMode = menuMode;
    this.menuRule = menuRule;
    this.scrollView = scrollView;
    this.swNoCheck = swNoCheck;
    this.swNoFlList = swNoFlList;
    this.swNoShuffle = swNoShuffle;
    this.tilCardPool = tilCardPool;
    this.tilDraw = tilDraw;
    this.tilHost = tilHost;
    this.tilLp = tilLp;
    this.tilMode = tilMode;
    this.tilPassword = tilPassword;
    this.tilPort = tilPort;
    this.tilRule = tilRule;
    this.tilStartDraw = tilStartDraw;
    this.tilTurnDuration = tilTurnDuration;
    this.tilUsername = tilUsername;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the very view passed to bind, not a copy, so changes made through it show in the
   * dialog's tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no parent-derived layout params and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static DialogCustomRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the parent supplies layout params. The root is
   * added only when attachToParent is true, which therefore requires a non-null parent.
   */
  @NonNull
  public static DialogCustomRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and fall through to the
    // throw with id still set.
    missingId: {
      // Lookups run in alphabetical order of the field names. That order decides which id is
      // reported when several views are missing at once.
      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_go;
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.et_duration;
      TextInputEditText etDuration = ViewBindings.findChildViewById(rootView, id);
      if (etDuration == null) {
        break missingId;
      }

      id = R.id.et_lp;
      TextInputEditText etLp = ViewBindings.findChildViewById(rootView, id);
      if (etLp == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_per_draw;
      TextInputEditText etPerDraw = ViewBindings.findChildViewById(rootView, id);
      if (etPerDraw == null) {
        break missingId;
      }

      id = R.id.et_port;
      TextInputEditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_start_draw;
      TextInputEditText etStartDraw = ViewBindings.findChildViewById(rootView, id);
      if (etStartDraw == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      // The typed result is checked for null before the next id is tried, so a failure here leaves
      // id equal to menu_card_pool.
      id = R.id.menu_card_pool;
      MaterialAutoCompleteTextView menuCardPool = ViewBindings.findChildViewById(rootView, id);
      if (menuCardPool == null) {
        break missingId;
      }

      id = R.id.menu_host_name;
      MaterialAutoCompleteTextView menuHostName = ViewBindings.findChildViewById(rootView, id);
      if (menuHostName == null) {
        break missingId;
      }

      id = R.id.menu_mode;
      MaterialAutoCompleteTextView menuMode = ViewBindings.findChildViewById(rootView, id);
      if (menuMode == null) {
        break missingId;
      }

      id = R.id.menu_rule;
      MaterialAutoCompleteTextView menuRule = ViewBindings.findChildViewById(rootView, id);
      if (menuRule == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Switch lookups follow the same pattern: assign id, find the view, break on null.
      id = R.id.sw_no_check;
      SwitchMaterial swNoCheck = ViewBindings.findChildViewById(rootView, id);
      if (swNoCheck == null) {
        break missingId;
      }

      id = R.id.sw_no_fl_list;
      SwitchMaterial swNoFlList = ViewBindings.findChildViewById(rootView, id);
      if (swNoFlList == null) {
        break missingId;
      }

      id = R.id.sw_no_shuffle;
      SwitchMaterial swNoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (swNoShuffle == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are checked after all edit texts and menus. Removing only a
      // wrapper from the layout is therefore reported after any missing inner fields.
      id = R.id.til_card_pool;
      TextInputLayout tilCardPool = ViewBindings.findChildViewById(rootView, id);
      if (tilCardPool == null) {
        break missingId;
      }

      id = R.id.til_draw;
      TextInputLayout tilDraw = ViewBindings.findChildViewById(rootView, id);
      if (tilDraw == null) {
        break missingId;
      }

      id = R.id.til_host;
      TextInputLayout tilHost = ViewBindings.findChildViewById(rootView, id);
      if (tilHost == null) {
        break missingId;
      }

      id = R.id.til_lp;
      TextInputLayout tilLp = ViewBindings.findChildViewById(rootView, id);
      if (tilLp == null) {
        break missingId;
      }

      id = R.id.til_mode;
      TextInputLayout tilMode = ViewBindings.findChildViewById(rootView, id);
      if (tilMode == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_port;
      TextInputLayout tilPort = ViewBindings.findChildViewById(rootView, id);
      if (tilPort == null) {
        break missingId;
      }

      id = R.id.til_rule;
      TextInputLayout tilRule = ViewBindings.findChildViewById(rootView, id);
      if (tilRule == null) {
        break missingId;
      }

      id = R.id.til_start_draw;
      TextInputLayout tilStartDraw = ViewBindings.findChildViewById(rootView, id);
      if (tilStartDraw == null) {
        break missingId;
      }

      id = R.id.til_turn_duration;
      TextInputLayout tilTurnDuration = ViewBindings.findChildViewById(rootView, id);
      if (tilTurnDuration == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty lookups are non-null. The root cast can still throw if the
      // root is not a ConstraintLayout.
      return new DialogCustomRoomBinding((ConstraintLayout) rootView, btnCopy, btnGo, etDuration,
          etLp, etPassword, etPerDraw, etPort, etStartDraw, etUsername, menuCardPool, menuHostName,
          menuMode, menuRule, scrollView, swNoCheck, swNoFlList, swNoShuffle, tilCardPool, tilDraw,
          tilHost, tilLp, tilMode, tilPassword, tilPort, tilRule, tilStartDraw, tilTurnDuration,
          tilUsername, tvRemark, tvTitle);
    }
    // Converts the int id to its package:type/entry name. A missing remark view, for example,
    // yields a message ending in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
