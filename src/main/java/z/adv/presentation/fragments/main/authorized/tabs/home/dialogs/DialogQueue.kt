package z.adv.presentation.fragments.main.authorized.tabs.home.dialogs

import android.os.Handler
import android.os.Looper
import java.util.LinkedList
import java.util.Queue
import z.adv.presentation.fragments.main.authorized.tabs.home.dialog.presenter.DialogPresenter

/**
 * Manages the sequential display of dialogs using [DialogPresenter]s.
 *
 * Each presenter determines the [DialogState] of its dialog. Presenters are
 * invoked one after another until a dialog becomes visible or all presenters
 * have been exhausted.
 */
class DialogQueue {

    /**
     * Posting to the main looper runs each presenter on the UI thread, after the current call
     * returns, so a chain of presenters never nests calls.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val strategies: Queue<DialogPresenter> = LinkedList()

    private var onDialog: ((DialogState) -> Unit)? = null

    private var onEmpty: (() -> Unit)? = null

    /**
     * Adds a [dialogStrategy] to the dialog queue.
     */
    fun addStrategy(dialogStrategy: DialogPresenter): DialogQueue {
        strategies.add(dialogStrategy)
        return this
    }

    /**
     * Starts processing of the configured strategies.
     */
    fun start() {
        schedule()
    }

    /**
     * Sets the given [callback] and begins processing.
     */
    fun setOnDialog(callback: (DialogState) -> Unit): DialogQueue {
        onDialog = callback
        schedule()
        return this
    }

    /**
     * Sets the [action] invoked when no strategies are left.
     */
    fun setOnEmpty(action: () -> Unit): DialogQueue {
        onEmpty = action
        return this
    }

    private fun schedule() {
        // With no presenters left, onEmpty runs at once; the post still follows, and processNext
        // then polls nothing.
        if (strategies.isEmpty()) {
            onEmpty?.invoke()
        }
        handler.post { processNext(this) }
    }

    private fun processNext(queue: DialogQueue) {
        // poll removes the presenter, so each one is asked at most once. The next runs only after
        // a hidden state or nextExecute.
        queue.strategies.poll()?.checkDialog(
            onDialog = { dialog ->
                if (dialog.visible) {
                    // A visible dialog ends processing; nothing further is scheduled from here.
                    queue.onDialog?.invoke(dialog)
                } else {
                    queue.schedule()
                }
            },
            nextExecute = { queue.schedule() },
        )
    }
}
