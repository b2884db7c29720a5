/*
 * Binds the followed-player manager dialog: a follow button, a name field, a followed-player
 * drop-down, two TextInputLayout wrappers and a title. bind checks six ids in a fixed order. It
 * constructs the binding only when every view is present, and otherwise throws with the name of
 * the first missing id. Both inflate overloads end in bind, and afterwards callers use the final
 * fields and getRoot directly.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class DialogFollowedPlayerManagerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnFollowPlayer;

  @NonNull
  public final TextInputEditText etPlayerName;

  /**
   * Typed as the plain AutoCompleteTextView, so any subclass of it at menu_followed_player passes
   * the check.
   */
  @NonNull
  public final AutoCompleteTextView menuFollowedPlayer;

  @NonNull
  public final TextInputLayout tilAddPlayer;

  @NonNull
  public final TextInputLayout tilRemoveFollowedPlayer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all six views. Each field is set once.
   */
  private DialogFollowedPlayerManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnFollowPlayer, @NonNull TextInputEditText etPlayerName,
      @NonNull AutoCompleteTextView menuFollowedPlayer, @NonNull TextInputLayout tilAddPlayer,
      @NonNull TextInputLayout tilRemoveFollowedPlayer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFollowPlayer = btnFollowPlayer;
    this.etPlayerName = etPlayerName;
    this.menuFollowedPlayer = menuFollowedPlayer;
    this.tilAddPlayer = tilAddPlayer;
    this.tilRemoveFollowedPlayer = tilRemoveFollowedPlayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFollowedPlayerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for layout params without attaching. It then adds the root only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogFollowedPlayerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_followed_player_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFollowedPlayerManagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is set before its lookup, so a break leaves the failed id available for the
      // exception message.
      id = R.id.btn_follow_player;
      MaterialButton btnFollowPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowPlayer == null) {
        break missingId;
      }

      id = R.id.et_player_name;
      TextInputEditText etPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (etPlayerName == null) {
        break missingId;
      }

      id = R.id.menu_followed_player;
      AutoCompleteTextView menuFollowedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (menuFollowedPlayer == null) {
        break missingId;
      }

      id = R.id.til_add_player;
      TextInputLayout tilAddPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPlayer == null) {
        break missingId;
      }

      id = R.id.til_remove_followed_player;
      TextInputLayout tilRemoveFollowedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tilRemoveFollowedPlayer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new DialogFollowedPlayerManagerBinding((ConstraintLayout) rootView, btnFollowPlayer,
          etPlayerName, menuFollowedPlayer, tilAddPlayer, tilRemoveFollowedPlayer, tvTitle);
    }
    // Gives the id's package:type/entry name. A missing name field, for example, yields a message
    // ending in id/et_player_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
