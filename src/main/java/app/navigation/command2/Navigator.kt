/*
 * Command consumer; CommandQueue treats a throwing navigate as declined.
 */
package app.navigation.command2

interface Navigator<T> {
    fun navigate(command: T)
    fun canNavigate(code: Int): Boolean
}
