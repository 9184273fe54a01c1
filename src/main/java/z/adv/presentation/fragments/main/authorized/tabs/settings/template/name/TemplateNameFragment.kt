/*
 * Screen for entering a template's name, used both to create a new template and to rename one,
 * with the view model holding the state. afterViewCreated reads the view model's state once to
 * choose the title and button texts and to fill the field. Between onStart and onStop, each edit
 * is reported through onNameChanged, and the save button sends the trimmed text to saveTemplate.
 * render enables the button from the name's validity, shows the progress overlay and any error
 * toast, and onEvent hides the keyboard once a Saved event arrives.
 */
package z.adv.presentation.fragments.main.authorized.tabs.settings.template.name

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import app.android.ui.showToastShort
import app.ui.binding.TemplateNameBinding
import app.ui.extensions.SimpleTextWatcher
import app.ui.extensions.applyInputState
import app.ui.extensions.getTrimmedText
import app.ui.extensions.hideKeyboard
import app.ui.extensions.hideSoftInput
import app.ui.extensions.setToolbarTitleRes
import z.adv.presentation.core.widgets.WindowProgressView
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard

@AndroidEntryPoint
class TemplateNameFragment : Hilt_TemplateNameFragment<TemplateNameBinding, TemplateNameViewModel, TemplateNameState, TemplateNameState, TemplateNameEvent>() {

    override val viewModel by viewModels<TemplateNameViewModel>()

    override val layoutResId: Int = R.layout.fragment_template_name

    /**
     * One shared instance, so the removeTextChangedListener call in onStop detaches exactly the
     * watcher added in onStart.
     */
    private val templateTextWatcher = SimpleTextWatcher { saveTemplate() }

    private val progressView by lazy { WindowProgressView(this) }
    /**
     * Private alias so the rest of the class refers to templateNameInput as templateName.
     */
    private val TemplateNameBinding.templateName get() = templateNameInput

    override fun createBinding(view: View): TemplateNameBinding {
        return TemplateNameBinding.bind(view)
    }

    override fun afterViewCreated() {
        with(binding) {
            root.hideNavigationAndKeyboard()
            setupTitle(this, viewModel.getState())
            setupSaveButton(this, viewModel.getState())
            // The field is filled once the fragment is at least started, using the state read at
            // that moment rather than the one passed to the setup calls above.
            lifecycleScope.launchWhenStarted {
                templateName.setText(viewModel.getState().template.name)
            }

            templateName.setOnFocusChangeListener { v, hasFocus ->
                onNameFocusChanged(this, v, hasFocus)
            }

            templateName.setOnTouchListener { v, event ->
                onNameTouch(v, event)
            }

            root.setOnClickListener {
                onRootClick(this, it)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so edits are only reported while the fragment is
        // started.
        binding.templateName.addTextChangedListener(templateTextWatcher)
    }

    override fun onStop() {
        super.onStop()
        binding.templateName.removeTextChangedListener(templateTextWatcher)
    }

    private fun onRootClick(binding: TemplateNameBinding, view: View) {
        // Tapping anywhere on the root outside the field dismisses the keyboard.
        activity?.hideKeyboard(binding.templateName)
    }

    private fun onSaveClick(view: View) {
        viewModel.saveTemplate(currentName())
    }

    /**
     * Only reports the edited text through onNameChanged; nothing is saved until onSaveClick calls
     * viewModel.saveTemplate.
     */
    private fun saveTemplate() {
        viewModel.onNameChanged(currentName())
    }

    private fun onNameTouch(v: View, event: MotionEvent): Boolean {
        // Only ACTION_DOWN is reported, so one tap gesture notifies the view model once rather
        // than for every move or up event.
        if (event.action == MotionEvent.ACTION_DOWN) {
            viewModel.onNameTapped()
        }
        // Returning false leaves the touch unconsumed, so the text field still takes focus and
        // places the cursor as usual.
        return false
    }

    private fun onNameFocusChanged(binding: TemplateNameBinding, v: View, hasFocus: Boolean) {
        // Runs on both gaining and losing focus, and always resets the container to its non-error
        // look.
        binding.updateErrorStroke(isContainerValid = true)
    }

    private fun setupTitle(binding: TemplateNameBinding, state: TemplateNameState) {
        val titleRes = if (state.newTemplate) {
            R.string.template_create_title
        } else {
            R.string.template_rename_title
        }
        // The toolbar's back action hides the soft keyboard before asking the view model to
        // navigate back.
        binding.root.setToolbarTitleRes(titleRes) {
            requireActivity().hideSoftInput()
            viewModel.goBack()
        }
    }

    private fun setupSaveButton(binding: TemplateNameBinding, state: TemplateNameState) {
        val buttonTextRes = if (state.newTemplate) {
            R.string.template_create
        } else {
            R.string.template_rename
        }
        binding.saveButton.setText(buttonTextRes)
        binding.saveButton.setOnClickListener(::onSaveClick)
    }

    override fun render(state: TemplateNameState) {
        // While the state reports the name as invalid, the button is disabled, so onSaveClick
        // cannot run.
        binding.saveButton.isEnabled = state.isNameValid
        progressView.setShowing(state.inProgress)
        showError(state)
    }

    override fun onEvent(event: TemplateNameEvent) {
        when (event) {
            is TemplateNameEvent.Saved -> requireActivity().hideSoftInput()
        }
    }

    /**
     * With the default arguments, the stroke is drawn without error and stays visible.
     */
    private fun TemplateNameBinding.updateErrorStroke(
        isContainerValid: Boolean = true,
        isLabelValid: Boolean = true
    ) {
        val container = root.findViewById<TextInputLayout>(R.id.templateNameContainer)
        val stroke = root.findViewById<View>(R.id.templateNameContainerStroke)
        // If either view is missing from the layout, the call does nothing.
        if (container != null && stroke != null) {
            container.applyInputState(
                containerStrokeView = stroke,
                isError = !isContainerValid,
                isVisible = isLabelValid
            )
        }
    }

    private fun currentName(): String {
        // Both save paths get the trimmed text, so an input of "  Foo " is sent as "Foo".
        return binding.templateName.getTrimmedText()
    }

    private fun showError(state: TemplateNameState) {
        // A toast appears only when showError is set and a message resource is present; if the
        // resource is null, nothing is shown.
        if (state.showError && state.errorMessageRes != null) {
            requireContext().showToastShort(state.errorMessageRes)
        }
    }

}
