/*
 * Binds the deposit-warning dialog layout. Besides a title and subtitle, it holds four included
 * row layouts, and each is wrapped in its own DividerMessageBinding. bind finds each included root
 * under this dialog's root, binds it, and collects the nested bindings into one holder. The first
 * missing view, whether a row root or a text, stops the build and is named in the thrown error.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.talvaria.app.R;

/**
 * Four of the fields are nested bindings rather than views; callers reach a row's inner views
 * through them, for example alreadyKnowThis followed by that binding's own fields.
 */
public final class DepositWarningDialogBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final DividerMessageBinding afraidPlayRealMoney;
  public final DividerMessageBinding alreadyKnowThis;
  public final DividerMessageBinding scaredMakeDeposit;
  public final MaterialTextView subtitle;
  public final MaterialTextView title;
  public final DividerMessageBinding wantAnotherPlatform;

  private DepositWarningDialogBinding(FrameLayout rootView,
      DividerMessageBinding afraidPlayRealMoney, DividerMessageBinding alreadyKnowThis,
      DividerMessageBinding scaredMakeDeposit, MaterialTextView subtitle, MaterialTextView title,
      DividerMessageBinding wantAnotherPlatform) {
    this.rootView = rootView;
    this.afraidPlayRealMoney = afraidPlayRealMoney;
    this.alreadyKnowThis = alreadyKnowThis;
    this.scaredMakeDeposit = scaredMakeDeposit;
    this.subtitle = subtitle;
    this.title = title;
    this.wantAnotherPlatform = wantAnotherPlatform;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositWarningDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the included row's root is found by this ID; its children are resolved by the nested
      // bind call that follows.
      id = R.id.afraidPlayRealMoney;
      View afraidPlayRealMoney = rootView.findViewById(id);
      if (afraidPlayRealMoney == null) {
        break missingId;
      }
      // Binding happens as soon as each row is found, so a row found earlier is already bound
      // before a later lookup fails. Any exception raised inside DividerMessageBinding.bind passes
      // out of this method unchanged, since nothing here catches it.
      DividerMessageBinding binding_afraidPlayRealMoney = DividerMessageBinding.bind(afraidPlayRealMoney);

      id = R.id.alreadyKnowThis;
      View alreadyKnowThis = rootView.findViewById(id);
      if (alreadyKnowThis == null) {
        break missingId;
      }
      DividerMessageBinding binding_alreadyKnowThis = DividerMessageBinding.bind(alreadyKnowThis);

      id = R.id.scaredMakeDeposit;
      View scaredMakeDeposit = rootView.findViewById(id);
      if (scaredMakeDeposit == null) {
        break missingId;
      }
      DividerMessageBinding binding_scaredMakeDeposit = DividerMessageBinding.bind(scaredMakeDeposit);

      // Plain text views are checked in the same sequence as the rows; the order is afraid,
      // already, scared, subtitle, title, want.
      id = R.id.subtitle;
      MaterialTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = io.talvaria.app.R.id.title;
      MaterialTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wantAnotherPlatform;
      View wantAnotherPlatform = rootView.findViewById(id);
      if (wantAnotherPlatform == null) {
        break missingId;
      }
      DividerMessageBinding binding_wantAnotherPlatform = DividerMessageBinding.bind(wantAnotherPlatform);

      // The root must be a FrameLayout for this cast to succeed; the nested bindings are passed in
      // field order.
      return new DepositWarningDialogBinding((FrameLayout) rootView, binding_afraidPlayRealMoney,
          binding_alreadyKnowThis, binding_scaredMakeDeposit, subtitle, title,
          binding_wantAnotherPlatform);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
