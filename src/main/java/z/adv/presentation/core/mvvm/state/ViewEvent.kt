/*
 * Marker type that bounds the event parameter of the queue and view contracts.
 */
package z.adv.presentation.core.mvvm.state

interface ViewEvent
