/*
 * Binds the main screen's view tree. bind finds the bottom navigation and view pager by ID and
 * treats the root itself as the content area. Only those two lookups can fail, and the content
 * field is always set once bind returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

import z.adv.presentation.core.widgets.BottomNavigationView;

/**
 * Binds the main screen layout, which has no inflate method here. The root must be a
 * ConstraintLayout. getRoot returns it.
 */
public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ViewPager2 viewPager;

  private MainScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull ConstraintLayout content,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.content = content;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = rootView.findViewById(id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      // No lookup is done here: content is the root view itself, so content and getRoot() return
      // the same object. A root of another type throws ClassCastException at this cast, before the
      // viewPager lookup runs.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MainScreenBinding((ConstraintLayout) rootView, bottomNavigationView, content,
          viewPager);
    }
    // Reached from either lookup; id then holds R.id.bottomNavigationView or R.id.viewPager,
    // whichever was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
