/*
 * Builds and shares the app's object graph from a single ApplicationContextModule, which every
 * provider reaches through context(). Shared objects sit in DoubleCheck providers: each builds its
 * object on the first get() and returns that same instance afterwards. The private helper methods
 * and the inline new calls, by contrast, build a fresh object on every call. The
 * activity-retained, activity, fragment and view-model components are inner classes, so they all
 * draw on the same providers. Activities and fragments receive their fields through injector
 * calls, while view models are built from the getHiltViewModelMap entries, each with its own
 * SavedStateHandle.
 */
package presentation.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.yariksoffice.lingver.Lingver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.analytics.AppsFlyerAnalytics;
import app.device.BitmapProcessor;
import app.device.platform.DeviceIdRepository;
import app.device.platform.DeviceProfileRepository;
import app.extensions.remote.FavoriteAppsRepository;
import app.fuel.billing.AcknowledgementStore;
import app.fuel.billing.DefaultFavoriteStore;
import app.fuel.billing.DeviceUuidStore;
import app.fuel.billing.FarmAccountStore;
import app.billing.accrual.StateHolderImpl;
import app.client.data.local.profile.ProfileImageRepository;
import app.trainer.metrics.remote.FarmAuthClient;
import app.trainer.metrics.remote.RemoteRequest;
import talvaria.auth.users.grpc.SessionStore;
import app.analytics.AnalyticsStorage;
import app.analytics.FacebookAnalytics;
import app.analytics.FirebaseRemoteConfigService;
import app.analytics.InstallReferrerAnalytics;
import app.analytics.YandexAnalytics;
import app.analytics.appsflyer.Analytics;
import app.auth.AuthRepositoryImpl;
import app.auth.AuthSessionManager;
import app.auth.FarmAuthRepository;
import app.auth.logout.LocaleManager;
import app.deviceids.factory.ChannelFactory;
import app.deviceids.factory.DatabaseModule;
import app.deviceids.factory.DeviceIdSourceFactory;
import app.deviceids.factory.NetworkInterceptorFactory;
import app.deviceids.factory.PreferencesProvider;
import app.device.CountryCodeProvider;
import app.device.platform.NetworkMonitor;
import app.device.platform.SchedulerProvider;
import app.device.platform.locale.DefaultLocaleSettings;
import app.device.platform.locale.LocaleRepository;
import app.di.injection.ViewModelInjector;
import app.di.providers.RouterProvider;
import app.grpc.channel.GrpcClient;
import app.grpc.channel.GrpcOptions;
import app.logs.data.ClientLogStore;
import app.logs.data.SessionIdProvider;
import app.metrics.sender.LogQueue;
import app.navigation.command.NavCommand;
import app.navigation.command.NavigationHelper;
import app.navigation.command2.CommandQueue;
import app.player.api.Player;
import app.preferences.keys.PreferenceStore;
import app.prefs.locale.LocaleSettings;
import app.presentation.activities.entry.EntryActivity;
import app.presentation.activities.entry.EntryActivityMembersInjector;
import app.presentation.activities.entry.EntryViewModel;
import app.presentation.activities.entry.EntryViewModelKey;
import app.push.PushNotifier;
import app.push.PushyTokenProvider;
import app.push.impl.PushNotifications;
import app.feature.deeplink.DeepLinkResolverImpl;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import talvaria.auth.users.grpc.UsersGrpcAuthService;
import app.tcp.server.TrainerSessionController;
import app.clock.sync.ClockSynchronizer;
import app.device.platform.RetryTransformers;
import app.device.platform.ScreenInfo;
import app.balance.state.OverlayPresenter;
import app.fuel.billing.FacadeClient;
import app.deviceids.factory.DefaultSessionFactory;
import app.extensions.remote.EnabledPokerAppStore;
import app.extensions.remote.AppExtensionsRepository;
import app.extensions.remote.PokerAppProtocolReader;
import app.fuel.billing.BillingStatusRepository;
import app.fuel.billing.BalanceStore;
import app.fuel.billing.FuelNames;
import app.extensions.remote.AppClickRelay;
import app.fuel.billing.OverlayFlagStore;
import app.fuel.billing.DialogStateStore;
import app.feedback.RatingReminder;
import app.fuel.billing.DefaultContactsRepository;
import app.hint.clientconfig.ClientConfigRepositoryImpl;
import app.fuel.billing.TabNavigator;
import app.tcp.server.TokenRefreshTimer;
import app.tcp.server.MessagePresenter;
import app.trainer.actions.ReportSender;
import app.trainer.actions.TrackingInfoAction;
import app.auth.DeviceInfoSender;
import app.trainer.actions.PushRegistrationAction;
import app.trainer.actions.MetricsChannel;
import app.auth.ClientLogsSender;
import app.deviceids.factory.TemplateServiceFactory;
import app.metrics.sender.LogEventSender;
import app.logs.data.LocalLogEventStore;
import app.logs.data.GrpcClientMetrics;
import app.logs.data.GrpcClientLogs;
import app.auth.DataUsageTracker;
import app.fuel.billing.HintOverlayController;
import app.fuel.billing.HintSettingsRepository;
import app.fuel.billing.OverlayPositionStore;
import app.fuel.billing.DefaultIconSettingsRepository;
import app.fuel.billing.FlagPreferenceStore;
import app.overlay.OverlayManager;
import app.overlay.layout.ViewControllerFactory;
import app.overlay.layout.OverlayLayouts;
import app.overlay.position.OverlayPositioner;
import app.extensions.remote.PokerAppIdRelay;
import app.extensions.remote.PackageSignatureChecker;
import app.fuel.billing.PokerAppNames;
import media.PokerAppRepositoryImpl;
import app.auth.logout.LogoutPresenter;
import app.auth.logout.LogoutController;
import app.auth.logout.LogoutPresenterHolder;
import app.auth.AnimatedCounter;
import app.auth.SocialSignOutHandler;
import social.SocialProviderWrapper;
import app.fuel.billing.SocialProviderStore;
import app.profile.settings.ProfileDelegate;
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeStateStore;
import feedback.rating.gateway.RatingGateway;
import talvaria.auth.users.grpc.NativeSessionFlag;
import app.presentation.fragments.main.container.MainContainerFragment;
import app.presentation.fragments.main.container.MainContainerFragmentInjector;
import app.presentation.fragments.main.container.MainContainerViewModel;
import app.presentation.fragments.main.container.MainContainerViewModelKey;
import app.config.resources.ResourcesAppConfig;
import io.grpc.ClientInterceptor;
import app.auth.DeepLinkHandler;
import app.presentation.fragments.permissions.PermissionsFragment;
import app.presentation.fragments.permissions.PermissionsFragmentComponent;
import app.presentation.fragments.permissions.PermissionsFragmentInjector;
import app.presentation.fragments.permissions.PermissionsViewModel;
import app.presentation.fragments.permissions.PermissionsViewModelKey;
import app.auth.logout.AuthorizedPresenter;
import app.realmoney.connectivity.ConnectivityAdapter;
import app.tabs.source.TabSourceDelegate;
import z.adv.presentation.core.utils.permissions.OverlayPermissionChecker;
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver;
import z.adv.presentation.fragments.main.authway.AuthWayFragment;
import z.adv.presentation.fragments.main.authway.AuthWayFragmentComponent;
import z.adv.presentation.fragments.main.authway.AuthWayFragmentInjector;
import z.adv.presentation.fragments.main.authway.AuthWayViewModel;
import z.adv.presentation.fragments.main.authway.AuthWayViewModelKey;
import z.adv.presentation.fragments.main.authway.auth.facebook.FacebookPresenter;
import z.adv.presentation.core.utils.networkconnected.NetworkConnectedObserver;
import androidx.viewbinding.ViewBinding;
import z.adv.presentation.core.mvvm.BaseViewModel;
import z.adv.presentation.core.mvvm.state.SavedState;
import z.adv.presentation.core.mvvm.state.ViewEvent;
import z.adv.presentation.core.mvvm.state.ViewState;
import z.adv.presentation.fragments.core.BaseFragment;
import z.adv.presentation.fragments.core.BaseFragmentInjector;
import z.adv.presentation.fragments.main.authway.auth.google.GoogleAuthHandler;
import z.adv.presentation.fragments.core.BaseDialogFragmentInjector;
import z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordComponent;
import z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordFragment;
import z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordFragmentFieldInjector;
import z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordViewModel;
import z.adv.presentation.fragments.main.nativeauth.newpassword.NewPasswordViewModelKey;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerComponent;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerDialogFragment;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerViewModel;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.dialog.CountryPickerViewModelKey;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomComponent;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomDialogFragment;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomViewModel;
import z.adv.presentation.fragments.main.nativeauth.countrypicker.bottom.CountryPickerBottomViewModelKey;
import app.presentation.fragments.main.nativeauth.signin.SignInFragment;
import app.presentation.fragments.main.nativeauth.signin.SignInFragmentInjector;
import app.presentation.fragments.main.nativeauth.signin.SignInFragmentMembersInjector;
import app.presentation.fragments.main.nativeauth.signin.SignInViewModel;
import app.presentation.fragments.main.nativeauth.signin.SignInViewModelNameProvider;
import presentation.fragments.main.nativeauth.signup.SignUpFragment;
import presentation.fragments.main.nativeauth.signup.SignUpFragmentInjector;
import presentation.fragments.main.nativeauth.signup.SignUpFragmentMembersInjector;
import presentation.fragments.main.nativeauth.signup.SignUpViewModel;
import presentation.fragments.main.nativeauth.signup.SignUpViewModelNameProvider;
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeFragment;
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeFragmentFieldInjector;
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeFragmentInjector;
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeViewModel;
import app.presentation.fragments.main.nativeauth.confirmcode.ConfirmCodeViewModelKey;
import app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordFragment;
import app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordFragmentInjector;
import app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordFragmentMembersInjector;
import app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordViewModel;
import app.presentation.fragments.main.nativeauth.recoverpassword.RecoverPasswordViewModelNameProvider;
import app.presentation.fragments.main.farmauth.FarmAuthFragment;
import app.presentation.fragments.main.farmauth.FarmAuthFragmentFieldInjector;
import app.presentation.fragments.main.farmauth.FarmAuthFragmentInjector;
import app.presentation.fragments.main.farmauth.FarmAuthViewModel;
import app.presentation.fragments.main.farmauth.FarmAuthViewModelKey;
import app.presentation.fragments.main.promocode.IntroPromoCodeFragment;
import app.presentation.fragments.main.promocode.IntroPromoCodeFragmentFieldInjector;
import app.presentation.fragments.main.promocode.IntroPromoCodeFragmentInjector;
import app.presentation.fragments.main.promocode.IntroPromoCodeViewModel;
import app.presentation.fragments.main.promocode.IntroPromoCodeViewModelNameProvider;
import app.presentation.fragments.main.signinerror.AuthErrorDialogFragment;
import app.presentation.fragments.main.signinerror.AuthErrorDialogFragmentInjector;
import app.presentation.fragments.main.signinerror.AuthErrorFragmentFieldInjector;
import app.presentation.fragments.main.signinerror.AuthErrorDialogViewModel;
import app.presentation.fragments.main.signinerror.AuthErrorViewModelNameProvider;
import adv.presentation.fragments.main.contacts.ContactsDialogFragment;
import adv.presentation.fragments.main.contacts.ContactsDialogFragmentComponent;
import adv.presentation.fragments.main.contacts.ContactsDialogViewModel;
import adv.presentation.fragments.main.contacts.ContactsViewModelKey;
import app.auth.logout.LinkValidator;
import app.billing.accrual.FuelProductsRepository;
import app.billing.accrual.PromoCodeRepository;
import app.client.core.domain.country.CountryRepository;
import app.client.core.domain.country.CountryRepositoryImpl;
import app.tabs.source.actions.FuelActions;
import app.tabs.source.actions.FuelActionsImpl;
import contacts.ContactsApi;
import contacts.ContactsDelegate;
import app.analytics.events.AnalyticsEventLogger;
import app.analytics.events2.AnalyticsEventTracker;
import app.analytics.events2.ShareLinkTracker;
import app.analytics.events2.TellUsReasonTracker;
import app.auth.BitmapImageLoader;
import app.auth.FavoritesSyncer;
import app.auth.SignalSource;
import app.auth.logout.AppStateRouter;
import app.auth.logout.NumberRange;
import app.auth.logout.SettingsItemsProvider;
import app.auth.logout.WebViewReleaser;
import app.auth.logout.hints.TableHintPresenter;
import app.billing.accrual.AccrualListRepository;
import app.billing.accrual.PaymentRepository;
import app.billing.tariffs.LimitSelectionStore;
import app.billing.tariffs.TariffLimitsRepository;
import app.changelog.Changelog;
import app.changelog.ChangelogRepository;
import app.changelog.data.ChangelogRepository2;
import app.client.contract.clublink.ClubLinkStore;
import app.clientdata.search.ApplicationVersionStore;
import app.clientdata.search.ClientDataRepository;
import app.deviceids.factory.NetworkModule;
import app.faq.FaqRepository;
import app.faq.FaqSelectionStore;
import app.feature.alerts.AlertsRepository;
import app.feature.favorites.FavoriteAppRepository;
import app.feedback.GoogleFormBuilder;
import app.feedback.GoogleFormSubmitter;
import app.fuel.billing.FavoriteGameDataSource;
import app.fuel.billing.HintDismissStore;
import app.fuel.billing.PhotoRepository;
import app.fuel.billing.PreferenceFlagStore;
import app.fuel.billing.SubscriptionStepsStore;
import app.grpc.channel.GrpcClient;
import app.interview.remote.InterviewInfoRemoteSource;
import app.navigation.returnto.ReturnToAppDelegate;
import app.poker.client.ui.limit.LimitSelectionViewModel;
import app.poker.tutorial.TutorialManager;
import app.profile.avatar.UserAvatarDelegate;
import app.realmoney.install.InstalledAppAdapter;
import app.realmoney.tutorial.TutorialAdapter;
import app.realmoney.url.RealMoneyUrlProvider;
import app.retrofit.EventApi;
import app.settings.balance.BalanceDomainWrapper;
import app.settings.tablehint.TableHintSettingsWrapper;
import app.settings.wrapper.BalanceSettingsWrapper;
import app.settings.wrapper.IconSettingsWrapper;
import app.settings.wrapper.TextSettingsWrapper;
import app.tabs.source.actions.OrderPaymentLinks;
import app.tabs.source.actions.ProductSourceImpl;
import app.tabs.source.actions.StepDelegate;
import app.template.list.ClientConfigTemplateRepository;
import app.template.list.TemplateManager;
import app.update.changelog.UpdateChangelogChecker;
import app.update.ui.UpdateViewModel;
import app.warning.WarningRepository;
import com.app.core.domain.clubpoker.ClubPoker;
import com.app.core.domain.news.NewsStateImpl;
import com.app.core.domain.welcome.TrialGateImpl;
import com.example.app.domain.faq.SelectableFaqRepository;
import feedback.rating.sender.RatingSubmitter;
import image.FilteredImageSource;
import invitation.InvitationRepository;
import sylevan.SyleVanDelegate;
import templates.TemplatePresenter;
import velralin.VelraLinStoreWrapper;
import z.adv.core.permissions.ReadPhoneStatePermissionChecker;
import z.adv.presentation.core.utils.localization.LanguageWebViewObserver;
import z.adv.presentation.core.utils.packageadded.PackageAddedObserver;

/**
 * The application's component, written by hand in the form Dagger generates for Hilt: the singleton
 * component ({@link ReceiverLayerBase}) with its activity-retained ({@link ServiceLayerBase}),
 * activity ({@link ActivityLayerBase}), fragment and view-model ({@link ApplicationLayerBase})
 * components. It creates the app's classes, each interface as the implementation in the tree, and
 * hands them to the injectors and view models. View models are found by their XViewModelName key,
 * which is the view model's class name.
 */
public final class DaggerAppComponent extends ReceiverLayerBase {
  /**
   * This is the only input the component needs. The constructor sets it once, and context() and
   * application() read it from then on.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Held as a plain field rather than a provider and made along with the component.
   * navigationHelperProvider and commandQueue() both call into this one object.
   */
  private final RouterProvider routerProvider = new RouterProvider();

  /**
   * Opens both preference files, the plain one and the encrypted one, for the two preference store
   * providers below.
   */
  private final PreferencesProvider preferencesProvider = new PreferencesProvider();

  /**
   * Turns an opened SharedPreferences into the PreferenceStore the rest of the graph reads.
   * createSource serves the plain file and createCachedSource the encrypted one.
   */
  private final DeviceIdSourceFactory deviceIdSourceFactory = new DeviceIdSourceFactory();

  /**
   * DoubleCheck.provider runs the wrapped factory at most once, on the first get(), under a lock;
   * every later get() returns that first instance. Nothing is built when the component itself is
   * constructed.
   */
  private final Provider<SchedulerProvider> schedulerProvider = DoubleCheck.provider(SchedulerProvider::new);

  /**
   * The one NavigationHelper for the app. View models that take it and commandQueue(), which binds
   * a queue to it for BaseFragment and EntryActivity, all use this same instance.
   */
  private final Provider<NavigationHelper> navigationHelperProvider = DoubleCheck.provider(() -> routerProvider.createRouter());

  /**
   * The main preference store. Its first get() opens the plain preferences file and wraps it. Many
   * providers below read it, so it is built as soon as any of them is first requested.
   */
  private final Provider<PreferenceStore> preferenceStoreProvider = DoubleCheck.provider(() -> {
    SharedPreferences preferences = preferencesProvider.openPreferences(context());
    return deviceIdSourceFactory.createSource(preferences, preferencesProvider.createPreferenceStore(preferences));
  });

  /**
   * One install referrer object, also passed to Analytics and TrackingInfoAction, so all three
   * work on the same instance.
   */
  private final Provider<InstallReferrerAnalytics> installReferrerProvider = DoubleCheck.provider(() -> new InstallReferrerAnalytics(preferenceStoreProvider.get(), context()));

  /**
   * One device uuid store, shared by AuthSessionManager, ClientLogsSender and TrackingInfoAction.
   */
  private final Provider<DeviceUuidStore> deviceUuidStoreProvider = DoubleCheck.provider(() -> new DeviceUuidStore(preferenceStoreProvider.get()));

  /**
   * Shared by PushNotifications and PushRegistrationAction, so both use one token source instance.
   */
  private final Provider<PushyTokenProvider> pushyTokenProvider = DoubleCheck.provider(() -> new PushyTokenProvider(context()));

  /**
   * The logs database is created once, on the first get(). LogQueue and ClientLogsSender both
   * receive this store and so work on the same database object.
   */
  private final Provider<ClientLogStore> clientLogStoreProvider = DoubleCheck.provider(() -> new ClientLogStore(DatabaseModule.INSTANCE.createLogsDatabase(context())));

  /**
   * Shared by AuthRepositoryImpl and DataUsageTracker.
   */
  private final Provider<AnalyticsStorage> analyticsStorageProvider = DoubleCheck.provider(() -> new AnalyticsStorage(preferenceStoreProvider.get()));

  /**
   * One monitor over the ConnectivityManager. NetworkConnectedObserver, RetryTransformers,
   * ClientLogsSender, ReportSender, ConnectivityReceiver and every ConnectivityAdapter made here
   * all take this instance.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider = DoubleCheck.provider(() -> new NetworkMonitor(connectivityManager()));

  /**
   * The cast relies on getSystemService returning a TelephonyManager for TELEPHONY_SERVICE. The
   * result is shared by LocaleRepository, App and the country repository.
   */
  private final Provider<CountryCodeProvider> countryCodeProvider = DoubleCheck.provider(() -> new CountryCodeProvider(
      (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)));

  /**
   * One LocaleRepository. localeSettings() hands this same object to callers outside the graph,
   * and many view models and helpers below take it as well.
   */
  private final Provider<LocaleRepository> localeRepositoryProvider = DoubleCheck.provider(() -> new LocaleRepository(
      preferenceStoreProvider.get(), context(), countryCodeProvider.get()));

  /**
   * Wraps the shared LocaleRepository; App receives it as its localization store.
   */
  private final Provider<DefaultLocaleSettings> defaultLocaleSettingsProvider = DoubleCheck.provider(() -> new DefaultLocaleSettings(localeRepositoryProvider.get()));

  /**
   * A second preference store over an encrypted file, built with the Secondary and cached calls
   * instead of the plain ones. In this component only SessionStore takes it, next to the plain
   * store.
   */
  private final Provider<PreferenceStore> encryptedPreferenceStoreProvider = DoubleCheck.provider(() -> {
    SharedPreferences preferences = preferencesProvider.createEncryptedPreferences(context());
    return deviceIdSourceFactory.createCachedSource(preferences, preferencesProvider.createPreferenceStoreSecondary(preferences));
  });

  /**
   * The DeviceProfileRepository is made only here, so one exists inside this singleton.
   */
  private final Provider<DeviceIdRepository> deviceIdRepositoryProvider = DoubleCheck.provider(() -> new DeviceIdRepository(new DeviceProfileRepository(context())));

  /**
   * One instance, used both by AuthRepositoryImpl and inside Analytics.
   */
  private final Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider = DoubleCheck.provider(() -> new AppsFlyerAnalytics(context(), deviceIdRepositoryProvider.get()));

  /**
   * Shared by AuthRepositoryImpl, AuthSessionManager and LogQueue, so all three read one session
   * id source.
   */
  private final Provider<SessionIdProvider> sessionIdProvider = DoubleCheck.provider(() -> new SessionIdProvider(preferenceStoreProvider.get()));

  /**
   * Shared by both auth managers, the poker app repository and each FavoritesSyncer.
   */
  private final Provider<FavoriteAppsRepository> favoriteAppsRepositoryProvider = DoubleCheck.provider(() -> new FavoriteAppsRepository(preferenceStoreProvider.get()));

  /**
   * Shared by both auth managers and the poker app repository.
   */
  private final Provider<DefaultFavoriteStore> defaultFavoriteStoreProvider = DoubleCheck.provider(() -> new DefaultFavoriteStore(preferenceStoreProvider.get()));

  /**
   * Passed to every channel built through ChannelFactory in this component, the auth channel
   * included, and to DefaultSessionFactory.
   */
  private final Provider<NetworkInterceptorFactory> interceptorFactoryProvider = DoubleCheck.provider(() -> new NetworkInterceptorFactory(connectivityManager()));

  /**
   * Built once and passed to every channel made through ChannelFactory here.
   */
  private final Provider<GrpcOptions> grpcOptionsProvider = DoubleCheck.provider(() -> ChannelFactory.INSTANCE.newDefaultOptions());

  /** The auth endpoint's channel: users and farm sign-in, without the auth interceptor. */
  private final Provider<GrpcClient> authChannelProvider = DoubleCheck.provider(() -> ChannelFactory.INSTANCE.newFactoryChannelB(
      context(), grpcOptionsProvider.get(), interceptorFactoryProvider.get()));

  /** Holds the promo-code repository last made, so that signing in clears its intro flag. */
  private final Provider<StateHolderImpl> promoCodeHolderProvider = DoubleCheck.provider(StateHolderImpl::new);

  /**
   * The BitmapProcessor is made only inside this singleton. AuthRepositoryImpl and each
   * UserAvatarDelegate share the repository.
   */
  private final Provider<ProfileImageRepository> profileImageRepositoryProvider = DoubleCheck.provider(() -> new ProfileImageRepository(
      context(), preferenceStoreProvider.get(), schedulerProvider.get(), new BitmapProcessor(context())));

  /** The app's session: the native account's and a farm account's sign-in both keep theirs here. */
  private final Provider<SessionStore> sessionStoreProvider = DoubleCheck.provider(() -> new SessionStore(
      preferenceStoreProvider.get(), encryptedPreferenceStoreProvider.get()));

  /**
   * Native-account auth, with UsersGrpcAuthService built on the auth channel. The auth interceptor
   * is itself built from the player, which wraps this repository, so adding the interceptor to
   * that channel would make the provider chain call itself. The AcknowledgementStore made here is
   * a separate instance from the one in trialGate(), over the same preference store.
   */
  private final Provider<AuthRepositoryImpl> authRepositoryProvider = DoubleCheck.provider(() -> new AuthRepositoryImpl(
      schedulerProvider.get(),
      networkMonitorProvider.get(),
      deviceIdRepositoryProvider.get(),
      localeRepositoryProvider.get(),
      appsFlyerAnalyticsProvider.get(),
      new UsersGrpcAuthService(authChannelProvider.get()),
      sessionStoreProvider.get(),
      favoriteAppsRepositoryProvider.get(),
      defaultFavoriteStoreProvider.get(),
      sessionIdProvider.get(),
      profileImageRepositoryProvider.get(),
      new AcknowledgementStore(preferenceStoreProvider.get()),
      analyticsStorageProvider.get(),
      promoCodeHolderProvider.get()));

  /**
   * Farm-account auth. FarmAuthClient and RemoteRequest are made only inside this singleton, on
   * the same auth channel and SessionStore as AuthRepositoryImpl. The FarmAccountStore here is a
   * separate instance from those made by logoutControllerProvider and profileSettings().
   */
  private final Provider<AuthSessionManager> authSessionManagerProvider = DoubleCheck.provider(() -> new AuthSessionManager(
      schedulerProvider.get(),
      new FarmAuthClient(authChannelProvider.get()),
      new RemoteRequest(sessionStoreProvider.get()),
      deviceUuidStoreProvider.get(),
      favoriteAppsRepositoryProvider.get(),
      defaultFavoriteStoreProvider.get(),
      sessionIdProvider.get(),
      new FarmAccountStore(preferenceStoreProvider.get(), context())));

  /**
   * The Player is a FarmAuthRepository over both auth managers. Its first get() builds both of
   * them and the auth channel. The auth interceptor, LogQueue, TokenRefreshTimer,
   * LogoutController, LogoutPresenter and each AnimatedCounter use this instance.
   */
  private final Provider<Player> playerProvider = DoubleCheck.provider(() -> new FarmAuthRepository(authSessionManagerProvider.get(), authRepositoryProvider.get()));

  /**
   * App receives this instance. Building it builds the player and with it both auth managers.
   */
  private final Provider<LogQueue> logQueueProvider = DoubleCheck.provider(() -> new LogQueue(
      playerProvider.get(), sessionIdProvider.get(), clientLogStoreProvider.get()));

  /**
   * Analytics combines the shared AppsFlyer and install referrer objects with Yandex, Facebook and
   * remote-config services that are made once, here. getHost() returns this instance.
   */
  private final Provider<Analytics> analyticsProvider = DoubleCheck.provider(() -> new Analytics(
      appsFlyerAnalyticsProvider.get(),
      new YandexAnalytics(context()),
      new FacebookAnalytics(context()),
      new FirebaseRemoteConfigService(context()),
      installReferrerProvider.get()));

  /**
   * Given to App; it wraps the shared NetworkMonitor.
   */
  private final Provider<NetworkConnectedObserver> networkConnectedObserverProvider = DoubleCheck.provider(() -> new NetworkConnectedObserver(networkMonitorProvider.get()));

  /**
   * App and PushReceiver get this same instance, so the receiver hands pushes to the object App
   * holds.
   */
  private final Provider<PushNotifications> pushNotificationsProvider = DoubleCheck.provider(() -> new PushNotifications(
      schedulerProvider.get(), pushyTokenProvider.get(), new PushNotifier(context())));

  /**
   * Lingver.getInstance() is read on this provider's first get(), not when the component is built.
   * Fragments, LanguageWebViewObserver and the language view models share the result.
   */
  private final Provider<LocaleManager> localeManagerProvider = DoubleCheck.provider(() -> new LocaleManager(Lingver.getInstance(), localeRepositoryProvider.get()));

  /**
   * App config read from resources; many fragments and view models below take this one instance.
   */
  private final Provider<ResourcesAppConfig> appConfigProvider = DoubleCheck.provider(() -> new ResourcesAppConfig(context()));

  /**
   * Shared retry helpers over the scheduler and the NetworkMonitor.
   */
  private final Provider<RetryTransformers> retryProvider = DoubleCheck.provider(() -> new RetryTransformers(schedulerProvider.get(), networkMonitorProvider.get()));

  /**
   * Adds authentication to the calls on the other channels. Its first get() builds the player, and
   * through it both auth managers and the auth channel.
   */
  private final Provider<ClientInterceptor> authInterceptorProvider = DoubleCheck.provider(() -> ChannelFactory.INSTANCE.newAuthInterceptor(playerProvider.get()));

  /**
   * FacadeClient runs on a full channel with the auth interceptor. The trainer session,
   * ReportSender, TrackingInfoAction, DeviceInfoSender, PushRegistrationAction and each
   * InvitationRepository share it.
   */
  private final Provider<FacadeClient> facadeClientProvider = DoubleCheck.provider(() -> new FacadeClient(ChannelFactory.INSTANCE.newAuthFullChannelA(
      context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get())));

  /** The client-config endpoint's channel: client config and hint templates. */
  private final Provider<GrpcClient> clientConfigChannelProvider = DoubleCheck.provider(() -> ChannelFactory.INSTANCE.newAuthPartialChannelD(
      context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()));

  /**
   * One billing channel, shared by BillingStatusRepository and by each TariffLimitsRepository,
   * FavoriteGameDataSource and AccrualListRepository made below.
   */
  private final Provider<GrpcClient> billingChannelProvider = DoubleCheck.provider(() -> ChannelFactory.INSTANCE.newAuthPartialChannelB(
      context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()));

  /**
   * Client config on the client-config channel; the trainer session, trialGate(), clubPoker(),
   * TableHintPresenter and ProfileDelegate read this one instance.
   */
  private final Provider<ClientConfigRepositoryImpl> clientConfigProvider = DoubleCheck.provider(() -> new ClientConfigRepositoryImpl(
      preferenceStoreProvider.get(), clientConfigChannelProvider.get(), schedulerProvider.get()));

  /**
   * Shared by the trainer session and each TrialGateImpl.
   */
  private final Provider<BillingStatusRepository> billingStatusProvider = DoubleCheck.provider(() -> new BillingStatusRepository(
      billingChannelProvider.get(), schedulerProvider.get()));

  /**
   * The partial channel E is built inside this provider and used by nothing else. The repository
   * itself feeds the changelog, version store, club links, warnings and FAQ.
   */
  private final Provider<ClientDataRepository> clientDataProvider = DoubleCheck.provider(() -> new ClientDataRepository(
      ChannelFactory.INSTANCE.newAuthPartialChannelE(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
      schedulerProvider.get()));

  /**
   * The full channel D and the PackageSignatureChecker are made only here. The trainer session,
   * the poker app repository, limitSelection() and favoriteApps() share the repository.
   */
  private final Provider<AppExtensionsRepository> appExtensionsProvider = DoubleCheck.provider(() -> new AppExtensionsRepository(
      context(),
      ChannelFactory.INSTANCE.newAuthFullChannelD(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
      new PackageSignatureChecker(context()),
      schedulerProvider.get(),
      retryProvider.get(),
      new PokerAppNames(),
      appConfigProvider.get()));

  /**
   * Shared by the poker app repository and the trainer session, so both hold one store.
   */
  private final Provider<EnabledPokerAppStore> enabledPokerAppStoreProvider = DoubleCheck.provider(EnabledPokerAppStore::new);

  /**
   * Shared by the poker app repository and the trainer session.
   */
  private final Provider<PokerAppProtocolReader> pokerAppProtocolReaderProvider = DoubleCheck.provider(() -> new PokerAppProtocolReader(context()));

  /**
   * The same relay object is passed to the poker app repository and the trainer session.
   */
  private final Provider<AppClickRelay> appClickRelayProvider = DoubleCheck.provider(AppClickRelay::new);

  /**
   * The poker app repository is reached through this provider. It is shared by LogoutController,
   * AppStateRouter and the Home, Tutorial, Apps, Connected, Running and TutorialStart view models.
   */
  private final Provider<PokerAppRepositoryImpl> mediaStoreProvider = DoubleCheck.provider(() -> new PokerAppRepositoryImpl(
      appConfigProvider.get(), appExtensionsProvider.get(), enabledPokerAppStoreProvider.get(), pokerAppProtocolReaderProvider.get(),
      favoriteAppsRepositoryProvider.get(), defaultFavoriteStoreProvider.get(), appClickRelayProvider.get()));

  /**
   * Shared by OverlayPresenter, the trainer session and each BalanceDomainWrapper, so they work on
   * one balance object.
   */
  private final Provider<BalanceStore> balanceStoreProvider = DoubleCheck.provider(BalanceStore::new);

  /**
   * Every TabSourceDelegate made in this component wraps this one navigator, as does the trainer
   * session.
   */
  private final Provider<TabNavigator> tabNavigatorProvider = DoubleCheck.provider(TabNavigator::new);

  /**
   * The trainer session and LogoutPresenter get this same holder.
   */
  private final Provider<LogoutPresenterHolder> logoutPresenterHolderProvider = DoubleCheck.provider(LogoutPresenterHolder::new);

  /**
   * Shared by the overlay layouts, HintOverlayController, the trainer's template service,
   * TemplateManager and TemplatePresenter.
   */
  private final Provider<OverlayPositionStore> overlayPositionStoreProvider = DoubleCheck.provider(() -> new OverlayPositionStore(context(), preferenceStoreProvider.get()));

  /**
   * Shared by HintOverlayController and each TextSettingsWrapper.
   */
  private final Provider<HintSettingsRepository> hintSettingsRepositoryProvider = DoubleCheck.provider(() -> new HintSettingsRepository(
      preferenceStoreProvider.get(), context()));

  /**
   * Shared by OverlayPresenter, TableHintPresenter, TemplatePresenter and each
   * TableHintSettingsWrapper.
   */
  private final Provider<HintOverlayController> hintOverlayControllerProvider = DoubleCheck.provider(() -> new HintOverlayController(
      hintSettingsRepositoryProvider.get(), overlayPositionStoreProvider.get(), preferenceStoreProvider.get()));

  /**
   * Shared by the trainer session and the InstalledAppAdapter built for Home.
   */
  private final Provider<PokerAppIdRelay> pokerAppIdRelayProvider = DoubleCheck.provider(PokerAppIdRelay::new);

  /**
   * Sends stored client logs over its own partial channel G. The Settings view model receives this
   * same sender as the trainer session.
   */
  private final Provider<ClientLogsSender> clientLogsSenderProvider = DoubleCheck.provider(() -> new ClientLogsSender(context(),
      schedulerProvider.get(), networkMonitorProvider.get(), clientLogStoreProvider.get(),
      new GrpcClientLogs(ChannelFactory.INSTANCE.newAuthPartialChannelG(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get())),
      deviceUuidStoreProvider.get()));

  /**
   * The OverlayManager, together with its ViewControllerFactory, OverlayLayouts and
   * OverlayPositioner, is made only inside this singleton. The DefaultIconSettingsRepository and
   * FlagPreferenceStore made here are separate from those the settings view models build.
   */
  private final Provider<OverlayPresenter> overlayPresenterProvider = DoubleCheck.provider(() -> new OverlayPresenter(
      appConfigProvider.get(),
      hintOverlayControllerProvider.get(),
      new DefaultIconSettingsRepository(preferenceStoreProvider.get(), context()),
      new FlagPreferenceStore(preferenceStoreProvider.get()),
      balanceStoreProvider.get(),
      new OverlayManager(context(), appConfigProvider.get(), new ViewControllerFactory(appConfigProvider.get()),
          new OverlayLayouts(overlayPositionStoreProvider.get()), new OverlayPositioner(context())),
      localeRepositoryProvider.get()));

  /**
   * The trainer session. Objects made with new in this argument list exist only inside it, such as
   * ClockSynchronizer, ScreenInfo, TokenRefreshTimer and LogEventSender with its own metrics
   * database and channel C. app.fuel.billing.SessionStore is a different class from the imported
   * SessionStore. templatePresenterProvider and templateManagerProvider are declared further down
   * and named through this; they are already set when this lambda runs, because DoubleCheck calls
   * it only on the first get().
   */
  private final Provider<TrainerSessionController> trainerSessionProvider = DoubleCheck.provider(() -> new TrainerSessionController(
      context(),
      new ClockSynchronizer(retryProvider.get()),
      appConfigProvider.get(),
      preferenceStoreProvider.get(),
      schedulerProvider.get(),
      retryProvider.get(),
      localeRepositoryProvider.get(),
      new ScreenInfo(context()),
      navigationHelperProvider.get(),
      overlayPresenterProvider.get(),
      facadeClientProvider.get(),
      new app.fuel.billing.SessionStore(preferenceStoreProvider.get()),
      new DefaultSessionFactory(context(), grpcOptionsProvider.get(), interceptorFactoryProvider.get(), authInterceptorProvider.get()),
      enabledPokerAppStoreProvider.get(),
      appExtensionsProvider.get(),
      pokerAppProtocolReaderProvider.get(),
      billingStatusProvider.get(),
      balanceStoreProvider.get(),
      pokerAppIdRelayProvider.get(),
      new FuelNames(),
      appClickRelayProvider.get(),
      new OverlayFlagStore(preferenceStoreProvider.get()),
      new DialogStateStore(preferenceStoreProvider.get()),
      new RatingReminder(preferenceStoreProvider.get()),
      new DefaultContactsRepository(context()),
      clientConfigProvider.get(),
      tabNavigatorProvider.get(),
      new TokenRefreshTimer(playerProvider.get()),
      new MessagePresenter(context()),
      new ReportSender(context(), networkMonitorProvider.get(), facadeClientProvider.get()),
      new TrackingInfoAction(schedulerProvider.get(), retryProvider.get(), facadeClientProvider.get(), installReferrerProvider.get(), deviceUuidStoreProvider.get()),
      new DeviceInfoSender(schedulerProvider.get(), retryProvider.get(), facadeClientProvider.get(), deviceIdRepositoryProvider.get()),
      new PushRegistrationAction(schedulerProvider.get(), retryProvider.get(), facadeClientProvider.get(), pushyTokenProvider.get()),
      new MetricsChannel(),
      clientLogsSenderProvider.get(),
      new TemplateServiceFactory().create(appConfigProvider.get(), context(), this.templatePresenterProvider.get(), this.templateManagerProvider.get(), overlayPositionStoreProvider.get()),
      new LogEventSender(schedulerProvider.get(), new LocalLogEventStore(DatabaseModule.INSTANCE.createClientMetricLogDatabase(context())),
          new GrpcClientMetrics(ChannelFactory.INSTANCE.newAuthPartialChannelC(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()))),
      analyticsProvider.get(),
      new DataUsageTracker(authRepositoryProvider.get(), analyticsProvider.get(), analyticsStorageProvider.get()),
      logoutPresenterHolderProvider.get(),
      new DeepLinkResolverImpl()));

  /** The confirm-code states shared by sign-up, recover password and the confirm-code screen. */
  private final Provider<ConfirmCodeStateStore> confirmCodeStateStoreProvider = DoubleCheck.provider(ConfirmCodeStateStore::new);

  /**
   * CountryRepositoryImpl wraps app.fuel.billing.CountryRepository, a different class with the
   * same simple name as the interface. Both country pickers and the sign-in, sign-up, password and
   * profile view models share it.
   */
  private final Provider<CountryRepository> countryRepositoryProvider = DoubleCheck.provider(() -> new CountryRepositoryImpl(
      new app.fuel.billing.CountryRepository(context(), countryCodeProvider.get(), localeRepositoryProvider.get(), schedulerProvider.get())));

  /**
   * Its DefaultContactsRepository is a separate instance from the one inside the trainer session.
   * Many view models share this ContactsApi.
   */
  private final Provider<ContactsApi> contactsProvider = DoubleCheck.provider(() -> new ContactsDelegate(new DefaultContactsRepository(context())));

  /**
   * Its full channel E is built only here. Every FuelActionsImpl from fuelActions() shares this
   * repository.
   */
  private final Provider<FuelProductsRepository> fuelProductsProvider = DoubleCheck.provider(() -> new FuelProductsRepository(
      ChannelFactory.INSTANCE.newAuthFullChannelE(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
      schedulerProvider.get()));

  /**
   * Its FarmAccountStore is a new instance over the same preference store. It shares the
   * ConfirmCodeStateStore with the sign-up and password screens. LogoutPresenter and the
   * authorized container view model take this controller.
   */
  private final Provider<LogoutController> logoutControllerProvider = DoubleCheck.provider(() -> new LogoutController(
      appConfigProvider.get(),
      navigationHelperProvider.get(),
      trainerSessionProvider.get(),
      playerProvider.get(),
      new AnimatedCounter(playerProvider.get()),
      new SocialSignOutHandler(context()),
      mediaStoreProvider.get(),
      analyticsProvider.get(),
      new SocialProviderWrapper(new SocialProviderStore(preferenceStoreProvider.get())),
      new ProfileDelegate(new app.fuel.billing.FarmAccountStore(preferenceStoreProvider.get(), context()), clientConfigProvider.get()),
      confirmCodeStateStoreProvider.get()));

  /**
   * Shares the LogoutPresenterHolder with the trainer session. The main container, authorized
   * container, profile, edit profile, security code and settings view models get this presenter.
   */
  private final Provider<LogoutPresenter> logoutPresenterProvider = DoubleCheck.provider(() -> new LogoutPresenter(
      schedulerProvider.get(), playerProvider.get(), logoutControllerProvider.get(), logoutPresenterHolderProvider.get()));

  /**
   * Built with its own TabSourceDelegate over the shared navigator. The sign-in screens that
   * finish a sign-in all get this one presenter.
   */
  private final Provider<AuthorizedPresenter> authorizedPresenterProvider = DoubleCheck.provider(() -> new AuthorizedPresenter(
      navigationHelperProvider.get(), new TabSourceDelegate(tabNavigatorProvider.get()), trainerSessionProvider.get()));

  /** One signal stream: the tabs container asks for an action and the screens that show it answer. */
  private final Provider<SignalSource> signalSourceProvider = DoubleCheck.provider(SignalSource::new);

  /** The subscription steps shared by the subscription and payment-method screens. */
  private final Provider<StepDelegate> stepDelegateProvider = DoubleCheck.provider(() -> new StepDelegate(new SubscriptionStepsStore(context())));

  /**
   * One store, so each LimitSelectionViewModel from limitSelection() sees the selection made
   * through an earlier one.
   */
  private final Provider<LimitSelectionStore> limitSelectionStoreProvider = DoubleCheck.provider(LimitSelectionStore::new);

  /**
   * Each TutorialAdapter made below wraps this one manager.
   */
  private final Provider<TutorialManager> tutorialManagerProvider = DoubleCheck.provider(() -> new TutorialManager(
      preferenceStoreProvider.get(), appConfigProvider.get()));

  /**
   * The inner app.changelog.data.ChangelogRepository is a different class from the imported
   * app.changelog.ChangelogRepository that changelog() builds over this provider. updateView()
   * also reads this provider.
   */
  private final Provider<ChangelogRepository2> changelogRepository2Provider = DoubleCheck.provider(() -> new ChangelogRepository2(
      preferenceStoreProvider.get(), schedulerProvider.get(), context(),
      new app.changelog.data.ChangelogRepository(localeRepositoryProvider.get(), clientDataProvider.get()), appConfigProvider.get()));

  /**
   * Shared by TemplateManager and TemplatePresenter, on the client-config channel.
   */
  private final Provider<ClientConfigTemplateRepository> templateRepositoryProvider = DoubleCheck.provider(() -> new ClientConfigTemplateRepository(
      clientConfigChannelProvider.get(), schedulerProvider.get(), retryProvider.get()));

  /**
   * Takes the client-config channel directly as well as through the template repository. The
   * trainer session, TableHintPresenter and TemplatePresenter share it.
   */
  private final Provider<TemplateManager> templateManagerProvider = DoubleCheck.provider(() -> new TemplateManager(
      preferenceStoreProvider.get(), clientConfigChannelProvider.get(), schedulerProvider.get(), overlayPositionStoreProvider.get(),
      templateRepositoryProvider.get()));

  /**
   * Shared by AppStateRouter and TemplatePresenter.
   */
  private final Provider<TableHintPresenter> tableHintPresenterProvider = DoubleCheck.provider(() -> new TableHintPresenter(
      schedulerProvider.get(), templateManagerProvider.get(), clientConfigProvider.get(), hintOverlayControllerProvider.get()));

  /** The hint templates being edited, shared by the template list, edit and name screens and Home. */
  private final Provider<TemplatePresenter> templatePresenterProvider = DoubleCheck.provider(() -> new TemplatePresenter(
      tableHintPresenterProvider.get(), schedulerProvider.get(), overlayPositionStoreProvider.get(), templateManagerProvider.get(),
      templateRepositoryProvider.get(), hintOverlayControllerProvider.get()));

  /**
   * Returns a new ChangelogRepository on each call, wrapping the shared ChangelogRepository2. Each
   * view model that takes a changelog gets its own wrapper.
   */
  private Changelog changelog() {
    return new ChangelogRepository(context(), changelogRepository2Provider.get());
  }

  /**
   * Each call builds a new UpdateViewModel with its own checker and ApplicationVersionStore, so
   * TabsContainer, Home and Settings each hold a separate one.
   */
  private UpdateViewModel updateView() {
    return new UpdateViewModel(new UpdateChangelogChecker(preferenceStoreProvider.get(),
        new ApplicationVersionStore(clientDataProvider.get(), schedulerProvider.get()), changelogRepository2Provider.get()));
  }

  /**
   * A new router on each call, built entirely from shared singletons.
   */
  private AppStateRouter appStateRouter() {
    return new AppStateRouter(navigationHelperProvider.get(), mediaStoreProvider.get(), analyticsProvider.get(), appConfigProvider.get(),
        tableHintPresenterProvider.get());
  }

  /**
   * A new gate on each call; its AcknowledgementStore is a new instance too, over the shared
   * preference store.
   */
  private TrialGateImpl trialGate() {
    return new TrialGateImpl(new AcknowledgementStore(preferenceStoreProvider.get()), billingStatusProvider.get(), clientConfigProvider.get(),
        appConfigProvider.get());
  }

  /**
   * A new ClubPoker on each call, with a new ClubLinkStore over the shared client data repository.
   */
  private ClubPoker clubPoker() {
    return new ClubPoker(localeRepositoryProvider.get(), clientConfigProvider.get(),
        new ClubLinkStore(preferenceStoreProvider.get(), clientDataProvider.get()));
  }

  /**
   * Builds a whole HTTP stack on each call, from the logger to the client, Retrofit and the form
   * API. The Home and Settings view models therefore each get their own.
   * app.fuel.billing.SessionStore is not the imported SessionStore.
   */
  private RatingSubmitter ratingSender() {
    NetworkModule network = new NetworkModule();
    EventApi formApi = network.createGoogleFormApi(network.createRetrofit(network.createHttpClient(network.createHttpLogger())));
    return new RatingSubmitter(new GoogleFormBuilder(context()), localeRepositoryProvider.get(),
        new GoogleFormSubmitter(context(), schedulerProvider.get(), formApi), new RatingReminder(preferenceStoreProvider.get()),
        new app.fuel.billing.SessionStore(preferenceStoreProvider.get()));
  }

  /**
   * Each call builds a new partial channel through ChannelFactory for the interview source, while
   * the FacadeClient is the shared one.
   */
  private InvitationRepository invitations() {
    return new InvitationRepository(new InterviewInfoRemoteSource(preferenceStoreProvider.get(),
        ChannelFactory.INSTANCE.newAuthPartialChannel(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
        localeRepositoryProvider.get()), facadeClientProvider.get());
  }

  /**
   * A new view model on each call with its own TariffLimitsRepository. The LimitSelectionStore is
   * the shared one.
   */
  private LimitSelectionViewModel limitSelection() {
    return new LimitSelectionViewModel(appExtensionsProvider.get(), new TariffLimitsRepository(billingChannelProvider.get(), schedulerProvider.get()),
        limitSelectionStoreProvider.get());
  }

  /**
   * A new repository on each call, with its own FavoriteGameDataSource on the shared billing
   * channel.
   */
  private FavoriteAppRepository favoriteApps() {
    return new FavoriteAppRepository(appExtensionsProvider.get(), new FavoriteGameDataSource(billingChannelProvider.get(), schedulerProvider.get()),
        new PokerAppNames());
  }

  /**
   * A new ProfileDelegate with its own FarmAccountStore on each call; Home and Profile each get
   * one.
   */
  private ProfileDelegate profileSettings() {
    return new ProfileDelegate(new FarmAccountStore(preferenceStoreProvider.get(), context()), clientConfigProvider.get());
  }

  /**
   * A new observer with its own WebViewReleaser on each call. It shares the LocaleRepository and
   * LocaleManager.
   */
  private LanguageWebViewObserver languageWebViewObserver() {
    return new LanguageWebViewObserver(localeRepositoryProvider.get(), new WebViewReleaser(context()), localeManagerProvider.get());
  }

  /**
   * A new gateway on each call. The main container and auth-way view models build the same pair
   * inline.
   */
  private RatingGateway ratingPrompt() {
    return new RatingGateway(new NativeSessionFlag(preferenceStoreProvider.get()));
  }

  /**
   * Each call makes a new adapter, and every one of them wraps the same NetworkMonitor.
   */
  private ConnectivityAdapter connectivity() {
    return new ConnectivityAdapter(networkMonitorProvider.get());
  }

  /**
   * A new observer with a new OverlayPermissionChecker on each call. Each fragment that takes one
   * gets its own, while the navigator and analytics are shared.
   */
  private OverlayPermissionObserver overlayPermissionObserver() {
    return new OverlayPermissionObserver(navigationHelperProvider.get(), analyticsProvider.get(), new OverlayPermissionChecker(context()));
  }

  /** A new one each time: it reads whether the intro promo code is offered when it is made. */
  private FuelActions fuelActions() {
    // FuelActionsImpl, PromoCodeRepository and the full channel C are built anew on each call. The
    // FuelProductsRepository and the promo-code holder are the shared ones.
    return new FuelActionsImpl(retryProvider.get(), fuelProductsProvider.get(), new PromoCodeRepository(preferenceStoreProvider.get(),
        ChannelFactory.INSTANCE.newAuthFullChannelC(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
        schedulerProvider.get(), promoCodeHolderProvider.get()));
  }

  /**
   * Private, so a component comes only from Builder.build, after the module has been checked.
   */
  private DaggerAppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  /**
   * The only way to start building the component.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Reads the context from the module on each call; the providers call this rather than keeping
   * their own copy.
   */
  private Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  /**
   * Only internalFactoryFactory uses the Application.
   */
  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  /**
   * Looked up again on each call. NetworkMonitor and the interceptor factory get one when they are
   * built, and ConnectivityReceiver gets one on each injection.
   */
  private ConnectivityManager connectivityManager() {
    return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  /**
   * Calls bindRouter with the shared NavigationHelper on each call, so each BaseFragment and
   * EntryActivity injection runs it again.
   */
  private CommandQueue<NavCommand> commandQueue() {
    return routerProvider.bindRouter(navigationHelperProvider.get());
  }

  /** The keys of the view models this component creates: each view model's class name. */
  private static Set<String> viewModelKeys() {
    // Builds a new unmodifiable set on each call. The factory builds a view model through
    // ViewModelCImpl's map only when its key is in this set, so each key here needs a matching map
    // entry.
    return java.util.Collections.unmodifiableSet(new java.util.HashSet<>(java.util.Arrays.asList(
        EntryViewModelKey.getViewModelKey(),
        MainContainerViewModelKey.provideKey(),
        AuthWayViewModelKey.provideKey(),
        PermissionsViewModelKey.getKey(),
        SignInViewModelNameProvider.provide(),
        SignUpViewModelNameProvider.provide(),
        ConfirmCodeViewModelKey.provideKey(),
        RecoverPasswordViewModelNameProvider.provide(),
        NewPasswordViewModelKey.getViewModelKey(),
        CountryPickerViewModelKey.getViewModelKey(),
        CountryPickerBottomViewModelKey.getViewModelKey(),
        FarmAuthViewModelKey.provideKey(),
        IntroPromoCodeViewModelNameProvider.getViewModelName(),
        AuthErrorViewModelNameProvider.getViewModelName(),
        ContactsViewModelKey.createKey(),
        app.adv.presentation.fragments.imagepicker.ImagePickerViewModelKey.getKey(),
        app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListViewModelKey.getKey(),
        app.presentation.fragments.languages.SelectLanguageViewModelKey.getViewModelKey(),
        app.presentation.fragments.main.authorized.container.AuthorizedContainerViewModelKey.getViewModelKey(),
        app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubViewModelKeyProvider.getViewModelKey(),
        app.presentation.fragments.main.authorized.tabs.container.TabContainerViewModelKey.getKey(),
        app.presentation.fragments.main.authorized.tabs.container.TabsContainerViewModelKey.getKey(),
        app.presentation.fragments.main.authorized.tabs.home.HomeViewModelKey.getKey(),
        app.presentation.fragments.main.authorized.tabs.profile.ProfileViewModelKeyProvider.provide(),
        app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditViewModelKey.getViewModelKey(),
        app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertViewModelKey.getViewModelKey(),
        app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentViewModelKeyProvider.provide(),
        app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodViewModelKeyProvider.provide(),
        app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionViewModelKeyProvider.provide(),
        app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListViewModelKey.getViewModelClassName(),
        app.presentation.fragments.main.authorized.tutorial.TutorialViewModelKey.viewModelKey(),
        app.presentation.fragments.main.onboarding.OnboardingViewModelNameProvider.getViewModelName(),
        z.adv.presentation.fragments.container.EntryContainerViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.apps.v1.AppsViewModelKey.getViewModelKey(),
        z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2ViewModelKey.getViewModelKey(),
        z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedViewModelClassNameProvider.provide(),
        z.adv.presentation.fragments.main.authorized.changelog.ChangelogViewModelClassNameProvider.provide(),
        z.adv.presentation.fragments.main.authorized.connected.ConnectedViewModelClassNameProvider.provide(),
        z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorViewModelKey.getViewModelKey(),
        z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1ViewModelKey.getViewModelKey(),
        z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2ViewModelKey.className(),
        z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3ViewModelKey.className(),
        z.adv.presentation.fragments.main.authorized.limit.LimitViewModelKey.className(),
        z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsViewModelKeyProvider.getViewModelKey(),
        z.adv.presentation.fragments.main.authorized.running.RunningViewModelKeyProvider.getViewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordViewModelKeyProvider.provide(),
        z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeViewModelKeyProvider.provide(),
        z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarViewModelKeyProvider.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogViewModelKeyProvider.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesViewModelKey.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates.CheckForUpdatesViewModelKey.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackViewModelKey.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorViewModelKeyFactory.create(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessViewModelKeyFactory.create(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsViewModelKeyFactory.create(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoViewModelKeyProvider.provideViewModelName(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageViewModelKeyProvider.provideViewModelName(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete.DeleteTemplateViewModelKey.getViewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.template.name.TemplateNameViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset.ResetTemplateDialogViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.template.save.SaveTemplateViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.updated.UpdatedDialogViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess.PaymentSuccessViewModelKeyProvider.provide(),
        z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeViewModelKeyProvider.provide(),
        z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess.PromoCodeSuccessViewModelKeyProvider.provide(),
        z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2ViewModelKeyProvider.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqViewModelKeyProvider.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingViewModelKeyProvider.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsViewModelKey.getViewModelClassName(),
        z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportViewModelKey.getViewModelClassName(),
        z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppViewModelKey.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartViewModelKeyFactory.key(),
        z.adv.presentation.fragments.main.authorized.welcome.WelcomeViewModelKeyFactory.key(),
        z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerViewModelKey.provideKey(),
        z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReasonViewModelKey.provideKey(),
        z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogViewModelKey.createKey(),
        z.adv.presentation.fragments.main.changelog.ChangelogViewModelKey.createKey(),
        z.adv.presentation.fragments.modal.SaveChangesViewModelKey.getViewModelClassName(),
        z.adv.presentation.fragments.permissionrationale.PermissionRationaleViewModelKey.getViewModelClassName(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto.AlertAutoDialogViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm.ApplyToFarmDialogViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints.HowManyHintsDialogViewModelKey.viewModelKey(),
        z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.OperationsViewModelKey.viewModelKey(),
        adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsViewModelKey.getKey(),
        z.adv.presentation.fragments.main.authorized.tabs.subscription.container.SubscriptionContainerViewModelKey.viewModelKey())));
  }

  /**
   * A new builder each time; a retained component carries no inputs.
   */
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  /**
   * Hands out the shared LocaleRepository itself, not a copy.
   */
  @Override
  public LocaleSettings localeSettings() {
    return localeRepositoryProvider.get();
  }

  /**
   * Returns the same Analytics instance the view models receive.
   */
  @Override
  public Analytics getHost() {
    return analyticsProvider.get();
  }

  /**
   * The first call builds each of these singletons. Through LogQueue it also builds the player and
   * both auth managers.
   */
  @Override
  public void inject(App app) {
    AppMembersInjector.injectNetworkConnectedObserver(app, networkConnectedObserverProvider.get());
    AppMembersInjector.injectPushInteractor(app, pushNotificationsProvider.get());
    AppMembersInjector.injectLocalizationStore(app, defaultLocaleSettingsProvider.get());
    AppMembersInjector.injectAnalyticsInteractor(app, analyticsProvider.get());
    AppMembersInjector.injectLocaleUtils(app, countryCodeProvider.get());
    AppMembersInjector.injectLoggingInteractor(app, logQueueProvider.get());
  }

  /**
   * The receiver gets the shared NetworkMonitor and a ConnectivityManager looked up for this
   * injection.
   */
  @Override
  public void inject(ConnectivityReceiver receiver) {
    NetworkConnectedObserverMembersInjector.injectFlagPreferences(receiver, networkMonitorProvider.get());
    NetworkConnectedObserverMembersInjector.injectConnectivityManager(receiver, connectivityManager());
  }

  @Override
  public void inject(PushReceiver receiver) {
    // The same PushNotifications that App receives.
    PushReceiverMembersInjector.inject(receiver, pushNotificationsProvider.get());
  }

  /**
   * Collects the one module the component needs before it is built.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appContextModule(ApplicationContextModule applicationContextModule) {
      // A null module throws right away, so build never sees one.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerAppComponent build() {
      // Throws IllegalStateException if appContextModule was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppComponent(applicationContextModule);
    }
  }

  /**
   * Makes retained components; it needs no inputs.
   */
  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedComponent build() {
      // A new retained component on each build.
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl extends ServiceLayerBase {
    /**
     * One ActivityRetainedLifecycle per retained component, made on first request. The getter
     * casts it because the provider is typed Provider<?>.
     */
    private final Provider<?> lifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder();
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }
  }

  /**
   * Collects the activity before an activity component can be built.
   */
  private final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws at once.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      // Throws IllegalStateException when activity was never set.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activity);
    }
  }

  /**
   * Each call builds a new factory from the Application, the key set and a fresh
   * ViewModelCBuilder, which makes one ViewModelCImpl per view model.
   */
  private DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application(), viewModelKeys(), new ViewModelCBuilder());
  }

  /**
   * One per activity. Its fragments reach it through FragmentCImpl, so they share its
   * GoogleAuthHandler.
   */
  private final class ActivityCImpl extends ActivityLayerBase {
    private final Activity activity;

    /** One Google sign-in for the activity, which registers its launcher, and its sign-in screen, which launches it. */
    private final GoogleAuthHandler googleAuthHandler = new GoogleAuthHandler(context());

    /**
     * Building this object also builds its GoogleAuthHandler from the application context, one per
     * activity component.
     */
    private ActivityCImpl(Activity activity) {
      this.activity = activity;
    }

    /**
     * Gives the activity the same kind of view model factory its fragments get.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return internalFactoryFactory();
    }

    /**
     * Passes this component along, so fragments under this activity reach its GoogleAuthHandler.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(this);
    }

    @Override
    public void inject(EntryActivity activity) {
      // The same handler AuthWayFragment receives under this activity.
      EntryActivityMembersInjector.inject(activity, googleAuthHandler);
      // EntryActivity gets a queue bound to the shared NavigationHelper, as each BaseFragment
      // does.
      ViewModelInjector.inject(activity, commandQueue());
    }
  }

  /**
   * Collects the fragment and the activity component it belongs to.
   */
  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws at once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Throws IllegalStateException when fragment was never set; the result is tied to this
      // builder's activity component.
      return new FragmentCImpl(activityCImpl);
    }
  }

  /**
   * Serves the fragments of one activity through each injector interface it implements. The
   * methods below set a fragment's fields from shared providers or from objects made for that
   * call.
   */
  private final class FragmentCImpl extends FragmentLayerBase implements MainContainerFragmentInjector, AuthWayFragmentComponent, PermissionsFragmentComponent, SignInFragmentInjector, SignUpFragmentInjector,
      ConfirmCodeFragmentInjector, RecoverPasswordFragmentInjector, NewPasswordComponent, CountryPickerComponent, CountryPickerBottomComponent,
      FarmAuthFragmentInjector, IntroPromoCodeFragmentInjector, AuthErrorDialogFragmentInjector, ContactsDialogFragmentComponent {
    /**
     * Lets the injection methods reach the activity's GoogleAuthHandler.
     */
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each fragment gets a new factory, backed by the same key set and view-model map.
      return internalFactoryFactory();
    }

    /** What every BaseFragment takes: the navigation command queue and the locale. */
    private <VB extends ViewBinding, VM extends BaseViewModel<S, P, E>, S extends ViewState, P extends SavedState<S>, E extends ViewEvent> void injectBaseFragment(BaseFragment<VB, VM, S, P, E> fragment) {
      // Each fragment's dispatcher comes from its own bindRouter call on the one NavigationHelper.
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      // The shared LocaleManager.
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectMainContainerFragment(MainContainerFragment fragment) {
      // Takes only what every BaseFragment takes.
      injectBaseFragment(fragment);
    }

    @Override
    public void inject(PermissionsFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config, set through the fragment's view model factory field.
      PermissionsFragmentInjector.injectViewModelFactory(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(AuthWayFragment fragment) {
      injectBaseFragment(fragment);
      // The same handler EntryActivity received, since both come from one ActivityCImpl.
      AuthWayFragmentInjector.injectGoogleAuthHelper(fragment, activityCImpl.googleAuthHandler);
      // A new FacebookPresenter on each injection, over the shared NetworkMonitor.
      AuthWayFragmentInjector.injectFacebookAuthHelper(fragment, new FacebookPresenter(networkMonitorProvider.get()));
      // Each injection gets a new observer from overlayPermissionObserver().
      AuthWayFragmentInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // A new SocialSignOutHandler, separate from the one inside LogoutController.
      AuthWayFragmentInjector.injectSocialLogoutHelper(fragment, new SocialSignOutHandler(context()));
    }

    @Override
    public void injectFragment(SignInFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config and a new overlay observer; the sign-up and password screens follow
      // the same pattern.
      SignInFragmentMembersInjector.injectProvider(fragment, appConfigProvider.get());
      SignInFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectFragment(SignUpFragment fragment) {
      injectBaseFragment(fragment);
      SignUpFragmentMembersInjector.injectProvider(fragment, appConfigProvider.get());
      SignUpFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectConfirmCodeFragment(ConfirmCodeFragment fragment) {
      injectBaseFragment(fragment);
      // The shared ConfirmCodeStateStore, the same instance the sign-up, recover-password and
      // security-code view models use.
      ConfirmCodeFragmentFieldInjector.setFragmentDependency(fragment, confirmCodeStateStoreProvider.get());
      ConfirmCodeFragmentFieldInjector.setOverlayPermissionObserver(fragment, overlayPermissionObserver());
      ConfirmCodeFragmentFieldInjector.setHostDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(RecoverPasswordFragment fragment) {
      injectBaseFragment(fragment);
      RecoverPasswordFragmentMembersInjector.injectProvider(fragment, appConfigProvider.get());
      RecoverPasswordFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(NewPasswordFragment fragment) {
      injectBaseFragment(fragment);
      NewPasswordFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // The app config goes in through the delegate field.
      NewPasswordFragmentFieldInjector.injectDelegate(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(CountryPickerDialogFragment fragment) {
      // Dialog fragments take only the LocaleManager through BaseDialogFragmentInjector and no
      // command queue.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    /**
     * Nothing to set: this fragment takes no members from this component.
     */
    @Override
    public void inject(CountryPickerBottomDialogFragment fragment) {
    }

    @Override
    public void injectFarmAuthFragment(FarmAuthFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer and the shared app config.
      FarmAuthFragmentFieldInjector.setOverlayPermissionObserver(fragment, overlayPermissionObserver());
      FarmAuthFragmentFieldInjector.setFragmentDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(IntroPromoCodeFragment fragment) {
      injectBaseFragment(fragment);
      IntroPromoCodeFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // Same pair as the farm auth screen.
      IntroPromoCodeFragmentFieldInjector.injectDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(AuthErrorDialogFragment fragment) {
      // A dialog, so only the LocaleManager, plus a new overlay observer.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      AuthErrorFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(ContactsDialogFragment fragment) {
      // Only the LocaleManager.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectSelectLanguageFragment(app.presentation.fragments.languages.SelectLanguageFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config goes in through the holder field.
      app.presentation.fragments.languages.SelectLanguageFragmentInjector.injectHolder(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(app.presentation.fragments.main.authorized.container.AuthorizedContainerFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config.
      app.presentation.fragments.main.authorized.container.AuthorizedContainerFragmentInjector.injectFragmentField(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubDialogFragment fragment) {
      // A dialog, so only the LocaleManager and no command queue.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      // The shared app config, set through injectCallback.
      app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubFieldInjector.injectCallback(fragment, appConfigProvider.get());
    }

    @Override
    public void injectTabContainerFragment(app.presentation.fragments.main.authorized.tabs.container.TabContainerFragment fragment) {
      // Only what every BaseFragment takes.
      injectBaseFragment(fragment);
    }

    @Override
    public void injectTabsContainerFragment(app.presentation.fragments.main.authorized.tabs.container.TabsContainerFragment fragment) {
      injectBaseFragment(fragment);
      app.presentation.fragments.main.authorized.tabs.container.TabsContainerFragmentFieldInjector.injectFactory(fragment, appConfigProvider.get());
      // The shared SignalSource, the same one the Home, Profile, SubscriptionV2 and Settings view
      // models take.
      app.presentation.fragments.main.authorized.tabs.container.TabsContainerFragmentFieldInjector.injectDispatcher(fragment, signalSourceProvider.get());
    }

    @Override
    public void injectHomeFragment(app.presentation.fragments.main.authorized.tabs.home.HomeFragment fragment) {
      injectBaseFragment(fragment);
      app.presentation.fragments.main.authorized.tabs.home.HomeFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // A new PackageAddedObserver on each injection, as the Running screen gets too.
      app.presentation.fragments.main.authorized.tabs.home.HomeFragmentFieldInjector.injectPackageAddedObserver(fragment, new PackageAddedObserver(context()));
      // A new AnimatedCounter over the shared player.
      app.presentation.fragments.main.authorized.tabs.home.HomeFragmentFieldInjector.injectNavigator(fragment, new AnimatedCounter(playerProvider.get()));
      app.presentation.fragments.main.authorized.tabs.home.HomeFragmentFieldInjector.injectSettings(fragment, appConfigProvider.get());
    }

    @Override
    public void injectProfileFragment(app.presentation.fragments.main.authorized.tabs.profile.ProfileFragment fragment) {
      injectBaseFragment(fragment);
      app.presentation.fragments.main.authorized.tabs.profile.ProfileFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // The shared app config goes in through the navigator field.
      app.presentation.fragments.main.authorized.tabs.profile.ProfileFragmentMembersInjector.injectNavigator(fragment, appConfigProvider.get());
    }

    @Override
    public void injectTemplateEditFragment(app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditFragment fragment) {
      injectBaseFragment(fragment);
      // Only the overlay observer beyond the base fields.
      app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditFragmentPermissionInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectHintAlertDialogFragment(app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      // A new ScreenInfo and a new NumberRange on each injection; this dialog gets no
      // LocaleManager beyond the base dialog one.
      app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertDialogFragmentFieldInjector.injectViewModelFactory(fragment, new ScreenInfo(context()));
      app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertDialogFragmentFieldInjector.injectResultHandler(fragment, new NumberRange());
    }

    @Override
    public void injectPaymentFragment(app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentFragment fragment) {
      injectBaseFragment(fragment);
      app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentFragmentMembersInjector.setOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // A new LanguageWebViewObserver, as Landing and ClubPoker get too.
      app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentFragmentMembersInjector.setLanguageWebViewObserver(fragment, languageWebViewObserver());
    }

    @Override
    public void injectPaymentMethodFragment(app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodFragment fragment) {
      injectBaseFragment(fragment);
      // Only the overlay observer beyond the base fields.
      app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodMembersInjector.setOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectFragment(app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionFragment fragment) {
      injectBaseFragment(fragment);
      app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionFragmentMembersInjector.injectPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectTutorialListFragment(app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer.
      app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListFragmentFieldInjector.injectOverlayObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectTutorialFragment(app.presentation.fragments.main.authorized.tutorial.TutorialFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config.
      app.presentation.fragments.main.authorized.tutorial.TutorialFragmentMemberSetter.injectAppConfig(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(app.presentation.fragments.main.onboarding.OnboardingDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      // A dialog with the LocaleManager and a new overlay observer.
      app.presentation.fragments.main.onboarding.OnboardingFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    /**
     * Nothing to set for this bottom sheet.
     */
    @Override
    public void injectFragment(app.adv.presentation.fragments.imagepicker.ImagePickerBottomDialogFragment fragment) {
    }

    @Override
    public void inject(app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListFragment fragment) {
      // Only the base fields.
      injectBaseFragment(fragment);
    }

    @Override
    public void injectSettingsFragment(adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer and the shared app config.
      adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsFragmentFieldSetters.setOverlayPermissionObserver(fragment, overlayPermissionObserver());
      adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsFragmentFieldSetters.setDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.container.EntryContainerFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config.
      z.adv.presentation.fragments.container.EntryContainerInjector.injectDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectAppsFragment(z.adv.presentation.fragments.main.authorized.apps.v1.AppsFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer; the v2 screen below gets the same.
      z.adv.presentation.fragments.main.authorized.apps.v1.AppsFragmentInjector.injectPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectAppsV2Fragment(z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2Fragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2FragmentInjector.injectPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedFragment fragment) {
      // Only the overlay observer: no base fragment fields and no LocaleManager are set here.
      z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.changelog.ChangelogFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer and the shared app config.
      z.adv.presentation.fragments.main.authorized.changelog.ChangelogFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      z.adv.presentation.fragments.main.authorized.changelog.ChangelogFragmentMembersInjector.injectDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.connected.ConnectedFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer.
      z.adv.presentation.fragments.main.authorized.connected.ConnectedFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config.
      z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorFragmentInjector.injectFragmentField(fragment, appConfigProvider.get());
    }

    /**
     * Nothing to set; the three interview steps take no members from this component.
     */
    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1Fragment fragment) {
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2Fragment fragment) {
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3Fragment fragment) {
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.limit.LimitFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config and a new overlay observer.
      z.adv.presentation.fragments.main.authorized.limit.LimitFragmentInjector.injectNavigator(fragment, appConfigProvider.get());
      z.adv.presentation.fragments.main.authorized.limit.LimitFragmentInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsDialogFragment fragment) {
      // Only the LocaleManager.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.running.RunningFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.running.RunningFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      z.adv.presentation.fragments.main.authorized.running.RunningFragmentFieldInjector.injectPackageAddedObserver(fragment, new PackageAddedObserver(context()));
      // A new overlay observer, a new PackageAddedObserver and the shared app config.
      z.adv.presentation.fragments.main.authorized.running.RunningFragmentFieldInjector.injectCallback(fragment, appConfigProvider.get());
    }

    @Override
    public void injectChangeOldPasswordFragment(z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config goes in through the navigator field.
      z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordFragmentMembersInjector.injectNavigator(fragment, appConfigProvider.get());
    }

    @Override
    public void injectGetSecurityCodeFragment(z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // A new overlay observer and the shared app config.
      z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeFragmentMembersInjector.injectNavigator(fragment, appConfigProvider.get());
    }

    @Override
    public void injectChangePasswordFragment(z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer.
      z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectVerificationCodeFragment(z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode.VerificationCodeFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode.VerificationCodeFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // The shared ConfirmCodeStateStore, the same one the confirm-code screen gets.
      z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode.VerificationCodeFragmentMembersInjector.injectConfirmCodeStateHolder(fragment, confirmCodeStateStoreProvider.get());
      z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.verificationcode.VerificationCodeFragmentMembersInjector.injectAppConfig(fragment, appConfigProvider.get());
    }

    @Override
    public void injectEditProfileFragment(z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer.
      z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectAvatarFragment(z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer.
      z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarFragmentOverlayPermissionInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectLogoutDialogFragment2(z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogFragment2 fragment) {
      // Only the LocaleManager; the other logout dialog below gets the same.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectLogoutDialogFragment(z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    /**
     * Nothing to set for this bottom sheet.
     */
    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesDialogFragment fragment) {
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates.CheckForUpdatesDialogFragment fragment) {
      // Only the LocaleManager.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    /**
     * Nothing to set, as for the feedback error and success screens below.
     */
    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackFragment fragment) {
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorFragment fragment) {
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessFragment fragment) {
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsFragmentFieldSetter.setOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // A new overlay observer and the shared app config as its view model factory field.
      z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsFragmentFieldSetter.setViewModelFactory(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogFragment2 fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      // The LocaleManager and a new overlay observer; the other send-logs dialog below gets the
      // same pair.
      z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogFragment2MembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // A new overlay observer and the shared app config.
      z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageFragmentMembersInjector.injectDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectAlertAutoDialogFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto.AlertAutoDialogFragment fragment) {
      // Only the LocaleManager, as for the other template dialogs below.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectApplyToFarmDialogFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm.ApplyToFarmDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectDeleteTemplateDialogFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete.DeleteTemplateDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tabs.settings.template.name.TemplateNameFragment fragment) {
      // Only the base fields.
      injectBaseFragment(fragment);
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset.ResetTemplateDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.template.save.SaveTemplateDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // A new overlay observer and the shared app config.
      z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsFragmentMembersInjector.injectDelegate(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.settings.updated.UpdatedDialogFragment fragment) {
      // Only the LocaleManager.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.subscription.container.SubscriptionContainerFragment fragment) {
      injectBaseFragment(fragment);
      // The shared app config.
      z.adv.presentation.fragments.main.authorized.tabs.subscription.container.SubscriptionContainerFragmentInjections.injectFragmentDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints.HowManyHintsDialogFragment fragment) {
      // Only the LocaleManager.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.OperationsFragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer.
      z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.OperationsFragmentInjections.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectPaymentSuccessFragment(z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess.PaymentSuccessFragment fragment) {
      // Only the base fields.
      injectBaseFragment(fragment);
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeFragmentMembersInjector.injectViewModelFactory(fragment, appConfigProvider.get());
      // The shared app config and a new overlay observer.
      z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeFragmentMembersInjector.injectPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess.PromoCodeSuccessFragment fragment) {
      // Only the base fields.
      injectBaseFragment(fragment);
    }

    @Override
    public void injectSubscriptionV2Fragment(z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2Fragment fragment) {
      injectBaseFragment(fragment);
      // A new overlay observer.
      z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2FragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectFaqFragment(z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      // A new overlay observer and the shared app config.
      z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqFragmentMembersInjector.injectHelper(fragment, appConfigProvider.get());
    }

    @Override
    public void injectLandingFragment(z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingFragment fragment) {
      injectBaseFragment(fragment);
      // A new LanguageWebViewObserver.
      z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingFragmentMembersInjector.injectLanguageWebViewObserver(fragment, languageWebViewObserver());
    }

    @Override
    public void injectNewsDialogFragment(z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      // The LocaleManager and a new overlay observer.
      z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsFragmentFieldInjector.injectOverlayObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectSupportFragment(z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportFragment fragment) {
      injectBaseFragment(fragment);
      z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportFragmentFieldInjector.injectOverlayObserver(fragment, overlayPermissionObserver());
      // A new overlay observer and the shared app config.
      z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportFragmentFieldInjector.injectSupportDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectReturnToTheAppDialogFragment2(z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppDialogFragment2 fragment) {
      // Only the LocaleManager, as for the other tutorial dialogs below.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectReturnToTheAppDialogFragment(z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartDialogFragment2 fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    /**
     * Nothing to set for this bottom sheet.
     */
    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.welcome.WelcomeBottomDialogFragment fragment) {
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerFragment fragment) {
      injectBaseFragment(fragment);
      // A new LanguageWebViewObserver.
      z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerFragmentInjector.injectLanguageWebViewObserver(fragment, languageWebViewObserver());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReasonDialogFragment fragment) {
      // Only the LocaleManager.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogDialogFragment fragment) {
      // No LocaleManager here, unlike the changelog dialog below; only the app config and a new
      // overlay observer.
      z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogDialogFragmentInjector.injectViewModelFactory(fragment, appConfigProvider.get());
      z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogDialogFragmentInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(z.adv.presentation.fragments.main.changelog.ChangelogDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      // The LocaleManager, the shared app config and a new overlay observer.
      z.adv.presentation.fragments.main.changelog.ChangelogDialogFragmentInjector.injectAppConfig(fragment, appConfigProvider.get());
      z.adv.presentation.fragments.main.changelog.ChangelogDialogFragmentInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.modal.SaveChangesTemplateDialogFragment fragment) {
      // Only the LocaleManager.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.permissionrationale.PermissionRationaleDialogFragment2 fragment) {
      // Only the LocaleManager, as for the other rationale dialog below.
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void injectFragment(z.adv.presentation.fragments.permissionrationale.PermissionRationaleDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }
  }

  /**
   * Collects the SavedStateHandle of the one view model about to be built.
   */
  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws at once.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Throws IllegalStateException when no handle was set.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(savedStateHandle);
    }
  }

  /**
   * One per view model. Every entry in the map below passes this component's handle, so a view
   * model never shares its saved state with another.
   */
  private final class ViewModelCImpl extends ApplicationLayerBase {
    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    /**
     * Builds a new map on each call, and each entry is a lambda. Only the entry the factory asks
     * for runs, so only that view model's fresh helpers are built.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      // A new DeepLinkResolverImpl, separate from the trainer session's.
      map.put(EntryViewModelKey.getViewModelKey(), () -> new EntryViewModel(new DeepLinkResolverImpl(), navigationHelperProvider.get(), savedStateHandle));
      // The shared trainer session and logout presenter, with a new RatingGateway built inline
      // like ratingPrompt().
      map.put(MainContainerViewModelKey.provideKey(), () -> new MainContainerViewModel(appConfigProvider.get(), trainerSessionProvider.get(),
          new RatingGateway(new NativeSessionFlag(preferenceStoreProvider.get())), analyticsProvider.get(), logoutPresenterProvider.get(), savedStateHandle));
      // Gets new ConnectivityAdapter and SocialProviderWrapper instances, plus the shared auth
      // repository and authorized presenter.
      map.put(AuthWayViewModelKey.provideKey(), () -> new AuthWayViewModel(navigationHelperProvider.get(), schedulerProvider.get(),
          new RatingGateway(new NativeSessionFlag(preferenceStoreProvider.get())), new ConnectivityAdapter(networkMonitorProvider.get()),
          new SocialProviderWrapper(new SocialProviderStore(preferenceStoreProvider.get())), analyticsProvider.get(), authRepositoryProvider.get(),
          authorizedPresenterProvider.get(), savedStateHandle));
      // A new OverlayPermissionChecker and a new DeepLinkHandler over the shared navigator and
      // analytics.
      map.put(PermissionsViewModelKey.getKey(), () -> new PermissionsViewModel(navigationHelperProvider.get(),
          new OverlayPermissionChecker(context()), appConfigProvider.get(),
          new DeepLinkHandler(navigationHelperProvider.get(), analyticsProvider.get()), savedStateHandle));
      // ratingPrompt() and connectivity() each build new objects, and a new LinkValidator is made
      // here.
      map.put(SignInViewModelNameProvider.provide(), () -> new SignInViewModel(appConfigProvider.get(), schedulerProvider.get(),
          navigationHelperProvider.get(), analyticsProvider.get(), countryRepositoryProvider.get(), contactsProvider.get(), ratingPrompt(),
          connectivity(), authRepositoryProvider.get(), authorizedPresenterProvider.get(), new LinkValidator(), savedStateHandle));
      // Shares the ConfirmCodeStateStore with the confirm-code screen and recover-password.
      map.put(SignUpViewModelNameProvider.provide(), () -> new SignUpViewModel(appConfigProvider.get(), schedulerProvider.get(),
          navigationHelperProvider.get(), analyticsProvider.get(), countryRepositoryProvider.get(), contactsProvider.get(), ratingPrompt(),
          connectivity(), authRepositoryProvider.get(), new LinkValidator(), confirmCodeStateStoreProvider.get(), savedStateHandle));
      // fuelActions() builds a new FuelActionsImpl with its own promo-code channel for this view
      // model.
      map.put(ConfirmCodeViewModelKey.provideKey(), () -> new ConfirmCodeViewModel(schedulerProvider.get(), navigationHelperProvider.get(),
          appConfigProvider.get(), analyticsProvider.get(), contactsProvider.get(), fuelActions(), connectivity(), authRepositoryProvider.get(),
          authorizedPresenterProvider.get(), savedStateHandle));
      // Shares the ConfirmCodeStateStore, as sign-up does.
      map.put(RecoverPasswordViewModelNameProvider.provide(), () -> new RecoverPasswordViewModel(appConfigProvider.get(), schedulerProvider.get(),
          navigationHelperProvider.get(), analyticsProvider.get(), countryRepositoryProvider.get(), contactsProvider.get(), connectivity(),
          authRepositoryProvider.get(), new LinkValidator(), confirmCodeStateStoreProvider.get(), savedStateHandle));
      // Gets the shared auth repository and authorized presenter.
      map.put(NewPasswordViewModelKey.getViewModelKey(), () -> new NewPasswordViewModel(schedulerProvider.get(), navigationHelperProvider.get(),
          analyticsProvider.get(), countryRepositoryProvider.get(), contactsProvider.get(), connectivity(), authRepositoryProvider.get(),
          authorizedPresenterProvider.get(), savedStateHandle));
      // Both country pickers share the country repository.
      map.put(CountryPickerViewModelKey.getViewModelKey(), () -> new CountryPickerViewModel(schedulerProvider.get(), countryRepositoryProvider.get(), savedStateHandle));
      map.put(CountryPickerBottomViewModelKey.getViewModelKey(), () -> new CountryPickerBottomViewModel(schedulerProvider.get(), countryRepositoryProvider.get(), savedStateHandle));
      // Takes AuthSessionManager directly, not the Player that wraps it.
      map.put(FarmAuthViewModelKey.provideKey(), () -> new FarmAuthViewModel(schedulerProvider.get(), navigationHelperProvider.get(),
          contactsProvider.get(), analyticsProvider.get(), authSessionManagerProvider.get(), authorizedPresenterProvider.get(), savedStateHandle));
      // Gets a new FuelActionsImpl from fuelActions().
      map.put(IntroPromoCodeViewModelNameProvider.getViewModelName(), () -> new IntroPromoCodeViewModel(schedulerProvider.get(), navigationHelperProvider.get(),
          analyticsProvider.get(), fuelActions(), contactsProvider.get(), connectivity(), authorizedPresenterProvider.get(), savedStateHandle));
      // Needs only its handle.
      map.put(AuthErrorViewModelNameProvider.getViewModelName(), () -> new AuthErrorDialogViewModel(savedStateHandle));
      // Gets the shared ContactsApi.
      map.put(ContactsViewModelKey.createKey(), () -> new ContactsDialogViewModel(navigationHelperProvider.get(), contactsProvider.get(),
          analyticsProvider.get(), savedStateHandle));
      // A new PhotoRepository wrapped in a new FilteredImageSource.
      map.put(app.adv.presentation.fragments.imagepicker.ImagePickerViewModelKey.getKey(), () -> new app.adv.presentation.fragments.imagepicker.ImagePickerViewModel(schedulerProvider.get(), navigationHelperProvider.get(), appConfigProvider.get(), new FilteredImageSource(new PhotoRepository(context(), schedulerProvider.get())), savedStateHandle));
      // Shares TemplatePresenter with Home, the template edit and name screens and the trainer
      // session.
      map.put(app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListViewModelKey.getKey(), () -> new app.adv.presentation.fragments.main.authorized.tabs.settings.template.list.TemplatesListViewModel(schedulerProvider.get(), navigationHelperProvider.get(), templatePresenterProvider.get(), connectivity(), analyticsProvider.get(), savedStateHandle));
      map.put(app.presentation.fragments.languages.SelectLanguageViewModelKey.getViewModelKey(), () -> new app.presentation.fragments.languages.SelectLanguageViewModel(schedulerProvider.get(), localeRepositoryProvider.get(), new OverlayPermissionChecker(context()), navigationHelperProvider.get(), localeManagerProvider.get(), savedStateHandle));
      // A new FavoritesSyncer, TabSourceDelegate and changelog(), plus the shared logout presenter
      // and controller.
      map.put(app.presentation.fragments.main.authorized.container.AuthorizedContainerViewModelKey.getViewModelKey(), () -> new app.presentation.fragments.main.authorized.container.AuthorizedContainerViewModel(new FavoritesSyncer(preferenceStoreProvider.get(), favoriteAppsRepositoryProvider.get()), schedulerProvider.get(), new TabSourceDelegate(tabNavigatorProvider.get()), changelog(), logoutPresenterProvider.get(), logoutControllerProvider.get(), savedStateHandle));
      // Needs only its handle, matching QuitPokerClubViewModel's constructor.
      map.put(app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubViewModelKeyProvider.getViewModelKey(), () -> new app.presentation.fragments.main.authorized.quitpokerclub.QuitPokerClubViewModel(savedStateHandle));
      // Needs only its handle.
      map.put(app.presentation.fragments.main.authorized.tabs.container.TabContainerViewModelKey.getKey(), () -> new app.presentation.fragments.main.authorized.tabs.container.TabContainerViewModel(savedStateHandle));
      // Builds new NewsStateImpl, SyleVanDelegate, AlertsRepository and updateView() for this view
      // model.
      map.put(app.presentation.fragments.main.authorized.tabs.container.TabsContainerViewModelKey.getKey(), () -> new app.presentation.fragments.main.authorized.tabs.container.TabsContainerViewModel(schedulerProvider.get(), new TabSourceDelegate(tabNavigatorProvider.get()), analyticsProvider.get(), new NewsStateImpl(new OverlayFlagStore(preferenceStoreProvider.get())), updateView(), new SyleVanDelegate(new DialogStateStore(preferenceStoreProvider.get())), appConfigProvider.get(), new AlertsRepository(new WarningRepository(clientDataProvider.get(), localeRepositoryProvider.get(), schedulerProvider.get())), savedStateHandle));
      // Builds the most fresh helpers of any entry, including changelog(), updateView(),
      // ratingSender() and invitations(), each with its own objects. The navigator, templates,
      // SignalSource and other singletons are shared.
      map.put(app.presentation.fragments.main.authorized.tabs.home.HomeViewModelKey.getKey(), () -> new app.presentation.fragments.main.authorized.tabs.home.HomeViewModel(schedulerProvider.get(), navigationHelperProvider.get(), new TabSourceDelegate(tabNavigatorProvider.get()), new BalanceDomainWrapper(balanceStoreProvider.get()), new ReturnToAppDelegate(new HintDismissStore(preferenceStoreProvider.get())), mediaStoreProvider.get(), new TutorialAdapter(tutorialManagerProvider.get()), profileSettings(), trialGate(), changelog(), new InstalledAppAdapter(pokerAppIdRelayProvider.get()), new NewsStateImpl(new OverlayFlagStore(preferenceStoreProvider.get())), updateView(), ratingSender(), connectivity(), templatePresenterProvider.get(), invitations(), appStateRouter(), new VelraLinStoreWrapper(new PreferenceFlagStore(preferenceStoreProvider.get())), clubPoker(), signalSourceProvider.get(), new AnalyticsEventTracker(analyticsProvider.get()), appConfigProvider.get(), new AnalyticsEventLogger(analyticsProvider.get()), savedStateHandle));
      // A new UserAvatarDelegate over the shared ProfileImageRepository, plus the shared
      // SignalSource and logout presenter.
      map.put(app.presentation.fragments.main.authorized.tabs.profile.ProfileViewModelKeyProvider.provide(), () -> new app.presentation.fragments.main.authorized.tabs.profile.ProfileViewModel(schedulerProvider.get(), navigationHelperProvider.get(), appConfigProvider.get(), new UserAvatarDelegate(profileImageRepositoryProvider.get()), countryRepositoryProvider.get(), new SocialProviderWrapper(new SocialProviderStore(preferenceStoreProvider.get())), profileSettings(), analyticsProvider.get(), signalSourceProvider.get(), logoutPresenterProvider.get(), savedStateHandle));
      // Shares TemplatePresenter.
      map.put(app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditViewModelKey.getViewModelKey(), () -> new app.presentation.fragments.main.authorized.tabs.settings.template.edit.TemplateEditViewModel(schedulerProvider.get(), navigationHelperProvider.get(), templatePresenterProvider.get(), connectivity(), analyticsProvider.get(), savedStateHandle));
      // Needs only its handle.
      map.put(app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertViewModelKey.getViewModelKey(), () -> new app.presentation.fragments.main.authorized.tabs.settings.template.hintalert.HintAlertDialogViewModel(savedStateHandle));
      // A new LinkValidator and a new DeepLinkHandler.
      map.put(app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentViewModelKeyProvider.provide(), () -> new app.presentation.fragments.main.authorized.tabs.subscription.payment.PaymentViewModel(navigationHelperProvider.get(), connectivity(), new LinkValidator(), new DeepLinkHandler(navigationHelperProvider.get(), analyticsProvider.get()), savedStateHandle));
      // Builds a new full channel B and PaymentRepository for each view model. It shares the
      // StepDelegate with the v1 subscription screen.
      map.put(app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodViewModelKeyProvider.provide(), () -> new app.presentation.fragments.main.authorized.tabs.subscription.paymentmethod.PaymentMethodViewModel(schedulerProvider.get(), navigationHelperProvider.get(), stepDelegateProvider.get(), connectivity(), new OrderPaymentLinks(new PaymentRepository(ChannelFactory.INSTANCE.newAuthFullChannelB(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()), schedulerProvider.get())), analyticsProvider.get(), savedStateHandle));
      // Shares the StepDelegate and gets a new FuelActionsImpl.
      map.put(app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionViewModelKeyProvider.provide(), () -> new app.presentation.fragments.main.authorized.tabs.subscription.root.v1.SubscriptionViewModel(schedulerProvider.get(), navigationHelperProvider.get(), contactsProvider.get(), fuelActions(), analyticsProvider.get(), connectivity(), stepDelegateProvider.get(), savedStateHandle));
      // A new TutorialAdapter over the shared TutorialManager.
      map.put(app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListViewModelKey.getViewModelClassName(), () -> new app.presentation.fragments.main.authorized.tabs.support.tutorial.TutorialListViewModel(schedulerProvider.get(), navigationHelperProvider.get(), analyticsProvider.get(), new TutorialAdapter(tutorialManagerProvider.get()), savedStateHandle));
      // A new TutorialAdapter and a new AppStateRouter.
      map.put(app.presentation.fragments.main.authorized.tutorial.TutorialViewModelKey.viewModelKey(), () -> new app.presentation.fragments.main.authorized.tutorial.TutorialViewModel(schedulerProvider.get(), navigationHelperProvider.get(), appConfigProvider.get(), new TutorialAdapter(tutorialManagerProvider.get()), analyticsProvider.get(), mediaStoreProvider.get(), appStateRouter(), savedStateHandle));
      // Only analytics and its handle.
      map.put(app.presentation.fragments.main.onboarding.OnboardingViewModelNameProvider.getViewModelName(), () -> new app.presentation.fragments.main.onboarding.OnboardingViewModel(analyticsProvider.get(), savedStateHandle));
      // A new OverlayPermissionChecker, ReadPhoneStatePermissionChecker, changelog() and
      // DeepLinkHandler.
      map.put(z.adv.presentation.fragments.container.EntryContainerViewModelKey.getKey(), () -> new z.adv.presentation.fragments.container.EntryContainerViewModel(localeRepositoryProvider.get(), new OverlayPermissionChecker(context()), new ReadPhoneStatePermissionChecker(context()), analyticsProvider.get(), changelog(), new DeepLinkHandler(navigationHelperProvider.get(), analyticsProvider.get()), savedStateHandle));
      // The shared poker app repository; the v2 entry below is built the same way.
      map.put(z.adv.presentation.fragments.main.authorized.apps.v1.AppsViewModelKey.getViewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.apps.v1.AppsViewModel(schedulerProvider.get(), navigationHelperProvider.get(), analyticsProvider.get(), mediaStoreProvider.get(), connectivity(), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2ViewModelKey.getViewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.apps.v2.AppsV2ViewModel(schedulerProvider.get(), navigationHelperProvider.get(), analyticsProvider.get(), mediaStoreProvider.get(), connectivity(), savedStateHandle));
      // The shared poker app repository.
      map.put(z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedViewModelClassNameProvider.provide(), () -> new z.adv.presentation.fragments.main.authorized.bottomconnected.BottomConnectedViewModel(schedulerProvider.get(), navigationHelperProvider.get(), analyticsProvider.get(), mediaStoreProvider.get(), savedStateHandle));
      // A new changelog() wrapper.
      map.put(z.adv.presentation.fragments.main.authorized.changelog.ChangelogViewModelClassNameProvider.provide(), () -> new z.adv.presentation.fragments.main.authorized.changelog.ChangelogViewModel(appConfigProvider.get(), schedulerProvider.get(), navigationHelperProvider.get(), changelog(), analyticsProvider.get(), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.connected.ConnectedViewModelClassNameProvider.provide(), () -> new z.adv.presentation.fragments.main.authorized.connected.ConnectedViewModel(schedulerProvider.get(), navigationHelperProvider.get(), analyticsProvider.get(), mediaStoreProvider.get(), mediaStoreProvider.get(), savedStateHandle));
      // Shares the trainer session and gets a new TabSourceDelegate over the shared navigator.
      map.put(z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorViewModelKey.getViewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.connectionerror.ConnectionErrorViewModel(schedulerProvider.get(), navigationHelperProvider.get(), new TabSourceDelegate(tabNavigatorProvider.get()), contactsProvider.get(), trainerSessionProvider.get(), savedStateHandle));
      // A new AnalyticsEventLogger for each interview step view model.
      map.put(z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1ViewModelKey.getViewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.interview.step1.InterviewStep1ViewModel(new AnalyticsEventLogger(analyticsProvider.get()), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2ViewModelKey.className(), () -> new z.adv.presentation.fragments.main.authorized.interview.step2.InterviewStep2ViewModel(new AnalyticsEventLogger(analyticsProvider.get()), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3ViewModelKey.className(), () -> new z.adv.presentation.fragments.main.authorized.interview.step3.InterviewStep3ViewModel(new AnalyticsEventLogger(analyticsProvider.get()), savedStateHandle));
      // limitSelection() builds a new LimitSelectionViewModel that holds the shared
      // LimitSelectionStore.
      map.put(z.adv.presentation.fragments.main.authorized.limit.LimitViewModelKey.className(), () -> new z.adv.presentation.fragments.main.authorized.limit.LimitViewModel(appConfigProvider.get(), schedulerProvider.get(), navigationHelperProvider.get(), analyticsProvider.get(), limitSelection(), connectivity(), savedStateHandle));
      // Needs only its handle.
      map.put(z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsViewModelKeyProvider.getViewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.pokerclubs.PokerClubsDialogViewModel(savedStateHandle));
      // A new DeepLinkHandler plus the shared poker app repository.
      map.put(z.adv.presentation.fragments.main.authorized.running.RunningViewModelKeyProvider.getViewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.running.RunningViewModel(schedulerProvider.get(), navigationHelperProvider.get(), contactsProvider.get(), mediaStoreProvider.get(), analyticsProvider.get(), new DeepLinkHandler(navigationHelperProvider.get(), analyticsProvider.get()), appConfigProvider.get(), savedStateHandle));
      // The shared auth and country repositories.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordViewModelKeyProvider.provide(), () -> new z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.changeoldpassword.ChangeOldPasswordViewModel(schedulerProvider.get(), navigationHelperProvider.get(), analyticsProvider.get(), countryRepositoryProvider.get(), connectivity(), authRepositoryProvider.get(), savedStateHandle));
      // Shares the ConfirmCodeStateStore and the logout presenter.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeViewModelKeyProvider.provide(), () -> new z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.getsecuritycode.GetSecurityCodeViewModel(schedulerProvider.get(), navigationHelperProvider.get(), logoutPresenterProvider.get(), countryRepositoryProvider.get(), connectivity(), authRepositoryProvider.get(), confirmCodeStateStoreProvider.get(), savedStateHandle));
      // Only the navigator and its handle.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.profile.changepassword.root.ChangePasswordViewModel(navigationHelperProvider.get(), savedStateHandle));
      // A new UserAvatarDelegate and SocialProviderWrapper.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.profile.edit.EditProfileViewModel(schedulerProvider.get(), navigationHelperProvider.get(), new UserAvatarDelegate(profileImageRepositoryProvider.get()), new SocialProviderWrapper(new SocialProviderStore(preferenceStoreProvider.get())), logoutPresenterProvider.get(), savedStateHandle));
      // A new BitmapImageLoader and UserAvatarDelegate.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarViewModelKeyProvider.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.profile.edit.avatar.AvatarViewModel(new BitmapImageLoader(context()), schedulerProvider.get(), navigationHelperProvider.get(), new UserAvatarDelegate(profileImageRepositoryProvider.get()), savedStateHandle));
      // Only analytics and its handle.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogViewModelKeyProvider.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.profile.logoutdialog.LogoutDialogViewModel(analyticsProvider.get(), savedStateHandle));
      // A new changelog() wrapper.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesViewModelKey.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.bottomcheckforupdates.BottomCheckForUpdatesViewModel(schedulerProvider.get(), changelog(), analyticsProvider.get(), savedStateHandle));
      // Needs only its handle.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates.CheckForUpdatesViewModelKey.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.checkforupdates.CheckForUpdatesViewModel(savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackViewModelKey.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.FeedbackViewModel(analyticsProvider.get(), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorViewModelKeyFactory.create(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.error.FeedbackErrorViewModel(savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessViewModelKeyFactory.create(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.feedback.success.FeedbackSuccessViewModel(analyticsProvider.get(), savedStateHandle));
      // New icon and balance settings wrappers, each over its own store on the shared preferences.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsViewModelKeyFactory.create(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.iconsettings.IconSettingsViewModel(schedulerProvider.get(), new IconSettingsWrapper(new DefaultIconSettingsRepository(preferenceStoreProvider.get(), context())), new BalanceSettingsWrapper(new FlagPreferenceStore(preferenceStoreProvider.get())), navigationHelperProvider.get(), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoViewModelKeyProvider.provideViewModelName(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.infosendlog.SendLogsInfoDialogViewModel(savedStateHandle));
      // The shared LocaleRepository and LocaleManager.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageViewModelKeyProvider.provideViewModelName(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.language.LanguageViewModel(schedulerProvider.get(), localeRepositoryProvider.get(), navigationHelperProvider.get(), localeManagerProvider.get(), savedStateHandle));
      // Only analytics and its handle.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete.DeleteTemplateViewModelKey.getViewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.template.delete.DeleteTemplateDialogViewModel(analyticsProvider.get(), savedStateHandle));
      // Shares TemplatePresenter.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.template.name.TemplateNameViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.template.name.TemplateNameViewModel(schedulerProvider.get(), navigationHelperProvider.get(), templatePresenterProvider.get(), connectivity(), analyticsProvider.get(), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset.ResetTemplateDialogViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.template.reset.ResetTemplateDialogViewModel(savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.template.save.SaveTemplateViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.template.save.SaveTemplateDialogViewModel(savedStateHandle));
      // A new TextSettingsWrapper over the shared HintSettingsRepository.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.textsettings.TextSettingsViewModel(schedulerProvider.get(), navigationHelperProvider.get(), new TextSettingsWrapper(hintSettingsRepositoryProvider.get()), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.updated.UpdatedDialogViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.updated.UpdatedDialogViewModel(savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess.PaymentSuccessViewModelKeyProvider.provide(), () -> new z.adv.presentation.fragments.main.authorized.tabs.subscription.paymentsuccess.PaymentSuccessViewModel(navigationHelperProvider.get(), analyticsProvider.get(), savedStateHandle));
      // A new FuelActionsImpl.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeViewModelKeyProvider.provide(), () -> new z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode.PromoCodeViewModel(schedulerProvider.get(), navigationHelperProvider.get(), connectivity(), fuelActions(), analyticsProvider.get(), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess.PromoCodeSuccessViewModelKeyProvider.provide(), () -> new z.adv.presentation.fragments.main.authorized.tabs.subscription.promocodesuccess.PromoCodeSuccessViewModel(navigationHelperProvider.get(), analyticsProvider.get(), savedStateHandle));
      // Gets new FuelActionsImpl, BalanceDomainWrapper, favoriteApps() and AccrualListRepository
      // instances, plus the shared SignalSource.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2ViewModelKeyProvider.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.subscription.root.v2.SubscriptionV2ViewModel(schedulerProvider.get(), navigationHelperProvider.get(), fuelActions(), analyticsProvider.get(), new BalanceDomainWrapper(balanceStoreProvider.get()), connectivity(), favoriteApps(), new ProductSourceImpl(new AccrualListRepository(billingChannelProvider.get(), schedulerProvider.get())), signalSourceProvider.get(), savedStateHandle));
      // A new FaqSelectionStore for each view model, so a FAQ selection is not shared between
      // instances.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqViewModelKeyProvider.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.support.faq.FaqViewModel(appConfigProvider.get(), schedulerProvider.get(), navigationHelperProvider.get(), new SelectableFaqRepository(new FaqRepository(clientDataProvider.get(), localeRepositoryProvider.get(), schedulerProvider.get()), new FaqSelectionStore()), savedStateHandle));
      // A new RealMoneyUrlProvider over the shared LocaleRepository.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingViewModelKeyProvider.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.support.landing.LandingViewModel(navigationHelperProvider.get(), connectivity(), new RealMoneyUrlProvider(localeRepositoryProvider.get()), analyticsProvider.get(), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsViewModelKey.getViewModelClassName(), () -> new z.adv.presentation.fragments.main.authorized.tabs.support.news.NewsViewModel(navigationHelperProvider.get(), analyticsProvider.get(), savedStateHandle));
      // A new TutorialAdapter, SyleVanDelegate and NewsStateImpl.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportViewModelKey.getViewModelClassName(), () -> new z.adv.presentation.fragments.main.authorized.tabs.support.root.SupportViewModel(schedulerProvider.get(), navigationHelperProvider.get(), appConfigProvider.get(), new TutorialAdapter(tutorialManagerProvider.get()), new SyleVanDelegate(new DialogStateStore(preferenceStoreProvider.get())), contactsProvider.get(), analyticsProvider.get(), new NewsStateImpl(new OverlayFlagStore(preferenceStoreProvider.get())), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppViewModelKey.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tutorialreturn.ReturnToTheAppViewModel(savedStateHandle));
      // A new AppStateRouter plus the shared poker app repository.
      map.put(z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartViewModelKeyFactory.key(), () -> new z.adv.presentation.fragments.main.authorized.tutorialstart.TutorialStartViewModel(schedulerProvider.get(), appStateRouter(), mediaStoreProvider.get(), savedStateHandle));
      // A new TrialGateImpl.
      map.put(z.adv.presentation.fragments.main.authorized.welcome.WelcomeViewModelKeyFactory.key(), () -> new z.adv.presentation.fragments.main.authorized.welcome.WelcomeViewModel(trialGate(), analyticsProvider.get(), savedStateHandle));
      // A new ClubPoker and ShareLinkTracker.
      map.put(z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerViewModelKey.provideKey(), () -> new z.adv.presentation.fragments.main.authorized.withoutdeposit.clubpoker.ClubPokerViewModel(navigationHelperProvider.get(), schedulerProvider.get(), connectivity(), clubPoker(), new ShareLinkTracker(analyticsProvider.get()), savedStateHandle));
      // A new TellUsReasonTracker.
      map.put(z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReasonViewModelKey.provideKey(), () -> new z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReasonViewModel(new TellUsReasonTracker(analyticsProvider.get()), savedStateHandle));
      // A new changelog() wrapper, as for the changelog dialog below.
      map.put(z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogViewModelKey.createKey(), () -> new z.adv.presentation.fragments.main.bottomchangelog.BottomChangelogDialogViewModel(schedulerProvider.get(), changelog(), savedStateHandle));
      map.put(z.adv.presentation.fragments.main.changelog.ChangelogViewModelKey.createKey(), () -> new z.adv.presentation.fragments.main.changelog.ChangelogDialogViewModel(schedulerProvider.get(), changelog(), savedStateHandle));
      map.put(z.adv.presentation.fragments.modal.SaveChangesViewModelKey.getViewModelClassName(), () -> new z.adv.presentation.fragments.modal.SaveChangesTemplateDialogViewModel(analyticsProvider.get(), savedStateHandle));
      map.put(z.adv.presentation.fragments.permissionrationale.PermissionRationaleViewModelKey.getViewModelClassName(), () -> new z.adv.presentation.fragments.permissionrationale.PermissionRationaleViewModel(savedStateHandle));
      // This constructor takes the handle first and analytics second, and so does the
      // apply-to-farm one below.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto.AlertAutoDialogViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.template.alertauto.AlertAutoDialogViewModel(savedStateHandle, analyticsProvider.get()));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm.ApplyToFarmDialogViewModelKey.getKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.settings.template.applytofarm.ApplyToFarmDialogViewModel(savedStateHandle, analyticsProvider.get()));
      map.put(z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints.HowManyHintsDialogViewModelKey.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.subscription.howmanyhints.HowManyHintsDialogViewModel(analyticsProvider.get(), savedStateHandle));
      // A new AccrualListRepository on the shared billing channel.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.OperationsViewModelKey.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.OperationsViewModel(schedulerProvider.get(), navigationHelperProvider.get(), new ProductSourceImpl(new AccrualListRepository(billingChannelProvider.get(), schedulerProvider.get())), savedStateHandle));
      // Builds new settings wrappers, ratingSender(), updateView() and SettingsItemsProvider. It
      // shares the ClientLogsSender, SignalSource and logout presenter.
      map.put(adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsViewModelKey.getKey(), () -> new adv.presentation.fragments.main.authorized.tabs.settings.root.SettingsViewModel(schedulerProvider.get(), navigationHelperProvider.get(), appConfigProvider.get(), new TextSettingsWrapper(hintSettingsRepositoryProvider.get()), new IconSettingsWrapper(new DefaultIconSettingsRepository(preferenceStoreProvider.get(), context())), analyticsProvider.get(), new BalanceSettingsWrapper(new FlagPreferenceStore(preferenceStoreProvider.get())), ratingSender(), updateView(), connectivity(), new TableHintSettingsWrapper(hintOverlayControllerProvider.get()), clientLogsSenderProvider.get(), signalSourceProvider.get(), logoutPresenterProvider.get(), new SettingsItemsProvider(appConfigProvider.get()), savedStateHandle));
      // Needs only its handle.
      map.put(z.adv.presentation.fragments.main.authorized.tabs.subscription.container.SubscriptionContainerViewModelKey.viewModelKey(), () -> new z.adv.presentation.fragments.main.authorized.tabs.subscription.container.SubscriptionContainerViewModel(savedStateHandle));
      // The map is not kept; the next call builds it again.
      return map;
    }
  }
}
