/*
 * Runs the intro screen where the user enters a promo code: it wires the input, buttons and
 * contact links to the view model and draws each state the view model emits. Setup in
 * afterViewCreated and drawing in render both check AppConfig.isEuropeUiEnabled, so each layout
 * variant is prepared and updated only by its own helpers. The action, noPromo and skip buttons
 * are wired the same way in both variants. Typed text reaches the view model only through
 * textWatcher, which is attached between onResume and onPause. Each click handler hides the soft
 * keyboard before it forwards to the view model.
 */
package app.presentation.fragments.main.promocode

import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.ui.binding.CodeEntryBinding
import app.features.AppConfig
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.hideSoftInput
import app.ui.extensions.setFontForSubstrings
import app.ui.extensions.setOnImeAction
import app.ui.extensions.underlineMatches
import app.ui.extensions.uppercaseHint
import app.android.ui.getTagAsInt
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.core.mvvm.state.ViewEvent

@AndroidEntryPoint
class IntroPromoCodeFragment : Hilt_IntroPromoCodeFragment<CodeEntryBinding, IntroPromoCodeViewModel, IntroPromoCodeState, IntroPromoCodeStateParcelable, ViewEvent>() {

    override val viewModel: IntroPromoCodeViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_intro_promo_code
    /**
     * Lazy, so the progress window is built on first use, which is the first render call.
     */
    private val progressView by lazy { WindowProgressView(this) }

    @Inject lateinit var overlayPermissionObserver: OverlayPermissionObserver
    @Inject lateinit var appConfig: AppConfig

    override fun createBinding(view: View) = CodeEntryBinding.bind(view)

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        binding.root.hideNavigationAndKeyboard()
        initCommonUi()
        if (appConfig.isEuropeUiEnabled()) {
            initEuropeUi()
        } else {
            initBaseUi()
        }
        // The empty callback is tied to this fragment's lifecycle, so system back does nothing
        // while the fragment is started; the user leaves through the skip or noPromo buttons.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // ignore
        }
    }

    private fun initBaseUi() = with(binding) {
        codeText.uppercaseHint()
        bindContactViews()
    }

    private fun initEuropeUi() = with(binding) {
        // In this variant the Done key only hides the keyboard; it does not submit the code.
        codeText.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            requireActivity().hideKeyboard()
        }
        // On any focus change the input is redrawn from the current state, not from a new
        // emission, so the input layout's look follows focus.
        codeText.setOnFocusChangeListener { _, _ -> renderCodeInput(viewModel.getState()) }
        // The lookup is nullable: if the layout has no needHelp view, no link is set up.
        root.findViewById<TextView>(R.id.needHelp)?.also { setupHelpLink(it) }
    }

    private fun setupHelpLink(view: TextView) {
        val text = getString(R.string.need_help_contact_us)
        view.underlineMatches(text)
        view.setOnClickListener { viewModel.openContacts() }
    }

    private fun bindContactViews() = with(binding) {
        root.findViewById<View>(R.id.contact1)?.also { bindContactClick(it) }
        // contact1 is always shown; contact2 and contact3 are always clickable, but each is
        // visible only when its config flag is on.
        root.findViewById<View>(R.id.contact2)?.also {
            bindContactClick(it)
            it.isVisible = appConfig.isContactTwoEnabled()
        }
        root.findViewById<View>(R.id.contact3)?.also {
            bindContactClick(it)
            it.isVisible = appConfig.isContactThreeEnabled()
        }
    }

    private fun bindContactClick(view: View) = view.setOnClickListener {
        requireActivity().hideSoftInput()
        // The contact id comes from the view's Int tag, which lets one listener serve all three
        // views.
        viewModel.openContact(view.getTagAsInt())
    }

    private fun initCommonUi() = with(binding) {
        // This appends to the filters the layout already set instead of replacing them; typing
        // "abc1" shows "ABC1".
        codeText.filters += InputFilter.AllCaps()
        action.setOnClickListener {
            requireActivity().hideSoftInput()
            // Apply sends the trimmed text, while the watcher sends every raw change.
            viewModel.onApplyClicked(codeText.getTrimmedText())
        }
        noPromo.setOnClickListener {
            requireActivity().hideSoftInput()
            viewModel.onSkipClicked()
        }
        skip.setOnClickListener {
            requireActivity().hideSoftInput()
            viewModel.onBackClicked()
        }
        enterLaterHint.setFontForSubstrings(
            text = getString(R.string.promo_code_enter_later),
            fontTexts = listOf(getString(R.string.get_incoins)),
            fontResId = R.font.montserrat_bold
        )
    }

    /**
     * One shared instance, so the exact object that was added can later be removed.
     */
    private val textWatcher = SimpleTextWatcher {
        viewModel.onCodeChanged(it)
    }

    override fun onDestroyView() = super.onDestroyView().also {
        // This runs after super.onDestroyView and reaches codeText through a fresh binding of
        // requireView(). Removing a watcher that onPause already removed has no effect.
        createBinding(requireView()).codeText.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        // The watcher is attached only while resumed, so text restored before onResume is not
        // passed to onCodeChanged.
        binding.codeText.addTextChangedListener(textWatcher)
    }

    override fun onPause() {
        binding.codeText.removeTextChangedListener(textWatcher)
        super.onPause()
    }

    override fun render(state: IntroPromoCodeState) {
        progressView.setShowing(state.showProgress)
        renderActionButton(state)
        if (appConfig.isEuropeUiEnabled()) {
            renderEuropeState(state)
        } else {
            renderBaseState(state)
        }
    }

    private fun renderActionButton(state: IntroPromoCodeState) = with(binding) {
        action.setText(getString(state.action.labelRes))
        action.isEnabled = state.actionEnabled
        // Exactly one of action and noPromo is visible, chosen by showNoPromoCode.
        action.isVisible = !state.showNoPromoCode
        noPromo.isVisible = state.showNoPromoCode
        skip.isVisible = state.showSkip
    }

    private fun renderEuropeState(state: IntroPromoCodeState) = with(binding) {
        subtitle.setText(state.titleRes)
        enterLaterHint.isVisible = state.showGetLaterHint
        renderCodeInput(state)
    }

    private fun renderBaseState(state: IntroPromoCodeState) = with(binding) {
        renderCodeErrorMessage(state.codeError)
        renderCodeBackground(state)
    }

    private fun renderCodeInput(state: IntroPromoCodeState) = with(binding) {
        // A null error or a null messageRes gives "", which makes isError false below.
        val message = state.codeError?.messageRes?.let { getString(it) }.orEmpty()
        codeError.text = message
        val layout = root.findViewById<TextInputLayout>(R.id.codeTextContainer)
        val stroke = root.findViewById<View>(R.id.codeTextContainerStroke)
        // The input state is applied only when both views exist in the inflated layout; the field
        // is disabled while progress is showing.
        if (layout != null && stroke != null) {
            layout.applyInputState(
                containerStrokeView = stroke,
                view = codeError,
                isError = message.isNotBlank(),
                isVisible = true,
                isEnabled = !state.showProgress
            )
        }
    }

    private fun renderCodeErrorMessage(codeError: PromoCodeError?) = with(binding) {
        // Unlike the Europe variant, which keeps the error view with empty text, this variant
        // hides the view when there is no error.
        this.codeError.isVisible = codeError != null
        this.codeError.text = codeError?.let { getString(it.messageRes) }
    }

    private fun renderCodeBackground(state: IntroPromoCodeState) = with(binding) {
        codeText.isEnabled = state.showProgress.not()
        // The base variant marks an error by swapping the background drawable, not through
        // TextInputLayout.
        codeText.setBackgroundResource(
            if (state.codeError == null) R.drawable.selector_edit_text
            else R.drawable.selector_edit_text_error
        )
    }
}
