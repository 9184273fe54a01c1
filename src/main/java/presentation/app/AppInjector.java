/*
 * Fills an App's members; InjectableApplication.onCreate calls it.
 */
package presentation.app;

public interface AppInjector {
    void inject(App app);
}
