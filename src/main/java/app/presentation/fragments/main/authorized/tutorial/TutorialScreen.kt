/*
 * Lists the places a tutorial can send the user once it is left.
 */
package app.presentation.fragments.main.authorized.tutorial

enum class TutorialScreen {
    NONE,
    SUPPORT,
    TUTORIAL_LIST,
}
