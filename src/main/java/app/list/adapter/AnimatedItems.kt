/*
 * Wraps every element with the same animate flag, keeping list order.
 */
package app.list.adapter

fun <T> List<T>.toAnimatedItems(animate: Boolean): List<AnimatedItem<T>> {
    return this.map { AnimatedItem(it, animate) }
}
