package app.balance.state

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import app.device.info.postDelayed
import app.features.AppConfig
import app.prefs.locale.LocaleSettings
import app.auth.directions.data.model.contact.Contact
import app.trainer.model.Decision
import overlay.OverlayPoint
import app.client.contract.ToggleFlag
import app.client.contract.BalanceHolder
import app.client.contract.SettingsSource
import app.client.contract.SettingsStore
import app.overlay.OverlayManager
import tallabex.DialogStatus
import app.ui.feedback.FeedbackOption
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.gojuno.koptional.toOptional
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.slf4j.LoggerFactory
import z.adv.domain.core.exceptions.handle
import app.domain.pojo.settings.HintSettings
import app.domain.pojo.settings.IconSettings

/**
 * Управляет оверлеями: показывает решения, подсказки и состояние установки.
 * Класс подписывается на настройки и перезапускает оверлеи при смене языка.
 */
class OverlayPresenter(
    private val appConfig: AppConfig,
    private val tableHintSettingsSource: SettingsStore,
    internal val iconSettingsSource: SettingsSource,
    internal val balanceSettingsSource: ToggleFlag,
    internal val balanceSource: BalanceHolder,
    internal val overlayHolders: OverlayManager,
    private val localizationProvider: LocaleSettings,
) {

    internal val logger = LoggerFactory.getLogger("overlay")
    /**
     * Each timer kind has its own main-looper handler, so that clearing one with a null token
     * leaves the other kinds of pending work in place.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    private val hideTimerHandler = Handler(Looper.getMainLooper())
    private val tableHideHandler = Handler(Looper.getMainLooper())
    private val hintHandler = Handler(Looper.getMainLooper())
    private val alertHandler = Handler(Looper.getMainLooper())
    private val startHandler = Handler(Looper.getMainLooper())
    private val disposables = CompositeDisposable()

    /**
     * These values are read once at construction. They change only through the subscriptions in
     * observeAlertSettings.
     */
    private var alertOverlayDelay: Int = tableHintSettingsSource.level
    private var shouldShowAlertOverlay: Boolean = tableHintSettingsSource.isLoaded

    /**
     * Выполняет действие на главном потоке.
     */
    private fun postOnUi(action: () -> Unit) {
        // This always posts, even on the main thread, so the action runs after the current message
        // and in posting order.
        uiHandler.post { action() }
    }

    /**
     * Планирует скрытие решения через 10 секунд, отменяя прежний таймер.
     */
    private fun scheduleHideDecision() {
        // A null token removes every pending callback on hideTimerHandler; the per-table timers
        // from hideDecisionForTableDelayed run on tableHideHandler.
        hideTimerHandler.removeCallbacksAndMessages(null)
        hideTimerHandler.postDelayed(TimeUnit.SECONDS.toMillis(10)) {
            logger.debug("hide decision by timer")
            overlayHolders.updateDraggableOverlay { it.copy(decision = null) }
        }
    }

    /**
     * Подписывается на настройки иконки и применяет их к оверлею.
     */
    private fun observeIconSettings() {
        iconSettingsSource.observeSettings()
            .subscribe({ settings -> applyIconSettings(settings) }, { error -> handleIconSettingsError(error) })
            .addTo(disposables)
    }

    /**
     * Применяет настройки иконки к статусному оверлею.
     *
     * @param settings настройки иконки.
     */
    private fun applyIconSettings(settings: IconSettings) {
        postOnUi {
            logger.debug("apply $settings")
            overlayHolders.updateStatusOverlay { it.copy(iconSettings = settings) }
        }
    }

    /**
     * Обрабатывает ошибку настроек иконки через общий обработчик.
     *
     * @param error полученная ошибка.
     */
    private fun handleIconSettingsError(error: Throwable) {
        handle(error)
    }

    /**
     * Скрывает решение для стола через 10 секунд; прежний таймер этого стола отменяется.
     *
     * @param tableId идентификатор стола; служит и токеном таймера.
     */
    private fun hideDecisionForTableDelayed(tableId: String) {
        // The table id is the message token, so only this table's pending hide is cancelled.
        tableHideHandler.removeCallbacksAndMessages(tableId)
        // HandlerCompat lets the runnable carry the tableId token, so
        // removeCallbacksAndMessages(tableId) can find it later.
        HandlerCompat.postDelayed(
            tableHideHandler,
            {
                logger.debug("hide decision by timer table id=$tableId")
                overlayHolders.updateTableOverlay(tableId) { it.copy(decision = null) }
            },
            tableId,
            TimeUnit.SECONDS.toMillis(10)
        )
    }

    /**
     * Подписывается на задержку и флаг показа алерта; при запрете алерт очищается.
     */
    private fun observeAlertSettings() {
        // With the overlay disabled, nothing subscribes, so the alert delay and flag keep their
        // construction-time values.
        if (!appConfig.isOverlayEnabled()) return
        tableHintSettingsSource.countState
            .subscribe({ delay -> alertOverlayDelay = delay }, { error -> handleAlertDelayError(error) })
            .addTo(disposables)
        tableHintSettingsSource.enabledState
            .subscribe(
                { shouldShow ->
                    shouldShowAlertOverlay = shouldShow
                    // Turning the flag off cancels any pending alert and hides one that is already
                    // shown. Turning it on shows nothing until the next decision.
                    if (!shouldShow) {
                        clearAndHideAlertOverlay()
                    }
                },
                { error -> handleShowAlertError(error) }
            )
            .addTo(disposables)
    }

    /**
     * Обрабатывает ошибку задержки алерта через общий обработчик.
     *
     * @param error полученная ошибка.
     */
    private fun handleAlertDelayError(error: Throwable) {
        handle(error)
    }

    /**
     * Обрабатывает ошибку флага показа алерта через общий обработчик.
     *
     * @param error полученная ошибка.
     */
    private fun handleShowAlertError(error: Throwable) {
        handle(error)
    }

    /**
     * Планирует показ алерта для валидного решения с задержкой.
     *
     * @param decision решение, для которого планируется алерт.
     * @param delaySeconds задержка показа в секундах; при 0 алерт не планируется.
     */
    private fun scheduleAlertOverlay(decision: Decision, delaySeconds: Int) {
        if (!appConfig.isOverlayEnabled()) return
        // This returns before the cancel below, so an invalid or missing action leaves an alert
        // that is already pending in place.
        if (decision.type?.isValidAction != true) return
        // Only the latest valid decision's alert can fire. If the delay is 0 or showing is off,
        // the earlier alert is still dropped and nothing replaces it.
        alertHandler.removeCallbacksAndMessages(null)
        if (delaySeconds > 0 && shouldShowAlertOverlay) {
            // For example, a delay of 3 seconds gives 3000 ms.
            val delayMs = TimeUnit.SECONDS.toMillis(delaySeconds.toLong())
            alertHandler.postDelayed(delayMs) {
                overlayHolders.updateDraggableOverlay { it.copy(isShowAnimation = true) }
            }
        }
    }

    /**
     * Применяет положение подсказки стола.
     *
     * @param point новое положение оверлея стола.
     */
    private fun applyTableHintPosition(point: OverlayPoint) {
        postOnUi {
            logger.debug("apply table hint position=$point")
            overlayHolders.moveTableOverlay(point)
        }
    }

    /**
     * Пересоздаёт оверлеи на главном потоке.
     */
    private fun restart() {
        postOnUi {
            logger.debug("restart")
            overlayHolders.recreateOverlays()
        }
    }

    /**
     * Отменяет запланированный алерт и скрывает его.
     */
    private fun clearAndHideAlertOverlay() {
        alertHandler.removeCallbacksAndMessages(null)
        hideOverlayIfEnabled()
    }

    /**
     * Подписывается на флаг отображения баланса в оверлее.
     */
    private fun observeBalanceOnOverlay() {
        balanceSettingsSource.activeState
            .subscribe({ isActive -> applyBalanceDisplayed(isActive) }, { error -> handleBalanceError(error) })
            .addTo(disposables)
    }

    /**
     * Подписывается на настройки подсказки за столом и применяет их к хинту.
     */
    private fun observeHintSettings() {
        tableHintSettingsSource.settingsState
            .subscribe({ settings -> applyHintSettings(settings) }, { error -> handleHintError(error) })
            .addTo(disposables)
    }

    /**
     * Применяет флаг отображения баланса к статусному оверлею.
     *
     * @param balanceDisplayed показывать ли баланс.
     */
    private fun applyBalanceDisplayed(balanceDisplayed: Boolean) {
        postOnUi {
            logger.debug("apply balanceDisplayed=$balanceDisplayed")
            overlayHolders.updateStatusOverlay {
                it.copy(balanceDisplayed = balanceDisplayed)
            }
        }
    }

    /**
     * Обрабатывает ошибку положения оверлея через общий обработчик.
     *
     * @param error полученная ошибка.
     */
    private fun handleTableLocationError(error: Throwable) {
        handle(error)
    }


    /**
     * Подписывается на локализацию и перезапускает UI при смене языка.
     */
    private fun observeLocalization() {
        localizationProvider.userLocaleObservable()
            .subscribe({ locale -> onLocaleChanged(locale) }, { error -> handleLocaleError(error) })
            .addTo(disposables)
    }

    /**
     * Подписывается на положение подсказки стола и применяет его к оверлею.
     */
    private fun observeTableHintPosition() {
        tableHintSettingsSource.roomList
            .subscribe({ location -> applyTableHintPosition(location) }, { error -> handleTableLocationError(error) })
            .addTo(disposables)
    }

    /**
     * Скрывает алерт стола, если оверлей включён в конфигурации.
     */
    private fun hideOverlayIfEnabled() {
        // The config flag is checked when this is called, not when the posted action runs.
        if (!appConfig.isOverlayEnabled()) return
        postOnUi {
            overlayHolders.updateDraggableOverlay { it.copy(isShowAnimation = false) }
        }
    }

    /**
     * Обрабатывает ошибку флага баланса через общий обработчик.
     *
     * @param error полученная ошибка.
     */
    private fun handleBalanceError(error: Throwable) {
        handle(error)
    }

    /**
     * Обрабатывает ошибку настроек хинта через общий обработчик.
     *
     * @param error полученная ошибка.
     */
    private fun handleHintError(error: Throwable) {
        handle(error)
    }


    /**
     * Обрабатывает ошибку локализации через общий обработчик.
     *
     * @param error полученная ошибка.
     */
    private fun handleLocaleError(error: Throwable) {
        handle(error)
    }

    /**
     * Перезапускает оверлеи после смены языка.
     *
     * @param locale новая локаль пользователя.
     */
    private fun onLocaleChanged(locale: Locale) {
        restart()
    }

    /**
     * Применяет настройки подсказки в оверлее стола.
     *
     * @param hintSettings настройки подсказки.
     */
    private fun applyHintSettings(hintSettings: HintSettings) {
        postOnUi {
            logger.debug("apply $hintSettings")
            overlayHolders.updateDraggableOverlay { it.copy(hintSettings = hintSettings) }
        }
    }

    /**
     * Скрывает решения и статус, затем отображает диалог установки.
     *
     * @param dialogStatus состояние диалога установки.
     */
    fun showInstallationDialog(dialogStatus: DialogStatus) {
        postOnUi {
            logger.debug("hide decision")
            // This clears both the single table overlay and every per-table overlay, so no
            // decision stays above the installation dialog.
            overlayHolders.updateDraggableOverlay { it.copy(decision = null) }
            logger.debug("hide decisions")
            overlayHolders.updateAllTableOverlays { it.copy(decision = null) }
            logger.debug("hide status")
            overlayHolders.updateStatusOverlay { it.copy(isVisible = false) }
            logger.debug("show installation dialog")
            overlayHolders.updateInstallationOverlay { it.copy(status = dialogStatus, isVisible = true) }
        }
    }

    /**
     * Показывает предупреждение о балансе, если оно включено в конфигурации.
     */
    fun showBalanceWarning() {
        postOnUi {
            logger.debug("show balance warning")
            // The flag and balanceSource.balance are read on the main thread when the action runs,
            // not when this is called.
            if (appConfig.isBalanceWarningEnabled()) {
                overlayHolders.updateBalanceWarning { it.copy(balance = balanceSource.balanceState) }
            }
        }
    }

    /**
     * Показывает диалог со списком контактов.
     *
     * @param contacts контакты для диалога.
     */
    fun showContactsDialog(contacts: List<Contact>) {
        postOnUi {
            logger.debug("show contacts dialog")
            overlayHolders.updateContactsDialog { it.copy(contacts = contacts) }
        }
    }

    /**
     * Показывает предупреждение о злоупотреблении.
     */
    fun showAbuseNotice() {
        postOnUi {
            logger.debug("show abuse")
            overlayHolders.updateMultipleAccountsWarning { it.copy(visible = true) }
        }
    }

    /**
     * Скрывает диалог контактов.
     */
    fun hideContactsDialog() {
        postOnUi {
            logger.debug("hide contacts dialog")
            overlayHolders.updateContactsDialog { it.copy(contacts = null) }
        }
    }

    /**
     * Показывает подсказку оверлея и скрывает её через 10 секунд.
     */
    fun showNorvaVik() {
        postOnUi {
            logger.debug("show overlay hint")
            overlayHolders.updateNorvaVik { it.copy(visible = true) }
            // Showing the hint again restarts its 10-second hide timer instead of adding a second
            // one.
            hintHandler.removeCallbacksAndMessages(null)
            hintHandler.postDelayed(TimeUnit.SECONDS.toMillis(10)) {
                // hideNorvaVik posts again, so the hide runs one main-looper message after the
                // timer fires.
                hideNorvaVik()
            }
        }
    }

    /**
     * Включает оверлей и подписывается на настройки.
     */
    fun turnOn() {
        // Each call adds a new set of subscriptions. They are removed only by turnOff or stop.
        startHandler.post {
            logger.debug("turn on")
            overlayHolders.start()
            // The status starts visible from the current balance, before any updateBalance call arrives.
            overlayHolders.updateStatusOverlay(ApplyBalanceUpdate(this))
            showBalanceWarning()
            observeIconSettings()
            observeBalanceOnOverlay()
            observeHintSettings()
            observeTableHintPosition()
            observeLocalization()
            observeAlertSettings()
        }
    }

    /**
     * Инициализирует оверлеи и привязывает обработчики.
     */
    fun start(
        onStatusClick: () -> Unit,
        onMenuClick: (feedbackOption: FeedbackOption) -> Boolean,
        onDialogCloseClick: () -> Unit,
        onBackToAppClick: () -> Unit,
        onNorvaVikCloseClick: () -> Unit,
        onShowContactDialog: () -> Unit,
        onContactClick: (contact: Contact) -> Unit,
        onCopyContactClick: (contact: Contact) -> Unit,
        onWarningClick: () -> Unit,
        onShowContactsClick: () -> Unit,
        onPurchaseClick: () -> Unit,
        onSupportClick: () -> Unit,
        onReloginClick: () -> Unit,
        onTableMove: (point: OverlayPoint) -> Unit,
    ) {
        startHandler.post {
            logger.debug("start")
            overlayHolders.start()
            overlayHolders.setOnStatusClick(onStatusClick)
            overlayHolders.setOnMenuClick(onMenuClick)
            overlayHolders.setOnDialogCloseClick(onDialogCloseClick)
            overlayHolders.setOnBackToAppClick(onBackToAppClick)
            overlayHolders.setOnNorvaVikCloseClick(onNorvaVikCloseClick)
            overlayHolders.setOnHintCloseClick(onShowContactDialog)
            overlayHolders.setOnContactClick(onContactClick)
            overlayHolders.setOnCopyContactClick(onCopyContactClick)
            overlayHolders.setOnWarningClick(onWarningClick)
            overlayHolders.setOnShowContactsClick(onShowContactsClick)
            overlayHolders.setOnTableMove(onTableMove)
            // Touching the alert hides it, but it does not cancel an alert that is still
            // scheduled.
            overlayHolders.setOnAlertTouch { hideOverlayIfEnabled() }
            overlayHolders.setOnPurchaseClick(onPurchaseClick)
            overlayHolders.setOnSupportClick(onSupportClick)
            overlayHolders.setOnReloginClick(onReloginClick)
        }
    }

    /**
     * Показывает статус «подключено».
     */
    fun showConnected() {
        postOnUi {
            logger.debug("show connected")
            overlayHolders.updateStatusOverlay(ReadyStateUpdate)
        }
    }

    /**
     * Показывает статус «отключено».
     */
    fun showDisconnected() {
        postOnUi {
            logger.debug("show disconnected")
            overlayHolders.updateStatusOverlay { it.copy(connected = false) }
        }
    }

    /**
     * Показывает, идёт ли отправка логов.
     *
     * @param isSending true, пока логи отправляются.
     */
    fun sendLogsProgress(isSending: Boolean) {
        postOnUi {
            logger.debug("send logs progress: $isSending")
            overlayHolders.updateExistingStatusOverlay { it.copy(showSendLogsProgress = isSending) }
        }
    }

    /**
     * Скрывает решение и алерт.
     */
    fun hideDecision() {
        postOnUi {
            logger.debug("hide decision")
            overlayHolders.updateDraggableOverlay { it.copy(decision = null) }
            clearAndHideAlertOverlay()
        }
    }

    /**
     * Показывает решение и планирует алерт.
     *
     * @param decision решение для показа.
     */
    fun showDecision(decision: Decision) {
        postOnUi {
            logger.debug("show decision $decision")
            overlayHolders.updateDraggableOverlay {
                // The hide timer restarts on every shown decision, so a decision stays visible for
                // 10 seconds after the most recent update.
                scheduleHideDecision()
                it.copy(decision = decision)
            }
            // This uses the last delay received from alertDelay(). Until that emits, it uses the
            // getLevel() value read at construction.
            scheduleAlertOverlay(decision, alertOverlayDelay)
        }
    }

    /**
     * Скрывает диалог установки.
     */
    fun hideInstallationDialog() {
        postOnUi {
            logger.debug("hide installation dialog")
            overlayHolders.updateInstallationOverlay { it.copy(isVisible = false) }
        }
    }

    /**
     * Показывает решение для стола в заданной позиции и планирует алерт.
     *
     * @param decision решение для показа.
     * @param tableId идентификатор стола.
     * @param x координата по горизонтали.
     * @param y координата по вертикали.
     */
    fun showDecisionAtPosition(decision: Decision, tableId: String, x: Int, y: Int) {
        postOnUi {
            logger.debug("show decision table id=$tableId x=$x y=$y decision=$decision")
            overlayHolders.showTableOverlay(tableId, x, y) {
                // This restarts only this table's 10-second hide timer. Other tables keep their
                // own timers.
                hideDecisionForTableDelayed(tableId)
                it.copy(decision = decision)
            }
            scheduleAlertOverlay(decision, alertOverlayDelay)
        }
    }

    /**
     * Скрывает решение для стола и алерт.
     *
     * @param tableId идентификатор стола.
     */
    fun hideDecisionForTable(tableId: String) {
        postOnUi {
            logger.debug("hide decision table id=$tableId")
            overlayHolders.updateTableOverlay(tableId) { it.copy(decision = null) }
            clearAndHideAlertOverlay()
        }
    }

    /**
     * Очищает оверлеи, отменяет подписки и таймеры.
     */
    fun stop() {
        postOnUi {
            logger.debug("stop")
            overlayHolders.stop()
            // clear() rather than dispose() keeps the composite reusable, so a later turnOn can
            // subscribe again.
            disposables.clear()
            hideTimerHandler.removeCallbacksAndMessages(null)
            tableHideHandler.removeCallbacksAndMessages(null)
            // This drops UI actions queued behind stop, such as settings updates posted by
            // subscriptions that were still running.
            uiHandler.removeCallbacksAndMessages(null)
            alertHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Выключает оверлей, отменяет подписки и запланированный алерт.
     */
    fun turnOff() {
        postOnUi {
            logger.debug("turn off")
            overlayHolders.stop()
            disposables.clear()
            // Unlike stop, this leaves the decision hide timers and queued UI actions in place.
            alertHandler.removeCallbacksAndMessages(null)
        }
    }

    /**
     * Показывает предупреждение о злоупотреблении.
     */
    fun showAbuse() {
        postOnUi {
            logger.debug("show abuse")
            overlayHolders.updateMultipleAccountsWarning { it.copy(visible = true) }
        }
    }

    /**
     * Обновляет баланс и, если включено, предупреждение о балансе.
     *
     * @param balance новый баланс.
     */
    fun updateBalance(balance: Long) {
        postOnUi {
            logger.debug("change balance $balance")
            overlayHolders.updateExistingStatusOverlay { it.copy(balance = balance) }
            // The balance overlay always gets the new value. The warning overlay gets it only when
            // the warning is enabled.
            if (appConfig.isBalanceWarningEnabled()) {
                overlayHolders.updateBalanceWarning { it.copy(balance = balance.toOptional()) }
            }
        }
    }

    fun hideTrainerStopped() {
        postOnUi {
            logger.debug("hide abuse")
            overlayHolders.updateMultipleAccountsWarning { it.copy(visible = false) }
        }
    }

    /**
     * Скрывает подсказку оверлея.
     */
    fun hideNorvaVik() {
        postOnUi {
            logger.debug("hide overlay hint")
            overlayHolders.updateNorvaVik { it.copy(visible = false) }
        }
    }

    companion object {
        // Static entry points for the reducer classes of this package, which act on a presenter's private members.
        fun scheduleHideDecision(presenter: OverlayPresenter) = presenter.scheduleHideDecision()
        fun hideDecisionForTableDelayed(presenter: OverlayPresenter, tableId: String) = presenter.hideDecisionForTableDelayed(tableId)
        fun hideOverlayIfEnabled(presenter: OverlayPresenter) = presenter.hideOverlayIfEnabled()
        fun getBalanceSource(presenter: OverlayPresenter): BalanceHolder = presenter.balanceSource
    }
}
