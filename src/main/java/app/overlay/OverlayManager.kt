/*
 * Keeps one window view per overlay layout in the WindowManager, creates each lazily the first
 * time its state is touched, and then drives it only through lambdas that map the old state to a
 * new one. The overlays map is the shared state: the private getters, the update methods and the
 * table methods look up or add entries there, stop() removes every view and empties it, and
 * recreateOverlays() rebuilds it. Every update, show and move call is ignored until start() has
 * run, and again after stop(). Callback setters only store functions, and setupOverlay wires them
 * into each holder when that holder is created.
 */
package app.overlay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.features.AppConfig
import app.auth.directions.data.model.contact.Contact
import overlay.OverlayPoint
import app.overlay.layout.OverlayLayouts
import app.overlay.layout.ViewControllerFactory
import app.overlay.position.OverlayPositioner
import app.overlay.touch.ClickTouchListener
import app.overlay.touch.ClickableDraggableOverlay
import app.overlay.touch.DragTouchListener
import app.ui.feedback.FeedbackMenuHolder
import app.ui.feedback.FeedbackOption
import app.ui.feedback.OverlayStatusState
import app.ui.overlay.balancewarning.OverlayBalanceWarningHolder
import app.ui.overlay.balancewarning.OverlayBalanceWarningState
import app.client.presentation.service.overlay.holders.table.OverlayTableState
import app.client.presentation.service.overlay.holders.table.DecisionViewHolder
import contactsdialog.ContactsDialogState
import contactsdialog.ContactsDialogViewHolder
import norvavik.NorvaVikState
import norvavik.NorvaVikViewHolder
import tallabex.OverlayInstallationDialogState
import tallabex.OverlayInstallationViewHolder
import multipleaccounts.OverlayAbuseState
import multipleaccounts.MultipleAccountsWarningHolder
import org.slf4j.LoggerFactory

/**
 * Nothing is shown until start() is called; the constructor only resolves the inflater and the
 * window manager from the given context.
 */
class OverlayManager(
    context: Context,
    appConfig: AppConfig,
    private val overlayHolderFactory: ViewControllerFactory,
    private val overlayParamsFactory: OverlayLayouts,
    private val overlayPositionManager: OverlayPositioner,
) {

    /**
     * Passed to the status overlay's touch listener and to placeView; the plain drag listeners get
     * a literal false instead.
     */
    private val debugMode = appConfig.isDebugMode
    private val logger = LoggerFactory.getLogger("overlay")
    private val layoutInflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Holds one holder per layout key, with one MultiTableOverlay key per table id so that several
     * table overlays can exist at once. Every entry's window view was added to the window manager,
     * and stop() relies on this to remove them all.
     */
    private val overlays = mutableMapOf<OverlayLayout, BaseStateHolder<*>>()
    /**
     * False until start(); every update, show and move method returns early while it is false.
     */
    private var started = false

    /**
     * Returns true when the chosen option was handled, and setupMenuClick then closes the menu.
     */
    private var menuClickCallback: ((FeedbackOption) -> Boolean)? = null
    /**
     * Most of these are copied into a holder in setupOverlay when its overlay is created, so
     * changing one later does not reach an existing overlay until recreateOverlays(). The status
     * click, table move, menu click and contacts-dismiss callbacks are instead read at the moment
     * they fire.
     */
    private var showContactsCallback: (() -> Unit)? = null
    private var backToAppCallback: (() -> Unit)? = null
    private var purchaseClickCallback: (() -> Unit)? = null
    private var contactClickCallback: ((Contact) -> Unit)? = null
    private var copyContactCallback: ((Contact) -> Unit)? = null
    private var tableMoveCallback: ((OverlayPoint) -> Unit)? = null

    private var alertTouchCallback: (() -> Unit)? = null
    private var supportClickCallback: (() -> Unit)? = null
    private var statusClickCallback: (() -> Unit)? = null
    private var hintCloseCallback: (() -> Unit)? = null
    private var norvaVikCloseCallback: (() -> Unit)? = null
    private var warningClickCallback: (() -> Unit)? = null
    private var reloginCallback: (() -> Unit)? = null
    private var dialogCloseCallback: (() -> Unit)? = null

    /**
     * Reading any of these getters creates the overlay if it is missing, so simply accessing one
     * adds a window view. A null result means creation failed, and the next access tries again.
     */
    private val infoOverlay: BaseStateHolder<OverlayStatusState>?
        get() = getOrCreateOverlay(OverlayLayout.StatusOverlay)

    private val contactsDialogOverlay: BaseStateHolder<ContactsDialogState>?
        get() = getOrCreateOverlay(OverlayLayout.ContactsDialog)

    private val installationOverlay: BaseStateHolder<OverlayInstallationDialogState>?
        get() = getOrCreateOverlay(OverlayLayout.InstallDialogOverlay)

    private val draggableOverlay: BaseStateHolder<OverlayTableState>?
        get() = getOrCreateOverlay(OverlayLayout.TableOverlay)

    private val norvaVik: BaseStateHolder<NorvaVikState>?
        get() = getOrCreateOverlay(OverlayLayout.HintOverlay)

    private val multipleAccountsOverlay: BaseStateHolder<OverlayAbuseState>?
        get() = getOrCreateOverlay(OverlayLayout.MultipleAccountWarning)

    private val warningOverlay: BaseStateHolder<OverlayBalanceWarningState>?
        get() = getOrCreateOverlay(OverlayLayout.BalanceWarningOverlay)

    /**
     * Creates the status overlay if needed, then replaces its state with applyStateChanges applied
     * to the current one.
     */
    fun updateStatusOverlay(applyStateChanges: (OverlayStatusState) -> OverlayStatusState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        infoOverlay?.updateState(applyStateChanges)
    }

    /**
     * Takes the same path as updateStatusOverlay, including creating the overlay when it is
     * missing.
     */
    fun showStatusOverlay(applyStateChanges: (OverlayStatusState) -> OverlayStatusState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        infoOverlay?.updateState(applyStateChanges)
    }

    /**
     * Unlike the two methods above, never creates the status overlay: when the map has no entry,
     * the change is dropped.
     */
    fun updateExistingStatusOverlay(applyStateChanges: (OverlayStatusState) -> OverlayStatusState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        overlays[OverlayLayout.StatusOverlay]
            ?.let { view ->
                @Suppress("UNCHECKED_CAST")
                view as BaseStateHolder<OverlayStatusState>
            }
            ?.updateState(applyStateChanges)
    }

    /**
     * Targets the single TableOverlay layout, not the per-table overlays keyed by id.
     */
    fun updateDraggableOverlay(applyStateChanges: (OverlayTableState) -> OverlayTableState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        draggableOverlay?.updateState(applyStateChanges)
    }

    fun updateContactsDialog(applyStateChanges: (ContactsDialogState) -> ContactsDialogState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        contactsDialogOverlay?.updateState(applyStateChanges)
    }

    /**
     * Covers only MultiTableOverlay entries that already exist; the single TableOverlay is not
     * included and nothing is created.
     */
    fun updateAllTableOverlays(applyStateChanges: (OverlayTableState) -> OverlayTableState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        getTableOverlays()?.forEach {
            it.updateState(applyStateChanges)
        }
    }

    /**
     * Changes are dropped when no overlay exists yet for tableId; showTableOverlay is the call
     * that creates one.
     */
    fun updateTableOverlay(tableId: String, applyStateChanges: (OverlayTableState) -> OverlayTableState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        getTableOverlay(tableId)?.updateState(applyStateChanges)
    }

    /**
     * x and y are used only when the overlay for tableId is created here; an existing overlay
     * keeps its position and only gets the new state.
     */
    fun showTableOverlay(
        tableId: String,
        x: Int,
        y: Int,
        applyStateChanges: (OverlayTableState) -> OverlayTableState
    ) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        getOrCreateTableOverlay(tableId, x, y)?.updateState(applyStateChanges)
    }

    fun setOnStatusClick(onStatusClick: () -> Unit) {
        statusClickCallback = onStatusClick
    }

    fun setOnAlertTouch(onAlertTouch: () -> Unit) {
        alertTouchCallback = onAlertTouch
    }

    /**
     * Accepts null, which turns off the extra close notice sent when the contacts list is
     * dismissed with Contact.empty.
     */
    fun setOnHintCloseClick(onHintCloseClick: (() -> Unit)?) {
        hintCloseCallback = onHintCloseClick
    }

    fun setOnNorvaVikCloseClick(onNorvaVikCloseClick: () -> Unit) {
        norvaVikCloseCallback = onNorvaVikCloseClick
    }

    fun updateNorvaVik(applyStateChanges: (NorvaVikState) -> NorvaVikState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        norvaVik?.updateState(applyStateChanges)
    }

    fun setOnSupportClick(onSupportClick: () -> Unit) {
        supportClickCallback = onSupportClick
    }

    fun setOnReloginClick(onReloginClick: () -> Unit) {
        reloginCallback = onReloginClick
    }

    fun setOnDialogCloseClick(onDialogCloseClick: () -> Unit) {
        dialogCloseCallback = onDialogCloseClick
    }

    fun updateMultipleAccountsWarning(applyStateChanges: (OverlayAbuseState) -> OverlayAbuseState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        multipleAccountsOverlay?.updateState(applyStateChanges)
    }

    fun setOnWarningClick(onWarningClick: () -> Unit) {
        warningClickCallback = onWarningClick
    }

    fun updateBalanceWarning(applyStateChanges: (OverlayBalanceWarningState) -> OverlayBalanceWarningState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        warningOverlay?.updateState(applyStateChanges)
    }

    fun updateInstallationOverlay(applyStateChanges: (OverlayInstallationDialogState) -> OverlayInstallationDialogState) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        installationOverlay?.updateState(applyStateChanges)
    }

    fun setOnMenuClick(onMenuClick: (FeedbackOption) -> Boolean) {
        menuClickCallback = onMenuClick
    }

    fun setOnContactClick(onContactClick: (Contact) -> Unit) {
        contactClickCallback = onContactClick
    }

    fun setOnCopyContactClick(onCopyContactClick: (Contact) -> Unit) {
        copyContactCallback = onCopyContactClick
    }

    fun setOnBackToAppClick(onBackToAppClick: () -> Unit) {
        backToAppCallback = onBackToAppClick
    }

    fun setOnShowContactsClick(onShowContactsClick: () -> Unit) {
        showContactsCallback = onShowContactsClick
    }

    fun setOnPurchaseClick(onPurchaseClick: () -> Unit) {
        purchaseClickCallback = onPurchaseClick
    }

    fun setOnTableMove(onTableMove: (OverlayPoint) -> Unit) {
        tableMoveCallback = onTableMove
    }

    /**
     * Moves the single TableOverlay, creating it with no explicit coordinates first if it is
     * missing; per-table overlays are not moved here.
     */
    fun moveTableOverlay(overlayPoint: OverlayPoint) {
        if (isStopped()) {
            logger.debug("already stopped")
            return
        }
        draggableOverlay?.let {
            updateOverlayPosition(it, overlayPoint)
        }
    }

    /**
     * Works even when already stopped. Each view is hidden and loses its touch listener before it
     * is removed from the window, and the map is then cleared so the next access creates fresh
     * overlays. On an empty map only the flag changes.
     */
    fun stop() {
        started = false
        overlays.values.forEach {
            it.view.visibility = View.INVISIBLE
            it.windowView.setOnTouchListener(null)
            windowManager.removeView(it.windowView)
        }
        overlays.clear()
    }

    fun start() {
        started = true
    }

    /**
     * Copies the map first because stop() clears it. An overlay whose recreation throws is logged
     * and left out while the rest are still rebuilt, and start() runs at the end either way.
     * Called while stopped, the map is already empty, so this only restarts.
     */
    fun recreateOverlays() {
        val copy = overlays.toMutableMap()
        stop()
        copy.entries.forEach { (key, holder) ->
            try {
                // Table keys are rebuilt from their id; every other key is reused as it is.
                val id = if (key is OverlayLayout.MultiTableOverlay) {
                    OverlayLayout.MultiTableOverlay(key.id)
                } else {
                    key
                }
                // The position is read from the old view's window params after stop() removed it
                // from the window. Setup reads the callbacks as they are now, so callbacks set
                // since the first creation reach the new overlays.
                val params = holder.windowView.layoutParams as? WindowManager.LayoutParams
                // The old holder's state becomes the initial state, so a rebuilt overlay shows
                // what the old one showed. When the params are not WindowManager params, both
                // coordinates fall back to 0.
                val created = createOverlay(
                    id,
                    params?.x ?: 0,
                    params?.y ?: 0,
                    holder.getState()
                )
                overlays[id] = created
            } catch (e: Exception) {
                logger.error("failed to create overlay ", e)
            }
        }
        start()
    }

    private fun isStopped(): Boolean {
        return !started
    }

    /**
     * The caller must ask for the T that matches overlayId's holder, because the cast does not
     * check T. A failed creation is logged and not stored, so the caller gets null and the next
     * call tries again.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewState> getOrCreateOverlay(
        overlayId: OverlayLayout,
        x: Int? = null,
        y: Int? = null
    ): BaseStateHolder<T>? {
        var view = overlays[overlayId]
        if (view == null) {
            view = try {
                createOverlay(overlayId, x, y)
            } catch (e: Exception) {
                logger.error("failed to create overlay ", e)
                null
            }
            if (view != null) {
                overlays[overlayId] = view
            }
        }
        return view as BaseStateHolder<T>?
    }

    /**
     * The lookup needs MultiTableOverlay keys with equal ids to be equal; a holder of another type
     * yields null.
     */
    private fun getTableOverlay(tableId: String): DecisionViewHolder? =
        overlays[OverlayLayout.MultiTableOverlay(tableId)] as? DecisionViewHolder

    private fun getOrCreateTableOverlay(tableId: String, x: Int, y: Int): BaseStateHolder<OverlayTableState>? =
        getOrCreateOverlay(OverlayLayout.MultiTableOverlay(tableId), x, y)

    /**
     * Returns the holders of every MultiTableOverlay entry, or an empty collection when there are
     * none.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getTableOverlays(): Collection<DecisionViewHolder>? =
        overlays.filterKeys { it is OverlayLayout.MultiTableOverlay }.values as? Collection<DecisionViewHolder>

    /**
     * Order matters: the holder is built from the inflated view before the view is added with the
     * factory's params, and the listeners are wired last to that same params object. An exception
     * at any step propagates, so getOrCreateOverlay and recreateOverlays log it and skip the
     * overlay.
     */
    private fun createOverlay(
        layout: OverlayLayout,
        x: Int? = null,
        y: Int? = null,
        initialState: ViewState? = null
    ): BaseStateHolder<*> {
        logger.debug("create overlay $layout")
        // Inflating with a null root leaves out the layout root's own params, so the window params
        // come only from overlayParamsFactory.
        val view = layoutInflater.inflate(layout.layoutRes, null)
        val params = overlayParamsFactory.paramsFor(layout, x, y)
        val holder = overlayHolderFactory.createController(layout, view, initialState)
        windowManager.addView(view, params)
        setupOverlay(layout, holder, view, params)
        return holder
    }

    // Connects the touch listeners and click callbacks of a freshly created overlay.
    private fun setupOverlay(
        layout: OverlayLayout,
        holder: BaseStateHolder<*>,
        view: View,
        params: WindowManager.LayoutParams
    ) {
        when (layout) {
            OverlayLayout.InstallDialogOverlay -> {
                // The whole window drags, while touches on dialogView go through a
                // ClickTouchListener that is given the drag listener and performStatusAction. The
                // three dialog listeners take the callback values present at creation.
                val installHolder = holder as OverlayInstallationViewHolder
                val dragListener = createDragListener(layout, view, params)
                val clickListener = ClickTouchListener(
                    installHolder.dialogView,
                    dragListener,
                    installHolder::performStatusAction
                )
                holder.windowView.setOnTouchListener(dragListener)
                installHolder.dialogView.setOnTouchListener(clickListener)
                installHolder.closeListener = dialogCloseCallback
                installHolder.secondDialogListener = backToAppCallback
                installHolder.thirdDialogListener = showContactsCallback
            }
            OverlayLayout.ContactsDialog -> {
                val dialogHolder = holder as ContactsDialogViewHolder
                // Closing the list reports Contact.empty to the contact callback, which only closes it.
                dialogHolder.onDismiss = { if (it == Contact.empty) { hintCloseCallback?.invoke(); contactClickCallback?.invoke(it) } else copyContactCallback?.invoke(it) }
                // onContactSelected keeps the callback value present at creation, while onDismiss
                // reads the fields when it fires.
                dialogHolder.onContactSelected = contactClickCallback
            }
            OverlayLayout.TableOverlay -> {
                // Drops are reported only to tableMoveCallback; the position is not stored in
                // overlayParamsFactory.
                val dragListener = createTableDragListener(view, params)
                holder.windowView.setOnTouchListener(dragListener)
            }
            OverlayLayout.StatusOverlay -> {
                val menuHolder = holder as FeedbackMenuHolder
                // On a move, the new point is saved in overlayParamsFactory and copied into the
                // state's overlayPosition. On a click, statusClickCallback runs before the menu
                // state is toggled.
                val touchListener = ClickableDraggableOverlay(
                    overlayPositionManager,
                    view,
                    params,
                    { position ->
                        overlayParamsFactory.updatePoint(layout, position.point)
                        menuHolder.getState()?.let { menuHolder.setState(it.copy(overlayPosition = position)) }
                    },
                    {
                        statusClickCallback?.invoke()
                        menuHolder.toggleState()
                    },
                    debugMode
                )
                holder.windowView.setOnTouchListener(touchListener)
                // When the menu size changes, the positioner places the view again and the result
                // is stored in the state.
                menuHolder.onSizeChanged = {
                    updateMenuPosition(menuHolder, params)
                }
                setupMenuClick(menuHolder)
            }
            is OverlayLayout.MultiTableOverlay -> Unit
            is OverlayLayout.HintOverlay -> {
                (holder as NorvaVikViewHolder).onCloseListener = norvaVikCloseCallback
            }
            is OverlayLayout.MultipleAccountWarning -> {
                // All three listeners take the callback values present at creation.
                val warningHolder = holder as MultipleAccountsWarningHolder
                warningHolder.purchaseListener = purchaseClickCallback
                warningHolder.supportListener = supportClickCallback
                warningHolder.signInListener = reloginCallback
            }
            is OverlayLayout.BalanceWarningOverlay -> {
                (holder as OverlayBalanceWarningHolder).setClickAction(warningClickCallback)
            }
        }
    }

    /**
     * Each drop stores the new point for this layout in overlayParamsFactory; debug mode is passed
     * as false here.
     */
    private fun createDragListener(
        layout: OverlayLayout,
        view: View,
        params: WindowManager.LayoutParams
    ): DragTouchListener {
        return DragTouchListener(
            overlayPositionManager,
            view,
            params,
            { overlayParamsFactory.updatePoint(layout, it.point) },
            false
        )
    }

    private fun createTableDragListener(view: View, params: WindowManager.LayoutParams): DragTouchListener {
        return DragTouchListener(
            overlayPositionManager,
            view,
            params,
            { tableMoveCallback?.invoke(it.point) },
            false
        )
    }

    // A menu click that the callback reports as handled resets the menu part of the state.
    private fun setupMenuClick(holder: FeedbackMenuHolder) {
        holder.setOnReportClick { type ->
            if (menuClickCallback?.invoke(type) == true) {
                holder.updateState { it.copy(menuDisplayed = false, selectedMenu = null) }
            }
        }
    }

    /**
     * Does nothing while the holder has no state; otherwise the position returned by placeView
     * replaces overlayPosition.
     */
    private fun updateMenuPosition(holder: FeedbackMenuHolder, params: WindowManager.LayoutParams) {
        val state = holder.getState() ?: return
        holder.setState(state.copy(
            overlayPosition = overlayPositionManager.placeView(holder.windowView, params, debugMode)
        ))
    }

    // Re-adds the view to the window only when the position actually changed.
    private fun updateOverlayPosition(
        holder: BaseStateHolder<OverlayTableState>,
        overlayPoint: OverlayPoint
    ): Unit? {
        // Returns null when the window view has no WindowManager params. Example: with params at
        // (120, 40), a point of (120, 40) changes nothing, while a point of (130, 40) writes x =
        // 130 and removes, then re-adds the view so that the window manager applies the new
        // params.
        val params = holder.windowView.layoutParams as? WindowManager.LayoutParams
        return params?.let {
            if (overlayPoint.x != it.x || overlayPoint.y != it.y) {
                it.x = overlayPoint.x
                it.y = overlayPoint.y
                windowManager.removeView(holder.view)
                windowManager.addView(holder.view, it)
            }
        }
    }
}
