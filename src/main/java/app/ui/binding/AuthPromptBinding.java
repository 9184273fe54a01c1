/*
 * Turns an inflated auth prompt layout into a holder of typed view references. Its bind method
 * looks up each required child by ID in a fixed order, stops at the first one not found and
 * throws, and otherwise returns a binding whose getRoot hands back the same root it was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import io.talvaria.app.R;

/**
 * Binds the auth prompt. auth wraps the included view in a nested LoginFormBinding4.
 */
public final class AuthPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoginFormBinding4 auth;

  @NonNull
  public final TextView goToSignUp;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final TextView needHelp;

  private AuthPromptBinding(@NonNull RelativeLayout rootView, @NonNull LoginFormBinding4 auth,
      @NonNull TextView goToSignUp, @NonNull TextView haveAccount, @NonNull TextView needHelp) {
    this.rootView = rootView;
    this.auth = auth;
    this.goToSignUp = goToSignUp;
    this.haveAccount = haveAccount;
    this.needHelp = needHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Pass the layout's own root: findViewById searches that view and its descendants, and the view
   * passed in is cast to RelativeLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  public static AuthPromptBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a check breaks out of this block it still holds
    // the ID that was not found.
    missingId: {
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // This nested bind runs before goToSignUp, haveAccount and needHelp are checked. A view
      // missing inside the include fails first, from LoginFormBinding4, not with this class's
      // message.
      LoginFormBinding4 binding_auth = LoginFormBinding4.bind(auth);

      id = R.id.goToSignUp;
      TextView goToSignUp = rootView.findViewById(id);
      if (goToSignUp == null) {
        break missingId;
      }

      id = R.id.haveAccount;
      TextView haveAccount = rootView.findViewById(id);
      if (haveAccount == null) {
        break missingId;
      }

      id = R.id.needHelp;
      TextView needHelp = rootView.findViewById(id);
      if (needHelp == null) {
        break missingId;
      }

      return new AuthPromptBinding((RelativeLayout) rootView, binding_auth, goToSignUp, haveAccount,
          needHelp);
    }
    // getResourceName gives the full package:type/entry name, so a missing needHelp is reported by
    // its entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
