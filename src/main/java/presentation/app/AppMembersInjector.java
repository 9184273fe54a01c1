/*
 * Static setters for App's injected fields. Each method writes exactly one field and nothing else,
 * so they can be called in any order. Field names differ from the types they receive:
 * pushInteractor takes a PushCallback, localeUtils a CountryCodeProvider, localizationStore a
 * LocaleSettingsProvider, analyticsInteractor an Analytics and loggingInteractor a
 * LogEventCollector.
 */
package presentation.app;

import app.prefs.locale.LocaleSettingsProvider;
import app.analytics.appsflyer.Analytics;
import app.metrics.sender.LogEventCollector;
import app.push.impl.PushCallback;
import app.device.CountryCodeProvider;
import z.adv.presentation.core.utils.networkconnected.NetworkConnectedObserver;

public final class AppMembersInjector {
    public static void injectPushInteractor(App app, PushCallback pushCallback) {
        app.pushInteractor = pushCallback;
    }

    public static void injectLocaleUtils(App app, CountryCodeProvider countryCodeProvider) {
        app.localeUtils = countryCodeProvider;
    }

    public static void injectLocalizationStore(App app, LocaleSettingsProvider localeSettingsProvider) {
        app.localizationStore = localeSettingsProvider;
    }

    public static void injectAnalyticsInteractor(App app, Analytics analytics) {
        app.analyticsInteractor = analytics;
    }

    public static void injectLoggingInteractor(App app, LogEventCollector logEventCollector) {
        app.loggingInteractor = logEventCollector;
    }

    public static void injectNetworkConnectedObserver(App app, NetworkConnectedObserver networkConnectedObserver) {
        app.networkConnectedObserver = networkConnectedObserver;
    }
}
