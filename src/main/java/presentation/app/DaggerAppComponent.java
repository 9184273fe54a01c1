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
import app.template.picker.EmptyPointListener;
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

/**
 * The application's component, written by hand in the form Dagger generates for Hilt: the singleton
 * component ({@link ReceiverLayerBase}) with its activity-retained ({@link ServiceLayerBase}),
 * activity ({@link ActivityLayerBase}), fragment and view-model ({@link ApplicationLayerBase})
 * components. It creates the app's classes, each interface as the implementation in the tree, and
 * hands them to the injectors and view models. View models are found by their XViewModelName key,
 * which is the view model's class name.
 */
public final class DaggerAppComponent extends ReceiverLayerBase {
  private final ApplicationContextModule applicationContextModule;

  private final RouterProvider routerProvider = new RouterProvider();

  private final PreferencesProvider preferencesProvider = new PreferencesProvider();

  private final DeviceIdSourceFactory deviceIdSourceFactory = new DeviceIdSourceFactory();

  private final Provider<SchedulerProvider> schedulerProvider = DoubleCheck.provider(SchedulerProvider::new);

  private final Provider<NavigationHelper> navigationHelperProvider = DoubleCheck.provider(() -> routerProvider.createRouter());

  private final Provider<PreferenceStore> preferenceStoreProvider = DoubleCheck.provider(() -> {
    SharedPreferences preferences = preferencesProvider.openPreferences(context());
    return deviceIdSourceFactory.createSource(preferences, preferencesProvider.createPreferenceStore(preferences));
  });

  private final Provider<InstallReferrerAnalytics> installReferrerProvider = DoubleCheck.provider(() -> new InstallReferrerAnalytics(preferenceStoreProvider.get(), context()));

  private final Provider<DeviceUuidStore> deviceUuidStoreProvider = DoubleCheck.provider(() -> new DeviceUuidStore(preferenceStoreProvider.get()));

  private final Provider<PushyTokenProvider> pushyTokenProvider = DoubleCheck.provider(() -> new PushyTokenProvider(context()));

  private final Provider<ClientLogStore> clientLogStoreProvider = DoubleCheck.provider(() -> new ClientLogStore(DatabaseModule.INSTANCE.createLogsDatabase(context())));

  private final Provider<AnalyticsStorage> analyticsStorageProvider = DoubleCheck.provider(() -> new AnalyticsStorage(preferenceStoreProvider.get()));

  private final Provider<NetworkMonitor> networkMonitorProvider = DoubleCheck.provider(() -> new NetworkMonitor(connectivityManager()));

  private final Provider<CountryCodeProvider> countryCodeProvider = DoubleCheck.provider(() -> new CountryCodeProvider(
      (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE)));

  private final Provider<LocaleRepository> localeRepositoryProvider = DoubleCheck.provider(() -> new LocaleRepository(
      preferenceStoreProvider.get(), context(), countryCodeProvider.get()));

  private final Provider<DefaultLocaleSettings> defaultLocaleSettingsProvider = DoubleCheck.provider(() -> new DefaultLocaleSettings(localeRepositoryProvider.get()));

  private final Provider<PreferenceStore> encryptedPreferenceStoreProvider = DoubleCheck.provider(() -> {
    SharedPreferences preferences = preferencesProvider.createEncryptedPreferences(context());
    return deviceIdSourceFactory.createCachedSource(preferences, preferencesProvider.createPreferenceStoreSecondary(preferences));
  });

  private final Provider<DeviceIdRepository> deviceIdRepositoryProvider = DoubleCheck.provider(() -> new DeviceIdRepository(new DeviceProfileRepository(context())));

  private final Provider<AppsFlyerAnalytics> appsFlyerAnalyticsProvider = DoubleCheck.provider(() -> new AppsFlyerAnalytics(context(), deviceIdRepositoryProvider.get()));

  private final Provider<SessionIdProvider> sessionIdProvider = DoubleCheck.provider(() -> new SessionIdProvider(preferenceStoreProvider.get()));

  private final Provider<FavoriteAppsRepository> favoriteAppsRepositoryProvider = DoubleCheck.provider(() -> new FavoriteAppsRepository(preferenceStoreProvider.get()));

  private final Provider<DefaultFavoriteStore> defaultFavoriteStoreProvider = DoubleCheck.provider(() -> new DefaultFavoriteStore(preferenceStoreProvider.get()));

  private final Provider<NetworkInterceptorFactory> interceptorFactoryProvider = DoubleCheck.provider(() -> new NetworkInterceptorFactory(connectivityManager()));

  private final Provider<GrpcOptions> grpcOptionsProvider = DoubleCheck.provider(() -> ChannelFactory.INSTANCE.newDefaultOptions());

  /** The auth endpoint's channel: users and farm sign-in, without the auth interceptor. */
  private final Provider<GrpcClient> authChannelProvider = DoubleCheck.provider(() -> ChannelFactory.INSTANCE.newFactoryChannelB(
      context(), grpcOptionsProvider.get(), interceptorFactoryProvider.get()));

  /** Holds the promo-code repository last made, so that signing in clears its intro flag. */
  private final Provider<StateHolderImpl> promoCodeHolderProvider = DoubleCheck.provider(StateHolderImpl::new);

  private final Provider<AuthRepositoryImpl> authRepositoryProvider = DoubleCheck.provider(() -> new AuthRepositoryImpl(
      schedulerProvider.get(),
      networkMonitorProvider.get(),
      deviceIdRepositoryProvider.get(),
      localeRepositoryProvider.get(),
      appsFlyerAnalyticsProvider.get(),
      new UsersGrpcAuthService(authChannelProvider.get()),
      new SessionStore(preferenceStoreProvider.get(), encryptedPreferenceStoreProvider.get()),
      favoriteAppsRepositoryProvider.get(),
      defaultFavoriteStoreProvider.get(),
      sessionIdProvider.get(),
      new ProfileImageRepository(context(), preferenceStoreProvider.get(), schedulerProvider.get(), new BitmapProcessor(context())),
      new AcknowledgementStore(preferenceStoreProvider.get()),
      analyticsStorageProvider.get(),
      promoCodeHolderProvider.get()));

  private final Provider<AuthSessionManager> authSessionManagerProvider = DoubleCheck.provider(() -> new AuthSessionManager(
      schedulerProvider.get(),
      new FarmAuthClient(authChannelProvider.get()),
      new RemoteRequest(preferenceStoreProvider.get(), encryptedPreferenceStoreProvider.get()),
      deviceUuidStoreProvider.get(),
      favoriteAppsRepositoryProvider.get(),
      defaultFavoriteStoreProvider.get(),
      sessionIdProvider.get(),
      new FarmAccountStore(preferenceStoreProvider.get(), context())));

  private final Provider<Player> playerProvider = DoubleCheck.provider(() -> new FarmAuthRepository(authSessionManagerProvider.get(), authRepositoryProvider.get()));

  private final Provider<LogQueue> logQueueProvider = DoubleCheck.provider(() -> new LogQueue(
      playerProvider.get(), sessionIdProvider.get(), clientLogStoreProvider.get()));

  private final Provider<Analytics> analyticsProvider = DoubleCheck.provider(() -> new Analytics(
      appsFlyerAnalyticsProvider.get(),
      new YandexAnalytics(context()),
      new FacebookAnalytics(context()),
      new FirebaseRemoteConfigService(context()),
      installReferrerProvider.get()));

  private final Provider<NetworkConnectedObserver> networkConnectedObserverProvider = DoubleCheck.provider(() -> new NetworkConnectedObserver(networkMonitorProvider.get()));

  private final Provider<PushNotifications> pushNotificationsProvider = DoubleCheck.provider(() -> new PushNotifications(
      schedulerProvider.get(), pushyTokenProvider.get(), new PushNotifier(context())));

  private final Provider<LocaleManager> localeManagerProvider = DoubleCheck.provider(() -> new LocaleManager(Lingver.getInstance(), localeRepositoryProvider.get()));

  private final Provider<ResourcesAppConfig> appConfigProvider = DoubleCheck.provider(() -> new ResourcesAppConfig(context()));

  private final Provider<RetryTransformers> retryProvider = DoubleCheck.provider(() -> new RetryTransformers(schedulerProvider.get(), networkMonitorProvider.get()));

  private final Provider<ClientInterceptor> authInterceptorProvider = DoubleCheck.provider(() -> ChannelFactory.INSTANCE.newAuthInterceptor(playerProvider.get()));

  private final Provider<FacadeClient> facadeClientProvider = DoubleCheck.provider(() -> new FacadeClient(ChannelFactory.INSTANCE.newAuthFullChannelA(
      context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get())));

  private final Provider<ClientConfigRepositoryImpl> clientConfigProvider = DoubleCheck.provider(() -> new ClientConfigRepositoryImpl(
      preferenceStoreProvider.get(),
      ChannelFactory.INSTANCE.newAuthPartialChannelD(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
      schedulerProvider.get()));

  private final Provider<AppExtensionsRepository> appExtensionsProvider = DoubleCheck.provider(() -> new AppExtensionsRepository(
      context(),
      ChannelFactory.INSTANCE.newAuthFullChannelD(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
      new PackageSignatureChecker(context()),
      schedulerProvider.get(),
      retryProvider.get(),
      new PokerAppNames(),
      appConfigProvider.get()));

  private final Provider<EnabledPokerAppStore> enabledPokerAppStoreProvider = DoubleCheck.provider(EnabledPokerAppStore::new);

  private final Provider<PokerAppProtocolReader> pokerAppProtocolReaderProvider = DoubleCheck.provider(() -> new PokerAppProtocolReader(context()));

  private final Provider<AppClickRelay> appClickRelayProvider = DoubleCheck.provider(AppClickRelay::new);

  private final Provider<PokerAppRepositoryImpl> mediaStoreProvider = DoubleCheck.provider(() -> new PokerAppRepositoryImpl(
      appConfigProvider.get(), appExtensionsProvider.get(), enabledPokerAppStoreProvider.get(), pokerAppProtocolReaderProvider.get(),
      favoriteAppsRepositoryProvider.get(), defaultFavoriteStoreProvider.get(), appClickRelayProvider.get()));

  private final Provider<BalanceStore> balanceStoreProvider = DoubleCheck.provider(BalanceStore::new);

  private final Provider<TabNavigator> tabNavigatorProvider = DoubleCheck.provider(TabNavigator::new);

  private final Provider<LogoutPresenterHolder> logoutPresenterHolderProvider = DoubleCheck.provider(LogoutPresenterHolder::new);

  private final Provider<OverlayPositionStore> overlayPositionStoreProvider = DoubleCheck.provider(() -> new OverlayPositionStore(context(), preferenceStoreProvider.get()));

  private final Provider<OverlayPresenter> overlayPresenterProvider = DoubleCheck.provider(() -> new OverlayPresenter(
      appConfigProvider.get(),
      new HintOverlayController(new HintSettingsRepository(preferenceStoreProvider.get(), context()), overlayPositionStoreProvider.get(), preferenceStoreProvider.get()),
      new DefaultIconSettingsRepository(preferenceStoreProvider.get(), context()),
      new FlagPreferenceStore(preferenceStoreProvider.get()),
      balanceStoreProvider.get(),
      new OverlayManager(context(), appConfigProvider.get(), new ViewControllerFactory(appConfigProvider.get()),
          new OverlayLayouts(overlayPositionStoreProvider.get()), new OverlayPositioner(context())),
      localeRepositoryProvider.get()));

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
      new BillingStatusRepository(
          ChannelFactory.INSTANCE.newAuthPartialChannelB(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
          schedulerProvider.get()),
      balanceStoreProvider.get(),
      new PokerAppIdRelay(),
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
      new ClientLogsSender(context(), schedulerProvider.get(), networkMonitorProvider.get(), clientLogStoreProvider.get(),
          new GrpcClientLogs(ChannelFactory.INSTANCE.newAuthPartialChannelG(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get())),
          deviceUuidStoreProvider.get()),
      new EmptyPointListener(),
      new LogEventSender(schedulerProvider.get(), new LocalLogEventStore(DatabaseModule.INSTANCE.createClientMetricLogDatabase(context())),
          new GrpcClientMetrics(ChannelFactory.INSTANCE.newAuthPartialChannelC(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()))),
      analyticsProvider.get(),
      new DataUsageTracker(authRepositoryProvider.get(), analyticsProvider.get(), analyticsStorageProvider.get()),
      logoutPresenterHolderProvider.get(),
      new DeepLinkResolverImpl()));

  /** The confirm-code states shared by sign-up, recover password and the confirm-code screen. */
  private final Provider<ConfirmCodeStateStore> confirmCodeStateStoreProvider = DoubleCheck.provider(ConfirmCodeStateStore::new);

  private final Provider<CountryRepository> countryRepositoryProvider = DoubleCheck.provider(() -> new CountryRepositoryImpl(
      new app.fuel.billing.CountryRepository(context(), countryCodeProvider.get(), localeRepositoryProvider.get(), schedulerProvider.get())));

  private final Provider<ContactsApi> contactsProvider = DoubleCheck.provider(() -> new ContactsDelegate(new DefaultContactsRepository(context())));

  private final Provider<FuelProductsRepository> fuelProductsProvider = DoubleCheck.provider(() -> new FuelProductsRepository(
      ChannelFactory.INSTANCE.newAuthFullChannelE(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
      schedulerProvider.get()));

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

  private final Provider<LogoutPresenter> logoutPresenterProvider = DoubleCheck.provider(() -> new LogoutPresenter(
      schedulerProvider.get(), playerProvider.get(), logoutControllerProvider.get(), logoutPresenterHolderProvider.get()));

  private final Provider<AuthorizedPresenter> authorizedPresenterProvider = DoubleCheck.provider(() -> new AuthorizedPresenter(
      navigationHelperProvider.get(), new TabSourceDelegate(tabNavigatorProvider.get()), trainerSessionProvider.get()));

  private RatingGateway ratingPrompt() {
    return new RatingGateway(new NativeSessionFlag(preferenceStoreProvider.get()));
  }

  private ConnectivityAdapter connectivity() {
    return new ConnectivityAdapter(networkMonitorProvider.get());
  }

  private OverlayPermissionObserver overlayPermissionObserver() {
    return new OverlayPermissionObserver(navigationHelperProvider.get(), analyticsProvider.get(), new OverlayPermissionChecker(context()));
  }

  /** A new one each time: it reads whether the intro promo code is offered when it is made. */
  private FuelActions fuelActions() {
    return new FuelActionsImpl(retryProvider.get(), fuelProductsProvider.get(), new PromoCodeRepository(preferenceStoreProvider.get(),
        ChannelFactory.INSTANCE.newAuthFullChannelC(context(), grpcOptionsProvider.get(), authInterceptorProvider.get(), interceptorFactoryProvider.get()),
        schedulerProvider.get(), promoCodeHolderProvider.get()));
  }

  private DaggerAppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  private Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }

  private ConnectivityManager connectivityManager() {
    return (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
  }

  private CommandQueue<NavCommand> commandQueue() {
    return routerProvider.bindRouter(navigationHelperProvider.get());
  }

  /** The keys of the view models this component creates: each view model's class name. */
  private static Set<String> viewModelKeys() {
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
        ContactsViewModelKey.createKey())));
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder();
  }

  @Override
  public LocaleSettings localeSettings() {
    return localeRepositoryProvider.get();
  }

  @Override
  public Analytics getHost() {
    return analyticsProvider.get();
  }

  @Override
  public void inject(App app) {
    AppMembersInjector.injectNetworkConnectedObserver(app, networkConnectedObserverProvider.get());
    AppMembersInjector.injectPushInteractor(app, pushNotificationsProvider.get());
    AppMembersInjector.injectLocalizationStore(app, defaultLocaleSettingsProvider.get());
    AppMembersInjector.injectAnalyticsInteractor(app, analyticsProvider.get());
    AppMembersInjector.injectLocaleUtils(app, countryCodeProvider.get());
    AppMembersInjector.injectLoggingInteractor(app, logQueueProvider.get());
  }

  @Override
  public void inject(ConnectivityReceiver receiver) {
    NetworkConnectedObserverMembersInjector.injectFlagPreferences(receiver, networkMonitorProvider.get());
    NetworkConnectedObserverMembersInjector.injectConnectivityManager(receiver, connectivityManager());
  }

  @Override
  public void inject(PushReceiver receiver) {
    PushReceiverMembersInjector.inject(receiver, pushNotificationsProvider.get());
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder appContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerAppComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerAppComponent(applicationContextModule);
    }
  }

  private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    @Override
    public ActivityRetainedComponent build() {
      return new ActivityRetainedCImpl();
    }
  }

  private final class ActivityRetainedCImpl extends ServiceLayerBase {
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

  private final class ActivityCBuilder implements ActivityComponentBuilder {
    private Activity activity;

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityCImpl build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(activity);
    }
  }

  private DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application(), viewModelKeys(), new ViewModelCBuilder());
  }

  private final class ActivityCImpl extends ActivityLayerBase {
    private final Activity activity;

    private ActivityCImpl(Activity activity) {
      this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return internalFactoryFactory();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder();
    }

    @Override
    public void inject(EntryActivity activity) {
      EntryActivityMembersInjector.inject(activity, new GoogleAuthHandler(context()));
      ViewModelInjector.inject(activity, commandQueue());
    }
  }

  private final class FragmentCBuilder implements FragmentComponentBuilder {
    private Fragment fragment;

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentCImpl build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl();
    }
  }

  private final class FragmentCImpl implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent,
      MainContainerFragmentInjector, AuthWayFragmentComponent, PermissionsFragmentComponent, SignInFragmentInjector, SignUpFragmentInjector,
      ConfirmCodeFragmentInjector, RecoverPasswordFragmentInjector, NewPasswordComponent, CountryPickerComponent, CountryPickerBottomComponent,
      FarmAuthFragmentInjector, IntroPromoCodeFragmentInjector, AuthErrorDialogFragmentInjector, ContactsDialogFragmentComponent {
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return internalFactoryFactory();
    }

    @Override
    public void injectMainContainerFragment(MainContainerFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void inject(PermissionsFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      PermissionsFragmentInjector.injectViewModelFactory(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(AuthWayFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      AuthWayFragmentInjector.injectGoogleAuthHelper(fragment, new GoogleAuthHandler(context()));
      AuthWayFragmentInjector.injectFacebookAuthHelper(fragment, new FacebookPresenter(networkMonitorProvider.get()));
      AuthWayFragmentInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      AuthWayFragmentInjector.injectSocialLogoutHelper(fragment, new SocialSignOutHandler(context()));
    }

    @Override
    public void injectFragment(SignInFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      SignInFragmentMembersInjector.injectProvider(fragment, appConfigProvider.get());
      SignInFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectFragment(SignUpFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      SignUpFragmentMembersInjector.injectProvider(fragment, appConfigProvider.get());
      SignUpFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void injectConfirmCodeFragment(ConfirmCodeFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      ConfirmCodeFragmentFieldInjector.setFragmentDependency(fragment, confirmCodeStateStoreProvider.get());
      ConfirmCodeFragmentFieldInjector.setOverlayPermissionObserver(fragment, overlayPermissionObserver());
      ConfirmCodeFragmentFieldInjector.setHostDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(RecoverPasswordFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      RecoverPasswordFragmentMembersInjector.injectProvider(fragment, appConfigProvider.get());
      RecoverPasswordFragmentMembersInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(NewPasswordFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      NewPasswordFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      NewPasswordFragmentFieldInjector.injectDelegate(fragment, appConfigProvider.get());
    }

    @Override
    public void inject(CountryPickerDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }

    @Override
    public void inject(CountryPickerBottomDialogFragment fragment) {
    }

    @Override
    public void injectFarmAuthFragment(FarmAuthFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      FarmAuthFragmentFieldInjector.setOverlayPermissionObserver(fragment, overlayPermissionObserver());
      FarmAuthFragmentFieldInjector.setFragmentDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(IntroPromoCodeFragment fragment) {
      BaseFragmentInjector.injectDispatcher(fragment, commandQueue());
      BaseFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      IntroPromoCodeFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
      IntroPromoCodeFragmentFieldInjector.injectDependency(fragment, appConfigProvider.get());
    }

    @Override
    public void injectFragment(AuthErrorDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
      AuthErrorFragmentFieldInjector.injectOverlayPermissionObserver(fragment, overlayPermissionObserver());
    }

    @Override
    public void inject(ContactsDialogFragment fragment) {
      BaseDialogFragmentInjector.injectDependency(fragment, localeManagerProvider.get());
    }
  }

  private final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private SavedStateHandle savedStateHandle;

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(savedStateHandle);
    }
  }

  private final class ViewModelCImpl extends ApplicationLayerBase {
    private final SavedStateHandle savedStateHandle;

    private ViewModelCImpl(SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      Map<String, Provider<ViewModel>> map = new HashMap<>();
      map.put(EntryViewModelKey.getViewModelKey(), () -> new EntryViewModel(new DeepLinkResolverImpl(), navigationHelperProvider.get(), savedStateHandle));
      map.put(MainContainerViewModelKey.provideKey(), () -> new MainContainerViewModel(appConfigProvider.get(), trainerSessionProvider.get(),
          new RatingGateway(new NativeSessionFlag(preferenceStoreProvider.get())), analyticsProvider.get(), logoutPresenterProvider.get(), savedStateHandle));
      map.put(AuthWayViewModelKey.provideKey(), () -> new AuthWayViewModel(navigationHelperProvider.get(), schedulerProvider.get(),
          new RatingGateway(new NativeSessionFlag(preferenceStoreProvider.get())), new ConnectivityAdapter(networkMonitorProvider.get()),
          new SocialProviderWrapper(new SocialProviderStore(preferenceStoreProvider.get())), analyticsProvider.get(), authRepositoryProvider.get(),
          authorizedPresenterProvider.get(), savedStateHandle));
      map.put(PermissionsViewModelKey.getKey(), () -> new PermissionsViewModel(navigationHelperProvider.get(),
          new OverlayPermissionChecker(context()), appConfigProvider.get(),
          new DeepLinkHandler(navigationHelperProvider.get(), analyticsProvider.get()), savedStateHandle));
      map.put(SignInViewModelNameProvider.provide(), () -> new SignInViewModel(appConfigProvider.get(), schedulerProvider.get(),
          navigationHelperProvider.get(), analyticsProvider.get(), countryRepositoryProvider.get(), contactsProvider.get(), ratingPrompt(),
          connectivity(), authRepositoryProvider.get(), authorizedPresenterProvider.get(), new LinkValidator(), savedStateHandle));
      map.put(SignUpViewModelNameProvider.provide(), () -> new SignUpViewModel(appConfigProvider.get(), schedulerProvider.get(),
          navigationHelperProvider.get(), analyticsProvider.get(), countryRepositoryProvider.get(), contactsProvider.get(), ratingPrompt(),
          connectivity(), authRepositoryProvider.get(), new LinkValidator(), confirmCodeStateStoreProvider.get(), savedStateHandle));
      map.put(ConfirmCodeViewModelKey.provideKey(), () -> new ConfirmCodeViewModel(schedulerProvider.get(), navigationHelperProvider.get(),
          appConfigProvider.get(), analyticsProvider.get(), contactsProvider.get(), fuelActions(), connectivity(), authRepositoryProvider.get(),
          authorizedPresenterProvider.get(), savedStateHandle));
      map.put(RecoverPasswordViewModelNameProvider.provide(), () -> new RecoverPasswordViewModel(appConfigProvider.get(), schedulerProvider.get(),
          navigationHelperProvider.get(), analyticsProvider.get(), countryRepositoryProvider.get(), contactsProvider.get(), connectivity(),
          authRepositoryProvider.get(), new LinkValidator(), confirmCodeStateStoreProvider.get(), savedStateHandle));
      map.put(NewPasswordViewModelKey.getViewModelKey(), () -> new NewPasswordViewModel(schedulerProvider.get(), navigationHelperProvider.get(),
          analyticsProvider.get(), countryRepositoryProvider.get(), contactsProvider.get(), connectivity(), authRepositoryProvider.get(),
          authorizedPresenterProvider.get(), savedStateHandle));
      map.put(CountryPickerViewModelKey.getViewModelKey(), () -> new CountryPickerViewModel(schedulerProvider.get(), countryRepositoryProvider.get(), savedStateHandle));
      map.put(CountryPickerBottomViewModelKey.getViewModelKey(), () -> new CountryPickerBottomViewModel(schedulerProvider.get(), countryRepositoryProvider.get(), savedStateHandle));
      map.put(FarmAuthViewModelKey.provideKey(), () -> new FarmAuthViewModel(schedulerProvider.get(), navigationHelperProvider.get(),
          contactsProvider.get(), analyticsProvider.get(), authSessionManagerProvider.get(), authorizedPresenterProvider.get(), savedStateHandle));
      map.put(IntroPromoCodeViewModelNameProvider.getViewModelName(), () -> new IntroPromoCodeViewModel(schedulerProvider.get(), navigationHelperProvider.get(),
          analyticsProvider.get(), fuelActions(), contactsProvider.get(), connectivity(), authorizedPresenterProvider.get(), savedStateHandle));
      map.put(AuthErrorViewModelNameProvider.getViewModelName(), () -> new AuthErrorDialogViewModel(savedStateHandle));
      map.put(ContactsViewModelKey.createKey(), () -> new ContactsDialogViewModel(navigationHelperProvider.get(), contactsProvider.get(),
          analyticsProvider.get(), savedStateHandle));
      return map;
    }
  }
}
