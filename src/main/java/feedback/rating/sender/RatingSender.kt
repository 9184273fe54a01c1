/*
 * Contract for gating, showing and asynchronously submitting a user rating.
 */
package feedback.rating.sender

import io.reactivex.Completable

interface RatingSender {
    fun canAsk(): Boolean
    fun showDialog()
    fun submitRating(rating: String, comment: String, contact: String): Completable
}
