/*
 * Returns the fully qualified class name that serves as the view-model key.
 */
package app.presentation.fragments.languages;

public final class SelectLanguageViewModelName {

	public static String getClassName() {
		return "app.presentation.fragments.languages.SelectLanguageViewModel";
	}

}
