/*
 * Binds the dialog_leaderboard_player_info layout, whose one named child is itself bound as a
 * player info layout. bind finds that child, passes it to LayoutPlayerInfoBinding.bind and stores
 * the nested binding. Callers reach the inner views through the fields of infoContainer.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lanmetor.tool.mycard.R;

public final class DialogLeaderboardPlayerInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the binding built from the info_container view, not the view itself.
   */
  @NonNull
  public final LayoutPlayerInfoBinding infoContainer;

  private DialogLeaderboardPlayerInfoBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPlayerInfoBinding infoContainer) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaderboardPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaderboardPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only shapes layout params. A true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_leaderboard_player_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaderboardPlayerInfoBinding bind(@NonNull View rootView) {
    // The included player info layout is required; a missing one is reported.
    int id;
    missingId: {
      id = R.id.info_container;
      // Kept as a plain View because it is only passed on to LayoutPlayerInfoBinding.bind.
      View infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }
      LayoutPlayerInfoBinding binding_infoContainer = LayoutPlayerInfoBinding.bind(infoContainer);

      return new DialogLeaderboardPlayerInfoBinding((FrameLayout) rootView, binding_infoContainer);
    }
    // Reached only when info_container was not found, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
