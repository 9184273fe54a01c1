/*
 * Binds a layout whose root is itself a CheckedTextView, so bind has no child lookups. It
 * null-checks the root and returns it as both root and chip. The one-argument inflate adds no
 * parent and never attaches.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.talvaria.app.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class GameTypeChipBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView chip;

  private GameTypeChipBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GameTypeChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameTypeChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach set to false so the inflater can still build layout params that
    // suit parent. The view is added by hand only when asked.
    View root = inflater.inflate(R.layout.view_chip_game_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameTypeChipBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // chip and rootView are the same object. The cast throws ClassCastException if the root is
    // another view type.
    CheckedTextView chip = (CheckedTextView) rootView;
    return new GameTypeChipBinding((CheckedTextView) rootView, chip);
  }
}
