/*
 * Declares the entry point that fills the language fragment's injected fields.
 */
package app.presentation.fragments.languages;

public interface SelectLanguageFragmentComponent {
  void injectSelectLanguageFragment(SelectLanguageFragment fragment);
}
