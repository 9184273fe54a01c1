package app.tcp.server

import io.talvaria.app.R

/**
 * isFatal selects which toast helper MessagePresenter uses; textRes is a string resource id.
 */
enum class AppMessage(val isFatal: Boolean, val textRes: Int) {
    /**
     * Получена недействительная сессия.
     */
    InvalidSessionReceived(false, R.string.invalid_session),

    /**
     * Сработал таймер отключения.
     */
    DisconnectTimerFired(false, R.string.internet_connection_error),

    /**
     * Отключить поддержку PokerApp.
     */
    DisablePokerApp(true, R.string.disable_poker_app),
}
