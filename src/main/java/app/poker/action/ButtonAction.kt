/*
 * Actions a button can carry; parcels store them by constant name.
 */
package app.poker.action

enum class ButtonAction {
    Prev,
    Next,
    NextTutorial,
    Wrong,
    Close,
    Finish,
    FinishWithQuestions,
    FinishOnStart
}
