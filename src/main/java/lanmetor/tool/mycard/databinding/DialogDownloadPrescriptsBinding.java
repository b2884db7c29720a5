/*
 * Binds the download dialog layout: two buttons, a linear container, a linear progress indicator,
 * a scroll view and two text views. Both inflate overloads pass the inflated root to bind, which
 * checks the seven ids in a fixed order. bind returns an instance only when all seven are found,
 * and otherwise throws naming the first id missing. After that, callers use the final fields and
 * getRoot; no lookups happen again.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import lanmetor.tool.mycard.R;

public final class DialogDownloadPrescriptsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It holds the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnOpenInBrowser;

  /**
   * Only the container's presence is checked. Nothing inside it is looked up here, so its children
   * are not reachable through this binding.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdateHistory;

  /**
   * Private, so every instance comes from bind with all seven references non-null and fixed for
   * its lifetime.
   */
  private DialogDownloadPrescriptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDownload, @NonNull MaterialButton btnOpenInBrowser,
      @NonNull LinearLayout container, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdateHistory) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnOpenInBrowser = btnOpenInBrowser;
    this.container = container;
    this.progressIndicator = progressIndicator;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvUpdateHistory = tvUpdateHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadPrescriptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params while the root stays detached. The root is added only when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogDownloadPrescriptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_prescripts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadPrescriptsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still names the view that was not
      // found.
      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_open_in_browser;
      MaterialButton btnOpenInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInBrowser == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_history;
      TextView tvUpdateHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateHistory == null) {
        break missingId;
      }

      // Reached only when all seven lookups return non-null. A root that is not a ConstraintLayout
      // fails the cast here.
      return new DialogDownloadPrescriptsBinding((ConstraintLayout) rootView, btnDownload,
          btnOpenInBrowser, container, progressIndicator, scrollView, tvTitle, tvUpdateHistory);
    }
    // Turns the numeric id into a package:type/entry name. A missing progress indicator, for
    // example, gives a message ending in id/progress_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
