/*
 * Binds a template list screen under a ConstraintLayout root. The screen has a RecyclerView of
 * templates, an add button, a ProgressView, empty-state and retry-state views gathered by two
 * Group helpers, a Barrier and a Guideline for layout, and a nested toolbar. bind looks up twelve
 * children by id in order, uses the root as layout, and throws a NullPointerException naming the
 * first id that finds nothing. Only a complete set reaches the constructor, so every public field
 * is non-null for the life of the instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

import z.adv.presentation.core.widgets.ProgressView;

public final class TemplatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addTemplate;

  /**
   * Barrier, Group and Guideline are ConstraintLayout helpers, but bind checks them like any other
   * child, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView errorMessage;

  /**
   * Setting a Group's visibility applies it to every view the layout lists in that group. This
   * lets callers switch the empty and retry states with one call each.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final Group groupRetry;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView iconEmpty;

  @NonNull
  public final TextView messageEmpty;

  /**
   * ProgressView is a project widget; bind checks only that it is present and of that type.
   */
  @NonNull
  public final ProgressView progress;

  @NonNull
  public final AppCompatButton retry;

  @NonNull
  public final RecyclerView templates;

  @NonNull
  public final ToolbarBinding toolbar;

  private TemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addTemplate, @NonNull Barrier barrier,
      @NonNull ConstraintLayout layout, @NonNull TextView errorMessage, @NonNull Group groupEmpty,
      @NonNull Group groupRetry, @NonNull Guideline guideline,
      @NonNull AppCompatImageView iconEmpty, @NonNull TextView messageEmpty,
      @NonNull ProgressView progress, @NonNull AppCompatButton retry,
      @NonNull RecyclerView templates, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.addTemplate = addTemplate;
    this.barrier = barrier;
    this.layout = layout;
    this.errorMessage = errorMessage;
    this.groupEmpty = groupEmpty;
    this.groupRetry = groupRetry;
    this.guideline = guideline;
    this.iconEmpty = iconEmpty;
    this.messageEmpty = messageEmpty;
    this.progress = progress;
    this.retry = retry;
    this.templates = templates;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addTemplate;
      AppCompatButton addTemplate = rootView.findViewById(id);
      if (addTemplate == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      // No lookup here: layout is rootView cast. A root of another type throws a
      // ClassCastException at this point, after addTemplate and barrier have been found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.errorMessage;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.groupEmpty;
      Group groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.groupRetry;
      Group groupRetry = rootView.findViewById(id);
      if (groupRetry == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconEmpty;
      AppCompatImageView iconEmpty = rootView.findViewById(id);
      if (iconEmpty == null) {
        break missingId;
      }

      id = R.id.messageEmpty;
      TextView messageEmpty = rootView.findViewById(id);
      if (messageEmpty == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.retry;
      AppCompatButton retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.templates;
      // templates must be a RecyclerView; this class sets neither its adapter nor its layout
      // manager.
      RecyclerView templates = rootView.findViewById(id);
      if (templates == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar child is wrapped before construction, so a failure inside ToolbarBinding.bind
      // ends this bind and no TemplatesBinding is created.
      ToolbarBinding toolbar1 = ToolbarBinding.bind(toolbar);

      return new TemplatesBinding((ConstraintLayout) rootView, addTemplate, barrier, layout,
          errorMessage, groupEmpty, groupRetry, guideline, iconEmpty, messageEmpty, progress, retry,
          templates, toolbar1);
    }
    // id names the lookup that returned null. For example, if only retry is missing, the message
    // carries the resource name of R.id.retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
