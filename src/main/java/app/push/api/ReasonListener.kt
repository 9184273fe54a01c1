/*
 * Single-method callback that receives a selected TellUsReason value.
 */
package app.push.api

import z.adv.presentation.fragments.main.authorized.withoutdeposit.tellusreason.TellUsReason

interface ReasonListener {
    fun onReasonSelected(reason: TellUsReason)
}
