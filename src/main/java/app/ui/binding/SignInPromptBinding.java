/*
 * Binds a RelativeLayout root with three text views and an auth sub-layout. The auth children are
 * bound by calling LoginFormBinding4.bind on the auth view. Lookups run in field order, and a
 * missing ID at this level ends bind with NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.talvaria.app.R;

import androidx.viewbinding.ViewBinding;

public final class SignInPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LoginFormBinding4 auth;

  @NonNull
  public final TextView goToSignIn;

  @NonNull
  public final TextView haveAccount;

  @NonNull
  public final TextView needHelp;

  private SignInPromptBinding(@NonNull RelativeLayout rootView, @NonNull LoginFormBinding4 auth,
      @NonNull TextView goToSignIn, @NonNull TextView haveAccount, @NonNull TextView needHelp) {
    this.rootView = rootView;
    this.auth = auth;
    this.goToSignIn = goToSignIn;
    this.haveAccount = haveAccount;
    this.needHelp = needHelp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInPromptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.auth;
      View auth = rootView.findViewById(id);
      if (auth == null) {
        break missingId;
      }
      // LoginFormBinding4.bind runs before goToSignIn, haveAccount and needHelp are looked up.
      // Anything it throws surfaces before those three are checked.
      LoginFormBinding4 binding_auth = LoginFormBinding4.bind(auth);

      id = R.id.goToSignIn;
      TextView goToSignIn = rootView.findViewById(id);
      if (goToSignIn == null) {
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

      // The root is cast to RelativeLayout only after every lookup, including the nested one, has
      // succeeded.
      return new SignInPromptBinding((RelativeLayout) rootView, binding_auth, goToSignIn,
          haveAccount, needHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
