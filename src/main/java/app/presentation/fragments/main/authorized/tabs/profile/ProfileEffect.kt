package app.presentation.fragments.main.authorized.tabs.profile

import z.adv.presentation.core.mvvm.state.ViewEvent

public sealed class ProfileEffect : ViewEvent {
  /**
   * Initial is an object, so it carries no data.
   */
  public object Initial : ProfileEffect()

  public object LoggedOut : ProfileEffect()
}
