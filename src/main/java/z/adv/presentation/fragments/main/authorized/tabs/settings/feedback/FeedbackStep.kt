/*
 * Steps of the feedback flow; onStepChanged maps each step to a skip event.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.feedback

enum class FeedbackStep {

    /** Отзыв */
    FEEDBACK,

    /** Для связи */
    CONTACT
}
