/*
 * Gives typed access to the four required child views of the activity_main layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks each view up by id in a fixed
 * order and returns a binding that holds the root and all four views, or throws naming the first
 * id it could not find. The root must be a CoordinatorLayout, since bind casts it.
 */
package lanmetor.tool.mycard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import lanmetor.tool.mycard.R;

/**
 * Typed handle to the views of R.layout.activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final View fakeNavigationBar;

  public final LinearLayoutCompat navigationBar;

  public final BottomNavigationView realNavigationBar;

  public final ViewPager2 viewPager;

  private ActivityMainBinding(CoordinatorLayout rootView, View fakeNavigationBar,
      LinearLayoutCompat navigationBar, BottomNavigationView realNavigationBar,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.fakeNavigationBar = fakeNavigationBar;
    this.navigationBar = navigationBar;
    this.realNavigationBar = realNavigationBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then adding the view by hand lets the parent supply
    // layout params, while inflate still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view; with
    // navigation_bar absent, for example, the message names it and real_navigation_bar and
    // view_pager are never looked for.
    int id;
    missingId: {
      id = R.id.fake_navigation_bar;
      View fakeNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeNavigationBar == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayoutCompat navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.real_navigation_bar;
      BottomNavigationView realNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (realNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a CoordinatorLayout.
      return new ActivityMainBinding((CoordinatorLayout) rootView, fakeNavigationBar,
          navigationBar, realNavigationBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
