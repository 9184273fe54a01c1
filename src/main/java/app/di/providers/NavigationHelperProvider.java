/*
 * Creates the NavigationHelper from RouterProvider; ConfigProvider takes a NavigationHelper to
 * produce the command queue.
 */
package app.di.providers;

import app.navigation.command.NavigationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationHelperProvider {
  public static NavigationHelper provide(RouterProvider instance) {
    return Preconditions.checkNotNullFromProvides(instance.createRouter());
  }
}
