/*
 * Holds typed references to the views of the settings screen layout, so callers reach them without
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind. bind
 * can also be called directly on a root that is already inflated. It looks up ten required child
 * views in a fixed order and builds the instance through the private constructor. All fields are
 * final, so one binding stays tied to the single view tree it was built from.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.switchmaterial.SwitchMaterial;

import lanmetor.tool.mycard.R;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup btgManager;

  @NonNull
  public final MaterialButton btnAddCriteria;

  @NonNull
  public final MaterialButton btnManageFollowed;

  @NonNull
  public final MaterialButton btnManageTags;

  @NonNull
  public final RelativeLayout criteriaContainer;

  @NonNull
  public final RecyclerView rvCriteria;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchMaterial swDisableNotifications;

  @NonNull
  public final SwitchMaterial swPinFollowedDuels;

  @NonNull
  public final TextView tvTitle;

  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButtonToggleGroup btgManager, @NonNull MaterialButton btnAddCriteria,
      @NonNull MaterialButton btnManageFollowed, @NonNull MaterialButton btnManageTags,
      @NonNull RelativeLayout criteriaContainer, @NonNull RecyclerView rvCriteria,
      @NonNull NestedScrollView scrollView, @NonNull SwitchMaterial swDisableNotifications,
      @NonNull SwitchMaterial swPinFollowedDuels, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btgManager = btgManager;
    this.btnAddCriteria = btnAddCriteria;
    this.btnManageFollowed = btnManageFollowed;
    this.btnManageTags = btnManageTags;
    this.criteriaContainer = criteriaContainer;
    this.rvCriteria = rvCriteria;
    this.scrollView = scrollView;
    this.swDisableNotifications = swDisableNotifications;
    this.swPinFollowedDuels = swPinFollowedDuels;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is attached nowhere; the
    // caller must place getRoot into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so LayoutInflater uses parent only to
    // build layout params and returns the layout's own root instead of parent; addView below then
    // does the attaching. When attachToParent is true, parent must be non-null, or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Set to each view's id just before its search, so when a search fails and the labeled block
    // is left, id still names the view that was missing.
    int id;
    missingId: {
      id = R.id.btg_manager;
      MaterialButtonToggleGroup btgManager = ViewBindings.findChildViewById(rootView, id);
      if (btgManager == null) {
        break missingId;
      }

      id = R.id.btn_add_criteria;
      MaterialButton btnAddCriteria = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCriteria == null) {
        break missingId;
      }

      id = R.id.btn_manage_followed;
      MaterialButton btnManageFollowed = ViewBindings.findChildViewById(rootView, id);
      if (btnManageFollowed == null) {
        break missingId;
      }

      id = R.id.btn_manage_tags;
      MaterialButton btnManageTags = ViewBindings.findChildViewById(rootView, id);
      if (btnManageTags == null) {
        break missingId;
      }

      id = R.id.criteria_container;
      RelativeLayout criteriaContainer = ViewBindings.findChildViewById(rootView, id);
      if (criteriaContainer == null) {
        break missingId;
      }

      id = R.id.rv_criteria;
      RecyclerView rvCriteria = ViewBindings.findChildViewById(rootView, id);
      if (rvCriteria == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_disable_notifications;
      SwitchMaterial swDisableNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swDisableNotifications == null) {
        break missingId;
      }

      id = R.id.sw_pin_followed_duels;
      SwitchMaterial swPinFollowedDuels = ViewBindings.findChildViewById(rootView, id);
      if (swPinFollowedDuels == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a CoordinatorLayout.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, btgManager, btnAddCriteria,
          btnManageFollowed, btnManageTags, criteriaContainer, rvCriteria, scrollView,
          swDisableNotifications, swPinFollowedDuels, tvTitle);
    }
    // Only the first missing view in lookup order is reported. If btn_add_criteria and tv_title
    // were both absent, the search stops at btn_add_criteria, and the message carries that view's
    // resource name from getResourceName rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
