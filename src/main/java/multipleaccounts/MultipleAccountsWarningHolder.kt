/*
 * Shows a warning with three option rows (purchase, support, sign in) and shows or hides it from
 * an OverlayAbuseState. The constructor fills each row's icon and title once. It then wires each
 * row's click to read its listener property at tap time, so callers may assign the listeners after
 * construction. After that, render only switches visibility and never touches the rows.
 */
package multipleaccounts

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.overlay.BaseStateHolder
import io.talvaria.app.R

class MultipleAccountsWarningHolder(view: View) : BaseStateHolder<OverlayAbuseState>(view) {

    var signInListener: (() -> Unit)? = null

    var purchaseListener: (() -> Unit)? = null

    var supportListener: (() -> Unit)? = null

    private val purchaseView: View = view.findViewById(R.id.purchase)

    private val supportView: View = view.findViewById(R.id.support)

    private val signInView: View = view.findViewById(R.id.signIn)

    private val holderView: View = view

    init {
        bindOption(
                purchaseView,
                R.drawable.ic_multiple_accounts_purchase,
                R.string.multiple_accounts_warning_dialog_option_purchase,
                purchaseListener
        )

        bindOption(
                supportView,
                R.drawable.ic_multiple_accounts_support,
                R.string.multiple_accounts_warning_dialog_option_support,
                supportListener
        )

        bindOption(
                signInView,
                R.drawable.ic_multiple_accounts_logout,
                R.string.multiple_accounts_warning_dialog_option_sign_in,
                signInListener
        )

        // Each lambda looks up the current listener, and a listener that is still null makes the
        // tap do nothing.
        purchaseView.setOnClickListener { purchaseListener?.invoke() }
        supportView.setOnClickListener { supportListener?.invoke() }
        signInView.setOnClickListener { signInListener?.invoke() }
    }

    override fun inflateView(): View = holderView

    override fun render(state: OverlayAbuseState) {
        // Hiding uses GONE, so the hidden warning takes no layout space.
        view.visibility = if (state.visible) View.VISIBLE else View.GONE
    }

    // Sets the icon and title of an option row; the listener argument is not used here.
    private fun bindOption(view: View?, @DrawableRes iconRes: Int, @StringRes titleRes: Int, listener: (() -> Unit)?) {
        // Each option row is expected to contain children with the ids icon and title.
        view?.apply {
            findViewById<ImageView>(R.id.icon).setImageResource(iconRes)
            findViewById<TextView>(R.id.title).setText(titleRes)
        }
    }
}
