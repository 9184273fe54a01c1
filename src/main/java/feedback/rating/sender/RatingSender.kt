package feedback.rating.sender

import bradabex.hefvkgec.hefvkgec_2

interface RatingSender {
    fun canAsk(): Boolean
    fun showDialog()
    /**
     * Returns the request built from the rating, comment and contact.
     */
    fun submitRating(rating: String, comment: String, contact: String): hefvkgec_2
}
