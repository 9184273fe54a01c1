/*
 * Declares the member-injection entry point for AuthorizedContainerFragment instances.
 */
package app.presentation.fragments.main.authorized.container;

public interface AuthorizedContainerFragmentComponent {
  void inject(AuthorizedContainerFragment authorizedContainerFragment);
}
