/*
 * Shows the promo code entry screen and turns each PromoCodeState from the view model into views.
 * afterViewCreated wires toolbar back, system back and the apply button to the view model. It then
 * sets up either the simple-flow input or the full-flow input, depending on
 * appConfig.isSimpleFlowEnabled(). render branches on the same flag to choose renderSimpleState or
 * renderFullState, so the render path matches the listeners that were installed. Typed text
 * reaches onCodeChanged through textWatcher only between onStart and onStop, and errors come back
 * as CodeError values that errorMessage maps to strings.
 */
package z.adv.presentation.fragments.main.authorized.tabs.subscription.promocode

import android.text.InputFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.android.material.textfield.TextInputLayout
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.features.AppConfig
import app.ui.binding.CodeVerificationBinding
import app.ui.extensions.*
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.mvvm.state.ViewEvent
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class PromoCodeFragment : Hilt_PromoCodeFragment<CodeVerificationBinding, PromoCodeViewModel, PromoCodeState, PromoCodeStateParcelable, ViewEvent>() {
    override val layoutResId: Int = R.layout.fragment_promo_code

    override fun createBinding(view: View): CodeVerificationBinding = CodeVerificationBinding.bind(view)

    /**
     * Lazy, so the WindowProgressView is not built until render first asks it to show or hide.
     */
    private val progressView by lazy {
        WindowProgressView(this)
    }

    override val viewModel: PromoCodeViewModel by viewModels()

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    /**
     * Attached in onStart and removed in onStop, so text changes are forwarded only while the
     * fragment is started.
     */
    private val textWatcher = SimpleTextWatcher {
        viewModel.onCodeChanged(it)
    }

    @Inject
    lateinit var appConfig: AppConfig

    /**
     * The progress overlay and apply button are updated the same way in both flows; only the code
     * field rendering differs.
     */
    override fun render(state: PromoCodeState) {
        progressView.setShowing(state.showProgress)
        val viewBinding = binding
        updateApplyButton(viewBinding, state)
        if (appConfig.isSimpleFlowEnabled()) {
            renderSimpleState(viewBinding, state)
        } else {
            renderFullState(viewBinding, state)
        }
    }

    private fun updateApplyButton(binding: CodeVerificationBinding, state: PromoCodeState) {
        binding.apply.isEnabled = state.isApplyEnabled
    }

    //Simple
    private fun renderSimpleState(binding: CodeVerificationBinding, state: PromoCodeState) {
        renderCodeText(binding, state)
    }

    private fun CodeVerificationBinding.initEuropeUi() {
        codeText.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            requireActivity().hideKeyboard()
        }
        // A focus change does not produce a new state, so the code text is re-rendered here from
        // viewModel.getState(), and the focus flag is passed to trackPasteEvent.
        codeText.setOnFocusChangeListener { v, hasFocus ->
            renderCodeText(this, viewModel.getState())
            viewModel.trackPasteEvent(hasFocus)
        }
    }

    private fun renderCodeText(binding: CodeVerificationBinding, state: PromoCodeState) {
        // A null codeError becomes an empty string, which makes isError false below; any mapped
        // message that is not blank makes it true.
        val codeErrorMessage = state.codeError?.let { errorMessage(it) }.orEmpty()
        binding.codeError.text = codeErrorMessage

        // If the layout lacks either container view, the method returns here, leaving the error
        // text set but the input state unchanged.
        val textContainer =
            binding.root.findViewById<TextInputLayout>(R.id.codeTextContainer) ?: return
        val textContainerStroke =
            binding.root.findViewById<View>(R.id.codeTextContainerStroke) ?: return
        // The field is shown in every case, is marked as an error only when there is a message,
        // and is disabled while showProgress is true.
        textContainer.applyInputState(
            textContainerStroke,
            binding.codeError,
            isError = codeErrorMessage.isNotBlank(),
            isVisible = true,
            isEnabled = state.showProgress.not(),
        )
    }

    private fun renderFullState(binding: CodeVerificationBinding, state: PromoCodeState) {
        renderCodeError(binding, state)
        renderCodeBackground(binding, state)
    }

    private fun renderCodeError(binding: CodeVerificationBinding, state: PromoCodeState) {
        // The full flow hides the error view entirely when there is no error, instead of only
        // clearing its text.
        binding.codeError.visibility =
            if (state.codeError == null) View.GONE else View.VISIBLE
        binding.codeError.text = state.codeError?.let { errorMessage(it) }
    }

    private fun renderCodeBackground(binding: CodeVerificationBinding, state: PromoCodeState) {
        // Swaps the whole background selector, so the error look follows codeError rather than
        // focus or input state.
        binding.codeText.setBackgroundResource(
            if (state.codeError == null) R.drawable.selector_edit_text else R.drawable.selector_edit_text_error
        )

        // Disables editing while progress is shown, so the code cannot change during a request.
        binding.codeText.isEnabled = state.showProgress.not()
    }

    /**
     * The when is an exhaustive expression over the three CodeError cases with no else, so a new
     * CodeError case will not compile until it gets a string here.
     */
    private fun errorMessage(error: CodeError) = when (error) {
        CodeError.InvalidCode -> getString(R.string.promo_code_invalid)
        CodeError.CodeAlreadyRedeemed -> getString(R.string.promo_code_redeemed)
        CodeError.CodeExpired -> getString(R.string.promo_code_expired)
    }

    private fun CodeVerificationBinding.initBaseUi() {
        root.setToolbarTitleRes(R.string.promo_code) {
            requireActivity().hideKeyboard()
            viewModel.onBackClicked()
        }
        // Appends AllCaps to the existing filters instead of replacing them, so filters set by the
        // layout stay in effect.
        codeText.filters += InputFilter.AllCaps()
        // The keyboard is hidden first; the code is read from the field at click time, not from
        // state.
        apply.setOnClickListener {
            requireActivity().hideSoftInput()
            viewModel.onApplyClicked(codeText.getTrimmedText())
        }
    }

    private fun CodeVerificationBinding.setupCodeInput() {
        codeText.uppercaseHint()
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the removal in onStop; without it, each restart would add another watcher and
        // every change would be reported more than once.
        binding.codeText.addTextChangedListener(textWatcher)
    }

    override fun onStop() {
        super.onStop()
        binding.codeText.removeTextChangedListener(textWatcher)
    }

    override fun afterViewCreated() {
        overlayPermissionObserver.observe(viewLifecycleOwner)
        with(binding) {
            root.hideNavigationAndKeyboard()
            initBaseUi()

            // The simple flow gets IME-done and focus handling, while the full flow only gets the
            // uppercase hint.
            if (appConfig.isSimpleFlowEnabled()) {
                initEuropeUi()
            } else {
                setupCodeInput()
            }

            // The callback is bound to this fragment's view lifecycle, so system back reaches
            // onBackClicked only while the fragment is started, the same as toolbar back.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                viewModel.onBackClicked()
            }
        }
    }
}
