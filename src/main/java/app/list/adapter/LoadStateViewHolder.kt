/*
 * Holder for a paging load-state row.
 */
package app.list.adapter

import androidx.core.view.isVisible
import androidx.paging.LoadState
import app.ui.binding.LoadStateBinding

class LoadStateViewHolder(
    private val binding: LoadStateBinding
) : BaseViewHolder<LoadState>(binding.root) {
    override fun bind(item: LoadState) {
        // Progress shows only while loading; other states hide it.
        binding.progress.isVisible = item is LoadState.Loading
    }
}
