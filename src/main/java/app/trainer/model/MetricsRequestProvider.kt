/*
 * Contract for objects that produce a metrics channel request on demand.
 */
package app.trainer.model

import norrator.hint.trainer.v1alpha.TrainerOuterClass

interface MetricsRequestProvider {

    fun createRequest(): TrainerOuterClass.MetricsChannelRequest

}
