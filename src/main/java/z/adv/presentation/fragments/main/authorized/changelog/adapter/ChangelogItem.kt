/*
 * The two row kinds in the changelog list: a heading or a text.
 */
package z.adv.presentation.fragments.main.authorized.changelog.adapter

sealed class ChangelogItem {

  data class Title(val title: String) : ChangelogItem()
  data class Text(val text: String) : ChangelogItem()
}
