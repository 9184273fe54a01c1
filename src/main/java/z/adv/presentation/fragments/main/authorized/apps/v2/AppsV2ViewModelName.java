/*
 * Returns the fully qualified class name that serves as the view-model key.
 */
package z.adv.presentation.fragments.main.authorized.apps.v2;

public final class AppsV2ViewModelName {

	public static String getClassName() {
		return "z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2ViewModel";
	}

}
