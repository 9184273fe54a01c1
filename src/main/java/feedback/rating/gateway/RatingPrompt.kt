/*
 * Contract for triggering a rating prompt and checking whether it may be shown.
 */
package feedback.rating.gateway

interface RatingPrompt {
    fun prompt()
    fun canPrompt(): Boolean
}
