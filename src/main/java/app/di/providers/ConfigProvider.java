/*
 * Exposes a NavigationHelper as a CommandQueue of NavCommand through RouterProvider.bindRouter,
 * which is the same type that ViewModelInjector writes into an activity.
 */
package app.di.providers;

import app.navigation.command.NavCommand;
import app.navigation.command.NavigationHelper;
import app.navigation.command2.CommandQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigProvider {
  public static CommandQueue<NavCommand> provide(RouterProvider instance, NavigationHelper router) {
    return Preconditions.checkNotNullFromProvides(instance.bindRouter(router));
  }
}
