/*
 * Routes progress and alert calls to the wrapped activity as a BaseActivity, only when it
 * implements Marker; otherwise each call is a no-op.
 */
package app.auth

import android.app.Activity
import app.di.injection.BaseActivity
import app.feature.core.api.Marker

class ActivityAlertHelper<T: Activity>(private val activity: T, ) {
    /**
     * Computed once at construction.
     */
    private val hasAlertCapability: Boolean =
        activity is Marker

    private fun getAlertHost(): BaseActivity<*, *, *, *, *>? =
        if (hasAlertCapability) activity as BaseActivity<*, *, *, *, *> else null

    fun dismissProgress() {
        getAlertHost()?.hideProgress()
    }

    fun showAlert(alertTitle: String) {
        getAlertHost()?.showAlert(alertTitle)
    }

    fun dismissAlert() {
        getAlertHost()?.showProgress()
    }
}
