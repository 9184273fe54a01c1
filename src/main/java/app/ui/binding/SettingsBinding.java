/*
 * Binds a settings screen whose root is a FrameLayout. It holds plain views such as the about and
 * version texts, the scrollable area and the settings RecyclerView, plus five included
 * sub-layouts, each wrapped in its own binding class. bind walks the ids in a fixed order. For
 * each included layout it first finds the child view, then passes it to that layout's own bind, so
 * the nested binding is rooted at the included view. The first id not found ends the walk with a
 * NullPointerException that names it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView about;

  /**
   * Holds a nested binding built from the included view rather than the view itself, as feedback,
   * getUpdate, sendLogs and toolbar also do.
   */
  @NonNull
  public final WhatsNewItemBinding changelog;

  @NonNull
  public final FeedbackBinding feedback;

  @NonNull
  public final UpdateItemBinding getUpdate;

  @NonNull
  public final ConstraintLayout scrollableArea;

  @NonNull
  public final SendLogsBinding sendLogs;

  @NonNull
  public final RecyclerView settings;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TextView version;

  private SettingsBinding(@NonNull FrameLayout rootView, @NonNull TextView about,
      @NonNull WhatsNewItemBinding changelog, @NonNull FeedbackBinding feedback,
      @NonNull UpdateItemBinding getUpdate, @NonNull ConstraintLayout scrollableArea,
      @NonNull SendLogsBinding sendLogs, @NonNull RecyclerView settings,
      @NonNull ToolbarBinding2 toolbar, @NonNull TextView version) {
    this.rootView = rootView;
    this.about = about;
    this.changelog = changelog;
    this.feedback = feedback;
    this.getUpdate = getUpdate;
    this.scrollableArea = scrollableArea;
    this.sendLogs = sendLogs;
    this.settings = settings;
    this.toolbar = toolbar;
    this.version = version;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.about;
      TextView about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.changelog;
      // Found as a plain View because only the presence of the id is checked here; any further
      // requirement on it is left to the nested bind call below.
      View changelog = rootView.findViewById(id);
      if (changelog == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so anything it throws leaves this method
      // before the later ids are checked.
      WhatsNewItemBinding binding_changelog = WhatsNewItemBinding.bind(changelog);

      id = R.id.feedback;
      View feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }
      FeedbackBinding binding_feedback = FeedbackBinding.bind(feedback);

      id = R.id.getUpdate;
      View getUpdate = rootView.findViewById(id);
      if (getUpdate == null) {
        break missingId;
      }
      UpdateItemBinding binding_getUpdate = UpdateItemBinding.bind(getUpdate);

      id = R.id.scrollableArea;
      ConstraintLayout scrollableArea = rootView.findViewById(id);
      if (scrollableArea == null) {
        break missingId;
      }

      id = R.id.sendLogs;
      View sendLogs = rootView.findViewById(id);
      if (sendLogs == null) {
        break missingId;
      }
      SendLogsBinding binding_sendLogs = SendLogsBinding.bind(sendLogs);

      id = R.id.settings;
      RecyclerView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.version;
      TextView version = rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // The FrameLayout cast is left until here, so a root of another type passes every lookup and
      // then throws ClassCastException.
      return new SettingsBinding((FrameLayout) rootView, about, binding_changelog, binding_feedback,
          binding_getUpdate, scrollableArea, binding_sendLogs, settings, binding_toolbar, version);
    }
    // Only a null from this method's own lookups reaches here; exceptions raised inside the nested
    // bind calls pass straight out instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
