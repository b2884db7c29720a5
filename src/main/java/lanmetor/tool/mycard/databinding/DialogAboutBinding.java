/*
 * Gives typed access to the eight views of the about dialog layout: two buttons, an icon and five
 * text views. inflate creates the layout and delegates to bind. bind finds each child by id in
 * declaration order and throws at the first one that is absent. The constructor is reached only
 * when all eight are found, so no field is ever null.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import lanmetor.tool.mycard.R;

public final class DialogAboutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDonate;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCaption;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvCredits;

  @NonNull
  public final TextView tvVersionName;

  private DialogAboutBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDonate,
      @NonNull MaterialButton btnUpdate, @NonNull ShapeableImageView ivIcon,
      @NonNull TextView tvAppName, @NonNull TextView tvCaption, @NonNull TextView tvCopyright,
      @NonNull TextView tvCredits, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.btnDonate = btnDonate;
    this.btnUpdate = btnUpdate;
    this.ivIcon = ivIcon;
    this.tvAppName = tvAppName;
    this.tvCaption = tvCaption;
    this.tvCopyright = tvCopyright;
    this.tvCredits = tvCredits;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned View is the dialog's own root and not parent; parent,
    // when given, still supplies layout params. If attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup and breaks out of the labeled block on null.
    // Execution then continues at the exception below, with id naming the view that failed.
    int id;
    missingId: {
      id = R.id.btn_donate;
      MaterialButton btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.btn_update;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_caption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_credits;
      TextView tvCredits = ViewBindings.findChildViewById(rootView, id);
      if (tvCredits == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // The root is cast last, so a root of another class fails with ClassCastException only after
      // every child was found.
      return new DialogAboutBinding((ConstraintLayout) rootView, btnDonate, btnUpdate, ivIcon,
          tvAppName, tvCaption, tvCopyright, tvCredits, tvVersionName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. A
    // missing btn_update, for example, gives a message ending in id/btn_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
