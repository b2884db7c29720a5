/*
 * Inflates or binds the layout_player_criteria_editor layout, a MaterialCardView with six required
 * child views exposed as public final fields. Both inflate overloads pass the new view to bind,
 * which looks each child up by id and throws on the first one absent. Since only bind reaches the
 * private constructor, each field of a returned binding is non-null.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

import lanmetor.tool.mycard.R;

public final class LayoutPlayerCriteriaEditorBinding implements ViewBinding {
  private final MaterialCardView rootView;

  /**
   * Fields follow their snake-case ids, for example etRankEnd from R.id.et_rank_end and
   * swRequireFollowedPlayer from R.id.sw_require_followed_player.
   */
  public final AppCompatEditText etRankEnd;

  public final AppCompatEditText etRankStart;

  public final AutoCompleteTextView menuTag;

  public final SwitchMaterial swRequireFollowedPlayer;

  public final TextInputLayout tilTag;

  public final TextView tvTitle;

  private LayoutPlayerCriteriaEditorBinding(final MaterialCardView rootView,
      final AppCompatEditText etRankEnd, final AppCompatEditText etRankStart,
      final AutoCompleteTextView menuTag, final SwitchMaterial swRequireFollowedPlayer,
      final TextInputLayout tilTag, final TextView tvTitle) {
    this.rootView = rootView;
    this.etRankEnd = etRankEnd;
    this.etRankStart = etRankStart;
    this.menuTag = menuTag;
    this.swRequireFollowedPlayer = swRequireFollowedPlayer;
    this.tilTag = tilTag;
    this.tvTitle = tvTitle;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static LayoutPlayerCriteriaEditorBinding bind(final View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    // Order matters for the error only: with et_rank_start and tv_title both absent, the message
    // names et_rank_start, the earlier lookup.
    missingId: {
      id = R.id.et_rank_end;
      final AppCompatEditText etRankEnd = ViewBindings.findChildViewById(rootView, id);
      if (etRankEnd == null) {
        break missingId;
      }

      id = R.id.et_rank_start;
      final AppCompatEditText etRankStart = ViewBindings.findChildViewById(rootView, id);
      if (etRankStart == null) {
        break missingId;
      }

      id = R.id.menu_tag;
      final AutoCompleteTextView menuTag = ViewBindings.findChildViewById(rootView, id);
      if (menuTag == null) {
        break missingId;
      }

      id = R.id.sw_require_followed_player;
      final SwitchMaterial swRequireFollowedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (swRequireFollowedPlayer == null) {
        break missingId;
      }

      id = R.id.til_tag;
      final TextInputLayout tilTag = ViewBindings.findChildViewById(rootView, id);
      if (tilTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached once all six views are found; a root that is not a MaterialCardView throws
      // ClassCastException at this cast.
      return new LayoutPlayerCriteriaEditorBinding((MaterialCardView) rootView, etRankEnd, etRankStart, menuTag, swRequireFollowedPlayer, tilTag, tvTitle);
    }
    // The id left by the failed step is converted to its resource name so the message identifies
    // the view by name.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutPlayerCriteriaEditorBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPlayerCriteriaEditorBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches here; a non-null parent just provides layout parameters for the
    // root.
    final View root = inflater.inflate(R.layout.layout_player_criteria_editor, parent, false);
    // If the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
