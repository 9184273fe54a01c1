/*
 * Returns the fully qualified class name that serves as the view-model key.
 */
package z.adv.presentation.fragments.main.authorized.apps.v1;

public final class AppsViewModelName {

	public static String getClassName() {
		return "z.adv.presentation.fragments.main.authorized.apps.v1.AppsViewModel";
	}

}
