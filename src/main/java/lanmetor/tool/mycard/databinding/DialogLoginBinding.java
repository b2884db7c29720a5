/*
 * Binds the dialog_login layout, exposing the username and password fields with their input
 * layouts, the login and dismiss buttons, an icon, a title and a circular progress indicator. Both
 * inflate overloads end in bind. bind checks nine child ids in field-name order and only then
 * builds the instance through the private constructor, so each field is non-null once an object
 * exists. The class only finds views; reading the fields, toggling the indicator and handling
 * clicks are done by its callers.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDismiss;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Same object as rootView, so a change made through this field or through getRoot() affects one
   * view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircularProgressIndicator cpiLoad;

  @NonNull
  public final TextInputEditText etPwd;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnDismiss,
      @NonNull MaterialButton btnLogin, @NonNull ConstraintLayout container,
      @NonNull CircularProgressIndicator cpiLoad, @NonNull TextInputEditText etPwd,
      @NonNull TextInputEditText etUsername, @NonNull ImageView ivIcon,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tilUsername,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnLogin = btnLogin;
    this.container = container;
    this.cpiLoad = cpiLoad;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.ivIcon = ivIcon;
    this.tilPassword = tilPassword;
    this.tilUsername = tilUsername;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done below only on request. That path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // The first null lookup breaks out with id left at that view's id. Reaching the return means
    // all nine lookups succeeded.
    missingId: {
      id = R.id.btn_dismiss;
      MaterialButton btnDismiss = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      // The root layout itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order decides which id is reported when several are absent. For example, with both
      // cpi_load and tv_title missing, only cpi_load is named, and tv_title surfaces after that
      // one is fixed.
      id = R.id.cpi_load;
      CircularProgressIndicator cpiLoad = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (cpiLoad == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      // Each cast must match the element type in the layout. A view of another type under this id
      // raises ClassCastException, not the missing-view error.
      TextInputEditText etPwd = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.til_username;
      TextInputLayout tilUsername = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilUsername == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here. A root that is not a ConstraintLayout would already have
      // failed at the container cast above.
      return new DialogLoginBinding((ConstraintLayout) rootView, btnDismiss, btnLogin, container,
          cpiLoad, etPwd, etUsername, ivIcon, tilPassword, tilUsername, tvTitle);
    }
    // Converts the failing id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
