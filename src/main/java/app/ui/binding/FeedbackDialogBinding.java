/*
 * Wraps a dialog layout rooted in a ConstraintLayout and gives typed, non-null fields for its
 * twenty-four named views. The only entry point is bind, which takes a view tree that is already
 * inflated. It looks up each ID in turn and passes the results to the private constructor; nothing
 * here inflates the layout. If any lookup returns null, bind stops at that ID and throws, so a
 * caller never receives a binding with a null field. Every field is final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class FeedbackDialogBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so changing this
   * one field shows or hides several views at once.
   */
  @NonNull
  public final Group chatContainer;

  @NonNull
  public final MaterialTextView chatSubtitle;

  @NonNull
  public final TextInputEditText chatText;

  @NonNull
  public final TextInputLayout chatTextContainer;

  @NonNull
  public final FrameLayout chatTextContainerStroke;

  @NonNull
  public final MaterialTextView chatTitle;

  @NonNull
  public final MaterialTextView contactMe;

  /**
   * Also a Group, so setting its visibility affects every view it references, not just a single
   * view.
   */
  @NonNull
  public final Group feedbackContainer;

  @NonNull
  public final AppCompatEditText feedbackText;

  @NonNull
  public final EditText focusMock;

  /**
   * Guidelines only position other views and draw nothing, but bind still requires both of them
   * like any other view.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageEvil;

  @NonNull
  public final AppCompatImageView imageLaughs;

  @NonNull
  public final AppCompatImageView imageNeutral;

  @NonNull
  public final AppCompatImageView imageSad;

  @NonNull
  public final AppCompatImageView imageSmiles;

  @NonNull
  public final MaterialTextView later;

  @NonNull
  public final MaterialTextView sendFeedback;

  @NonNull
  public final MaterialTextView skip;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final View view;

  @NonNull
  public final View viewChat;

  private FeedbackDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group chatContainer, @NonNull MaterialTextView chatSubtitle,
      @NonNull TextInputEditText chatText, @NonNull TextInputLayout chatTextContainer,
      @NonNull FrameLayout chatTextContainerStroke, @NonNull MaterialTextView chatTitle,
      @NonNull MaterialTextView contactMe, @NonNull Group feedbackContainer,
      @NonNull AppCompatEditText feedbackText, @NonNull EditText focusMock,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imageEvil, @NonNull AppCompatImageView imageLaughs,
      @NonNull AppCompatImageView imageNeutral, @NonNull AppCompatImageView imageSad,
      @NonNull AppCompatImageView imageSmiles, @NonNull MaterialTextView later,
      @NonNull MaterialTextView sendFeedback, @NonNull MaterialTextView skip,
      @NonNull MaterialTextView subtitle, @NonNull MaterialTextView title, @NonNull View view,
      @NonNull View viewChat) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.chatSubtitle = chatSubtitle;
    this.chatText = chatText;
    this.chatTextContainer = chatTextContainer;
    this.chatTextContainerStroke = chatTextContainerStroke;
    this.chatTitle = chatTitle;
    this.contactMe = contactMe;
    this.feedbackContainer = feedbackContainer;
    this.feedbackText = feedbackText;
    this.focusMock = focusMock;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageEvil = imageEvil;
    this.imageLaughs = imageLaughs;
    this.imageNeutral = imageNeutral;
    this.imageSad = imageSad;
    this.imageSmiles = imageSmiles;
    this.later = later;
    this.sendFeedback = sendFeedback;
    this.skip = skip;
    this.subtitle = subtitle;
    this.title = title;
    this.view = view;
    this.viewChat = viewChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is assigned before each findViewById, so after a break it
    // still names the view that was missing.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below it, and full success
    // returns from inside it. The lines after the block therefore run only on failure.
    missingId: {
      id = R.id.chatContainer;
      // findViewById checks rootView and its descendants. A null result means no view has this ID.
      // A view of another type fails the implicit cast with ClassCastException before it reaches
      // the null check.
      Group chatContainer = rootView.findViewById(id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatSubtitle;
      MaterialTextView chatSubtitle = rootView.findViewById(id);
      if (chatSubtitle == null) {
        break missingId;
      }

      id = R.id.chatText;
      TextInputEditText chatText = rootView.findViewById(id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.chatTextContainer;
      TextInputLayout chatTextContainer = rootView.findViewById(id);
      if (chatTextContainer == null) {
        break missingId;
      }

      id = R.id.chatTextContainerStroke;
      FrameLayout chatTextContainerStroke = rootView.findViewById(id);
      if (chatTextContainerStroke == null) {
        break missingId;
      }

      id = R.id.chatTitle;
      MaterialTextView chatTitle = rootView.findViewById(id);
      if (chatTitle == null) {
        break missingId;
      }

      id = R.id.contactMe;
      MaterialTextView contactMe = rootView.findViewById(id);
      if (contactMe == null) {
        break missingId;
      }

      id = R.id.feedbackContainer;
      Group feedbackContainer = rootView.findViewById(id);
      if (feedbackContainer == null) {
        break missingId;
      }

      id = R.id.feedbackText;
      AppCompatEditText feedbackText = rootView.findViewById(id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.focusMock;
      EditText focusMock = rootView.findViewById(id);
      if (focusMock == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageEvil;
      AppCompatImageView imageEvil = rootView.findViewById(id);
      if (imageEvil == null) {
        break missingId;
      }

      id = R.id.imageLaughs;
      AppCompatImageView imageLaughs = rootView.findViewById(id);
      if (imageLaughs == null) {
        break missingId;
      }

      id = R.id.imageNeutral;
      AppCompatImageView imageNeutral = rootView.findViewById(id);
      if (imageNeutral == null) {
        break missingId;
      }

      id = R.id.imageSad;
      AppCompatImageView imageSad = rootView.findViewById(id);
      if (imageSad == null) {
        break missingId;
      }

      id = R.id.imageSmiles;
      AppCompatImageView imageSmiles = rootView.findViewById(id);
      if (imageSmiles == null) {
        break missingId;
      }

      id = R.id.later;
      MaterialTextView later = rootView.findViewById(id);
      if (later == null) {
        break missingId;
      }

      id = R.id.sendFeedback;
      MaterialTextView sendFeedback = rootView.findViewById(id);
      if (sendFeedback == null) {
        break missingId;
      }

      id = R.id.skip;
      MaterialTextView skip = rootView.findViewById(id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      // Same lookup as the others, with the resource class written out by its full package; it
      // names the same R that is imported above.
      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewChat;
      View viewChat = rootView.findViewById(id);
      if (viewChat == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A missing view is therefore reported
      // before a wrong root type, which would throw ClassCastException here.
      return new FeedbackDialogBinding((ConstraintLayout) rootView, chatContainer, chatSubtitle,
          chatText, chatTextContainer, chatTextContainerStroke, chatTitle, contactMe,
          feedbackContainer, feedbackText, focusMock, guideline, guideline2, imageEvil, imageLaughs,
          imageNeutral, imageSad, imageSmiles, later, sendFeedback, skip, subtitle, title, view,
          viewChat);
    }
    // Reached only through a break. getResourceName turns the int ID into a name of the form
    // package:id/entry; for example, if chatText was absent the name ends in id/chatText.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, because the views after it in the order above are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
