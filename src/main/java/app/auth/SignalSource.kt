package app.auth

import app.player.api.ActionProvider
import bradabex.hefvkgec.jjgcxvul.hefvkgec_2

class SignalSource : ActionProvider {
    private val subject = hefvkgec_2.create<Unit>()

    /**
     * Every call returns the same subject, so all callers share one stream.
     */
    override fun requestAction(): hefvkgec_2<Unit> = subject
}
