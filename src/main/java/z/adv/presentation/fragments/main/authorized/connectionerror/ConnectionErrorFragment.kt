/*
 * Shows the connection error screen and wires its controls to ConnectionErrorViewModel. The
 * refresh button retries through checkTrainerAndNavigate, contact views open a support contact
 * chosen by their integer tag, and the third subtitle opens the contacts dialog. AppConfig flags
 * decide whether the second and third contact views are visible and whether part of the second
 * subtitle is set in a bold font. All wiring happens once in afterViewCreated, after the binding
 * exists.
 */
package z.adv.presentation.fragments.main.authorized.connectionerror

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.android.ui.getTagAsInt
import app.features.AppConfig
import app.ui.binding.ErrorScreenBinding2
import app.ui.extensions.setFontForSubstrings
import app.ui.extensions.underlineMatches
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class ConnectionErrorFragment : Hilt_ConnectionErrorFragment<ErrorScreenBinding2, ConnectionErrorViewModel, ConnectionErrorState, ConnectionErrorStateParcelable, ViewEvent>() {
    override val viewModel: ConnectionErrorViewModel by viewModels()

    override val layoutResId: Int = io.talvaria.app.R.layout.fragment_connection_error

    @Inject
    lateinit var appConfig: AppConfig

    override fun createBinding(view: View): ErrorScreenBinding2 {
        return ErrorScreenBinding2.bind(view)
    }

    override fun afterViewCreated() {
        binding.root.hideNavigationAndKeyboard()
        binding.refresh.setOnClickListener { viewModel.checkTrainerAndNavigate() }
        // contact1 is looked up in the container and is always wired, while contact2 and contact3
        // are optional lookups from the root, so a missing optional view is skipped.
        binding.container.findViewById<View>(R.id.contact1).let { setContactClickListener(it) }
        binding.root.findViewById<View?>(R.id.contact2)?.let {
            setContactClickListener(it)
            it.isVisible = appConfig.isChatEnabled
        }
        binding.root.findViewById<View?>(R.id.contact3)?.let {
            setContactClickListener(it)
            it.isVisible = appConfig.isCallEnabled
        }
        binding.root.findViewById<TextView?>(R.id.subtitle3)?.apply {
            val keyword = getString(io.talvaria.app.R.string.just_text_us)
            underlineMatches(keyword)
            setOnClickListener { viewModel.openContactsDialog() }
        }
        if (appConfig.isErrorCodeEnabled) {
            binding.root.findViewById<TextView?>(R.id.subtitle2)?.apply {
                val keyword = getString(io.talvaria.app.R.string.please_text_409)
                setFontForSubstrings(
                    keyword,
                    listOf(getString(io.talvaria.app.R.string.please_text_409_bold)),
                    io.talvaria.app.R.font.montserrat_bold
                )
            }
        }
    }

    private fun setContactClickListener(view: View?) {
        // The view's tag is read as an integer and matched against contact ids in the view model.
        // Each contact view's tag must equal the id of the contact it should open; if no contact
        // matches, the click does nothing.
        view?.setOnClickListener { viewModel.openContactByType(view.getTagAsInt()) }
    }
}
