/*
 * Turns an already inflated contacts screen into one object holding typed references to its views.
 * bind is the only factory. It looks up fourteen required ids in a fixed order and wraps the views
 * for faq, limits, news, onboarding, realMoney, toolbar, tutorial and website in their own binding
 * classes through those classes' bind methods. Once every lookup has succeeded, it calls the
 * private constructor with the root cast to FrameLayout. If any lookup returns null, control
 * leaves the labelled block and a NullPointerException naming that view's resource is thrown.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private and no inflate helper is declared here, so instances come only from
 * bind. bind needs a view tree that the caller has already inflated.
 */
public final class ContactsScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView contacts;

  @NonNull
  public final FaqItemBinding2 faq;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ArrowItemBinding limits;

  @NonNull
  public final NewsItemBinding news;

  @NonNull
  public final TextView newsHint;

  @NonNull
  public final IconDividerBinding onboarding;

  @NonNull
  public final DotNotificationBinding realMoney;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ConstraintLayout scrollableArea;

  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final TutorialItemBinding tutorial;

  @NonNull
  public final IconTitleItemBinding website;

  @NonNull
  public final TextView websiteHint;

  private ContactsScreenBinding(@NonNull FrameLayout root, @NonNull RecyclerView contacts,
      @NonNull FaqItemBinding2 faq, @NonNull TextView hint, @NonNull ArrowItemBinding limits,
      @NonNull NewsItemBinding news, @NonNull TextView newsHint,
      @NonNull IconDividerBinding onboarding, @NonNull DotNotificationBinding realMoney,
      @NonNull NestedScrollView scrollContainer, @NonNull ConstraintLayout scrollableArea,
      @NonNull ToolbarBinding2 toolbar, @NonNull TutorialItemBinding tutorial,
      @NonNull IconTitleItemBinding website, @NonNull TextView websiteHint) {
    this.root = root;
    this.contacts = contacts;
    this.faq = faq;
    this.hint = hint;
    this.limits = limits;
    this.news = news;
    this.newsHint = newsHint;
    this.onboarding = onboarding;
    this.realMoney = realMoney;
    this.scrollContainer = scrollContainer;
    this.scrollableArea = scrollableArea;
    this.toolbar = toolbar;
    this.tutorial = tutorial;
    this.website = website;
    this.websiteHint = websiteHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Never returns null. The result is either a binding with every field set or a thrown exception,
   * so callers need no null checks on the fields.
   */
  @NonNull
  public static ContactsScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its value survives the break. It always holds the id
    // of the lookup that just ran, which after an early exit is the one that failed.
    int id;
    missingId: {
      id = R.id.contacts;
      // findViewById is generic, so assigning its result to a RecyclerView variable casts it. A
      // view with this id but a different class throws ClassCastException instead of reaching the
      // null check.
      RecyclerView contacts = rootView.findViewById(id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.faq;
      View faq = rootView.findViewById(id);
      if (faq == null) {
        break missingId;
      }
      // Only reached when the faq view exists, so the nested bind never gets null. It runs here,
      // before the remaining ids are checked, so anything it throws surfaces ahead of a later
      // missing view.
      FaqItemBinding2 binding_faq = FaqItemBinding2.bind(faq);

      // Lookups stop at the first null. For example, if both hint and newsHint were absent, the
      // exception would name only hint.
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.limits;
      View limits = rootView.findViewById(id);
      if (limits == null) {
        break missingId;
      }
      ArrowItemBinding binding_limits = ArrowItemBinding.bind(limits);

      id = R.id.news;
      View news = rootView.findViewById(id);
      if (news == null) {
        break missingId;
      }
      NewsItemBinding binding_news = NewsItemBinding.bind(news);

      id = R.id.newsHint;
      TextView newsHint = rootView.findViewById(id);
      if (newsHint == null) {
        break missingId;
      }

      id = R.id.onboarding;
      View onboarding = rootView.findViewById(id);
      if (onboarding == null) {
        break missingId;
      }
      IconDividerBinding binding_onboarding = IconDividerBinding.bind(onboarding);

      id = R.id.realMoney;
      View realMoney = rootView.findViewById(id);
      if (realMoney == null) {
        break missingId;
      }
      DotNotificationBinding binding_realMoney = DotNotificationBinding.bind(realMoney);

      id = R.id.scrollContainer;
      NestedScrollView scrollContainer = rootView.findViewById(id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.scrollableArea;
      ConstraintLayout scrollableArea = rootView.findViewById(id);
      if (scrollableArea == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding2 binding_toolbar = ToolbarBinding2.bind(toolbar);

      id = R.id.tutorial;
      View tutorial = rootView.findViewById(id);
      if (tutorial == null) {
        break missingId;
      }
      TutorialItemBinding binding_tutorial = TutorialItemBinding.bind(tutorial);

      id = R.id.website;
      View website = rootView.findViewById(id);
      if (website == null) {
        break missingId;
      }
      IconTitleItemBinding binding_website = IconTitleItemBinding.bind(website);

      id = R.id.websiteHint;
      TextView websiteHint = rootView.findViewById(id);
      if (websiteHint == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root of another type therefore
      // fails with ClassCastException rather than with a missing-view message.
      return new ContactsScreenBinding((FrameLayout) rootView, contacts, binding_faq, hint,
          binding_limits, binding_news, newsHint, binding_onboarding, binding_realMoney,
          scrollContainer, scrollableArea, binding_toolbar, binding_tutorial, binding_website,
          websiteHint);
    }
    // getResourceName turns the stored integer into a name of the form package:type/entry, so the
    // message names the child instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
