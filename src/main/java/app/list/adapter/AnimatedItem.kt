/*
 * Pairs a list item with a flag saying whether to animate it.
 */
package app.list.adapter

data class AnimatedItem<T>(
    val item: T,
    val animate: Boolean
)
