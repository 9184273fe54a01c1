package app.presentation.fragments.languages;

public final class SelectLanguageViewModelName {

	/**
	 * Returned as the view model key; being a constant, never null.
	 */
	public static String getClassName() {
		return "z.adv.presentation.fragments.languages.SelectLanguageViewModel";
	}

}
