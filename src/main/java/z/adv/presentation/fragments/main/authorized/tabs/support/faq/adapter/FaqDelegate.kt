/*
 * Creates the holders for FAQ rows, inflating the layout without attaching it to the parent and
 * passing each holder the shared item width and the position click callback.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.faq.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FaqItemBinding
import app.session.model.auth.faq.Faq
import app.alert.model.SelectableItem
import app.list.adapter.AlwaysMatchingDelegate

class FaqDelegate(
    private val width: Int,
    private val onClick: (Int) -> Unit
) : AlwaysMatchingDelegate<SelectableItem<Faq>, FaqViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup): FaqViewHolder {
        val binding = FaqItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Lets links inside the HTML answer text respond to taps.
        binding.description.movementMethod = LinkMovementMethod.getInstance()
        return FaqViewHolder(binding, width, onClick)
    }

}
