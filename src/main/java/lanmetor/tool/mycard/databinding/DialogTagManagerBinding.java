/*
 * Binds the dialog_tag_manager layout: an add-tag button, a player text field with its input
 * layout, an AutoCompleteTextView for tagged players with its own input layout, a RecyclerView for
 * the tag list, and a title. inflate builds the tree, and bind resolves the seven child ids before
 * the private constructor stores them, so each instance holds all views non-null. This class only
 * finds the views and sets no adapter or listener on any of them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class DialogTagManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddTag;

  @NonNull
  public final TextInputEditText etAddPlayer;

  /**
   * Typed as AutoCompleteTextView, so callers can give it a suggestion adapter through setAdapter.
   */
  @NonNull
  public final AutoCompleteTextView menuTaggedPlayer;

  /**
   * Only looked up here; attaching an adapter and layout behaviour is left to the caller.
   */
  @NonNull
  public final RecyclerView rvTagList;

  @NonNull
  public final TextInputLayout tilAddPlayer;

  @NonNull
  public final TextInputLayout tilTaggedPlayer;

  @NonNull
  public final TextView tvTitle;

  private DialogTagManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddTag, @NonNull TextInputEditText etAddPlayer,
      @NonNull AutoCompleteTextView menuTaggedPlayer, @NonNull RecyclerView rvTagList,
      @NonNull TextInputLayout tilAddPlayer, @NonNull TextInputLayout tilTaggedPlayer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddTag = btnAddTag;
    this.etAddPlayer = etAddPlayer;
    this.menuTaggedPlayer = menuTaggedPlayer;
    this.rvTagList = rvTagList;
    this.tilAddPlayer = tilAddPlayer;
    this.tilTaggedPlayer = tilTaggedPlayer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment is done by hand below
    // and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.dialog_tag_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagManagerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // A failed lookup breaks out with id naming that view, and a complete pass returns from inside
    // the block.
    missingId: {
      id = R.id.btn_add_tag;
      MaterialButton btnAddTag = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddTag == null) {
        break missingId;
      }

      id = R.id.et_add_player;
      TextInputEditText etAddPlayer = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAddPlayer == null) {
        break missingId;
      }

      id = R.id.menu_tagged_player;
      AutoCompleteTextView menuTaggedPlayer = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTaggedPlayer == null) {
        break missingId;
      }

      // With both rv_tag_list and tv_title missing, rv_tag_list is reported first because lookups
      // follow field-name order.
      id = R.id.rv_tag_list;
      RecyclerView rvTagList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTagList == null) {
        break missingId;
      }

      id = R.id.til_add_player;
      TextInputLayout tilAddPlayer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAddPlayer == null) {
        break missingId;
      }

      id = R.id.til_tagged_player;
      TextInputLayout tilTaggedPlayer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTaggedPlayer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so dialog_tag_manager's top element must be of
      // that type.
      return new DialogTagManagerBinding((ConstraintLayout) rootView, btnAddTag, etAddPlayer,
          menuTaggedPlayer, rvTagList, tilAddPlayer, tilTaggedPlayer, tvTitle);
    }
    // Builds the message from the readable resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
