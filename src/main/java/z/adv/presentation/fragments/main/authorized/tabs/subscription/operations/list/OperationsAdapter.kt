/*
 * Builds list rows for operations, inflating one binding per row. Old and new items are matched by
 * id, so diffs treat operations with the same id as the same row.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.operations.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ItemOperationBinding
import app.realmoney.payment.Operation
import app.list.adapter.BaseListAdapter
import app.list.adapter.ItemDiffCallback

class OperationsAdapter :
    BaseListAdapter<Operation, OperationsViewHolder>(
        object : ItemDiffCallback<Operation>() {
            override fun areItemsTheSame(oldItem: Operation, newItem: Operation) =
                oldItem.id == newItem.id
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OperationsViewHolder {
        // attachToRoot is false because the list attaches the row view itself.
        val binding = ItemOperationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return OperationsViewHolder(binding)
    }
}
