package z.adv.presentation.fragments.modal;

public final class SaveChangesViewModelKey {
  /**
   * Returns the fully qualified class name of the dialog's view model.
   */
  public static String getViewModelClassName() {
    // Plain literal, so renaming the view model class leaves this string unchanged.
    return "z.adv.presentation.fragments.modal.SaveChangesTemplateDialogViewModel";
  }
}
