/*
 * Declares, without adding members, the combined type a fragment-level component must have. It
 * includes Hilt's FragmentComponent, the fragment entry point behind default view model factories,
 * GeneratedComponent, and one injector, component or entry-point interface for each fragment or
 * dialog screen. Because the class is abstract, every inject method and accessor those interfaces
 * declare is left to a concrete subclass. Listing an interface here is what lets a component
 * object be cast to it, as InjectableEntryActivity does with EntryInjector through
 * ActivityLayerBase.
 */
package presentation.app;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import app.presentation.fragments.languages.SelectLanguageFragmentComponent;
import app.presentation.fragments.main.authorized.container.AuthorizedContainerFragmentComponent;
import app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.container.TabContainerFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.container.TabsContainerFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.home.HomeFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.profile.ProfileFragmentComponent;
import app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertDialogFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionFragmentInjector;
import app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListFragmentInjector;
import app.presentation.fragments.main.authorized.tutorial.TutorialFragmentEntryPoint;
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeFragmentInjector;
import app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordFragmentInjector;
import app.presentation.fragments.main.nativeauth.signin.SignInFragmentInjector;
import app.presentation.fragments.main.onboarding.OnboardingDialogFragmentInjector;
import app.presentation.fragments.main.promocode.IntroPromoCodeFragmentInjector;
import app.presentation.fragments.main.signinerror.AuthErrorDialogFragmentInjector;
import app.presentation.fragments.main.container.MainContainerFragmentInjector;
import app.presentation.fragments.main.farmauth.FarmAuthFragmentInjector;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomComponent;
import app.presentation.fragments.permissions.PermissionsFragmentComponent;
import app.adv.presentation.fragments.imagepicker.ImagePickerComponent;
import app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListFragmentInjector;
import adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsFragmentInjector;
import adv.presentation.fragments.main.contacts.ContactsDialogFragmentComponent;
import presentation.fragments.main.nativeauth.signup.SignUpFragmentInjector;
import z.adv.presentation.fragments.container.EntryContainerComponent;
import z.adv.presentation.fragments.main.authorized.apps.v1.AppsFragmentComponent;
import z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2FragmentComponent;
import z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedFragmentComponent;
import z.adv.presentation.fragments.main.authorized.changelog.ChangelogFragmentComponent;
import z.adv.presentation.fragments.main.authorized.connected.ConnectedFragmentComponent;
import z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorFragmentComponent;
import z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1FragmentComponent;
import z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2FragmentComponent;
import z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3FragmentComponent;
import z.adv.presentation.fragments.main.authorized.limit.LimitFragmentComponent;
import z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsFragmentInjector;
import z.adv.presentation.fragments.main.authorized.running.RunningFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordFragmentComponent;
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeFragmentComponent;
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordFragmentComponent;
import z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode.VerificationCodeFragmentComponent;
import z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileFragmentComponent;
import z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogFragment2Injector;
import z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates.CheckForUpdatesInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogFragment2Injector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto.AlertAutoDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm.ApplyToFarmDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete.DeleteTemplateDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.name.TemplateNameInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset.ResetTemplateDialogInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.save.SaveTemplateFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.settings.updated.UpdatedDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.subscription.container.SubscriptionContainerFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints.HowManyHintsDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.OperationsFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess.PaymentSuccessFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess.PromoCodeSuccessFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2FragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportFragmentInjector;
import z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppDialogFragment2EntryPoint;
import z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppDialogFragmentEntryPoint;
import z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartDialogFragment2Injector;
import z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.welcome.WelcomeBottomDialogFragmentInjector;
import z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerFragmentComponent;
import z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReasonDialogFragmentComponent;
import z.adv.presentation.fragments.main.authway.AuthWayFragmentComponent;
import z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogDialogFragmentComponent;
import z.adv.presentation.fragments.main.changelog.ChangelogDialogFragmentComponent;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerComponent;
import z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordComponent;
import z.adv.presentation.fragments.modal.SaveChangesFragmentInjector;
import z.adv.presentation.fragments.permissionrationale.PermissionRationaleFragment2Injector;
import z.adv.presentation.fragments.permissionrationale.PermissionRationaleFragmentInjector;

/**
 * Inject methods that take different parameter types sit together as overloads in one class. Two
 * listed interfaces that declared the same name and parameters with different return types would
 * stop this class from compiling. Removing an interface makes any cast of the component to it
 * throw ClassCastException at run time. Adding one makes the concrete subclass implement its
 * methods. Pairs such as LogoutDialogFragmentInjector and LogoutDialogFragment2Injector are
 * separate types and need separate entries. The order of the list has no effect.
 */
public abstract class FragmentLayerBase implements
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent,
        EntryContainerComponent,
        ImagePickerComponent,
        SelectLanguageFragmentComponent,
        AppsFragmentComponent,
        AppsV2FragmentComponent,
        BottomConnectedFragmentComponent,
        ChangelogFragmentComponent,
        ConnectedFragmentComponent,
        ConnectionErrorFragmentComponent,
        AuthorizedContainerFragmentComponent,
        InterviewStep1FragmentComponent,
        InterviewStep2FragmentComponent,
        InterviewStep3FragmentComponent,
        LimitFragmentComponent,
        PokerClubsFragmentInjector,
        QuitPokerClubFragmentInjector,
        RunningFragmentInjector,
        TabContainerFragmentInjector,
        TabsContainerFragmentInjector,
        HomeFragmentInjector,
        ProfileFragmentComponent,
        ChangeOldPasswordFragmentComponent,
        GetSecurityCodeFragmentComponent,
        ChangePasswordFragmentComponent,
        VerificationCodeFragmentComponent,
        EditProfileFragmentComponent,
        AvatarFragmentInjector,
        LogoutDialogFragment2Injector,
        LogoutDialogFragmentInjector,
        BottomCheckForUpdatesInjector,
        CheckForUpdatesInjector,
        FeedbackInjector,
        FeedbackErrorFragmentInjector,
        FeedbackSuccessFragmentInjector,
        IconSettingsFragmentInjector,
        SendLogsInfoDialogFragment2Injector,
        SendLogsInfoDialogFragmentInjector,
        LanguageFragmentInjector,
        SettingsFragmentInjector,
        AlertAutoDialogFragmentInjector,
        ApplyToFarmDialogFragmentInjector,
        DeleteTemplateDialogFragmentInjector,
        TemplateEditFragmentInjector,
        HintAlertDialogFragmentInjector,
        TemplatesListFragmentInjector,
        TemplateNameInjector,
        ResetTemplateDialogInjector,
        SaveTemplateFragmentInjector,
        TextSettingsFragmentInjector,
        UpdatedDialogFragmentInjector,
        SubscriptionContainerFragmentInjector,
        HowManyHintsDialogFragmentInjector,
        OperationsFragmentInjector,
        PaymentFragmentInjector,
        PaymentMethodFragmentInjector,
        PaymentSuccessFragmentInjector,
        PromoCodeFragmentInjector,
        PromoCodeSuccessFragmentInjector,
        SubscriptionFragmentInjector,
        SubscriptionV2FragmentInjector,
        FaqFragmentInjector,
        LandingFragmentInjector,
        NewsFragmentInjector,
        SupportFragmentInjector,
        TutorialListFragmentInjector,
        TutorialFragmentEntryPoint,
        ReturnToTheAppDialogFragment2EntryPoint,
        ReturnToTheAppDialogFragmentEntryPoint,
        TutorialStartDialogFragment2Injector,
        TutorialStartDialogFragmentInjector,
        WelcomeBottomDialogFragmentInjector,
        ClubPokerFragmentComponent,
        TellUsReasonDialogFragmentComponent,
        AuthWayFragmentComponent,
        BottomChangelogDialogFragmentComponent,
        ChangelogDialogFragmentComponent,
        ContactsDialogFragmentComponent,
        MainContainerFragmentInjector,
        FarmAuthFragmentInjector,
        ConfirmCodeFragmentInjector,
        CountryPickerBottomComponent,
        CountryPickerComponent,
        NewPasswordComponent,
        RecoverPasswordFragmentInjector,
        SignInFragmentInjector,
        SignUpFragmentInjector,
        OnboardingDialogFragmentInjector,
        IntroPromoCodeFragmentInjector,
        AuthErrorDialogFragmentInjector,
        SaveChangesFragmentInjector,
        PermissionRationaleFragment2Injector,
        PermissionRationaleFragmentInjector,
        PermissionsFragmentComponent {
}
