/*
 * Shows the user's templates in a RecyclerView and renders the view model's state as one of
 * progress, error with retry, an empty placeholder or the list, moving the add button with a
 * ConstraintSet to suit. Item taps, item actions and tracking events go straight from the adapter
 * to view model methods. Delete and apply-to-farm results from other fragments come back through
 * fragment result listeners. After every list layout pass, an edit-hint overlay is shown or hidden
 * from the state's showEditHint flag and centered on the last laid-out item.
 */
package app.adv.presentation.fragments.main.authorized.tabs.settings.template.list

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.Group
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import app.android.ui.dimenPx
import app.ui.binding.TemplatesBinding
import app.ui.extensions.addDivider
import app.ui.extensions.setToolbarTitleRes
import dagger.hilt.android.AndroidEntryPoint
import io.talvaria.app.R
import z.adv.presentation.core.widgets.FocusView
import z.adv.presentation.core.widgets.LinearLayoutCallbackManager
import z.adv.presentation.core.mvvm.state.ViewEvent
import z.adv.presentation.fragments.core.insets.hideNavigationAndKeyboard
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.list.actionmenu.SelectionListenerBase
import z.adv.presentation.fragments.main.authorized.tabs.settings.template.list.actionmenu.TemplatesAdapter

@AndroidEntryPoint
class TemplatesListFragment : Hilt_TemplatesListFragment<TemplatesBinding, TemplatesListViewModel, TemplatesListState, TemplatesListStateParcelable, ViewEvent>() {

    override val viewModel by viewModels<TemplatesListViewModel>()

    override val layoutResId = R.layout.fragment_template_list

    override fun createBinding(view: View) = TemplatesBinding.bind(view)

    /**
     * Built on first access, not at construction. Its selection listener keeps no flag of its own
     * and reads and writes viewModel.canEdit.
     */
    private val adapter by lazy {
        TemplatesAdapter(
            viewModel::selectTemplate,
            viewModel::trackFarmEvent,
            viewModel::onTemplateAction,
            createSelectionListener()
        )
    }

    /**
     * Looked up from the root on every access, so it always finds the view in the current binding
     * rather than a cached one.
     */
    private val focus: FocusView
        get() = binding.root.findViewById(R.id.focus)

    private val focusGroup: Group
        get() = binding.root.findViewById(R.id.focusGroup)

    // Shows the edit hint and centers it on the "more" icon of the last template item.
    private fun setFocusVisible(visible: Boolean) = with(binding) {
        focusGroup.visibility = if (visible) View.VISIBLE else View.GONE
        // RecyclerView children are only the item views laid out right now, so last() is the last
        // visible item, not necessarily the last template.
        with(templates.children.toList()) {
            if (visible && isNotEmpty()) {
                val view = last().findViewById<View>(R.id.iconMore)
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // x is the icon's screen X plus half its width, its horizontal center. y also
                // takes off the root's top padding, so an icon at screen (300, 800), 48 px square,
                // with paddingTop 24 gives (324, 800).
                val x = location[0].toFloat() + (view.width / 2)
                val y = location[1].toFloat() - root.paddingTop + (view.height / 2)
                focus.setCenter(x, y)
            }
        }
    }

    /**
     * Clones the layout's current constraints, so every other constraint is kept and only the add
     * button's vertical anchors are replaced.
     */
    private fun applyAddTemplateConstraints(binding: TemplatesBinding, isEmpty: Boolean) {
        ConstraintSet()
            .also {
                it.clone(binding.root)
                with(it) {
                    // Both vertical anchors are cleared first so a BOTTOM link left over from the
                    // non-empty case does not survive into the empty layout.
                    clear(R.id.addTemplate, TOP)
                    clear(R.id.addTemplate, BOTTOM)
                    // When empty, the button hangs below the barrier with a set margin and no
                    // bottom link. Otherwise it is tied to both the barrier and the parent bottom.
                    if (isEmpty) {
                        connect(R.id.addTemplate, TOP, R.id.barrier, BOTTOM, requireContext().dimenPx(R.dimen.template_add_empty_margin))
                    } else {
                        connect(R.id.addTemplate, TOP, R.id.barrier, BOTTOM, 0)
                        connect(R.id.addTemplate, BOTTOM, PARENT_ID, BOTTOM, requireContext().dimenPx(R.dimen.template_add_bottom_margin))
                    }
                }
            }
            .applyTo(binding.root)
    }

    override fun render(state: TemplatesListState) {
        // Items are pushed before the branch, so the adapter is up to date even while the list is
        // hidden.
        adapter.items = state.templates
        with(binding) {
            progress.setInProgress(state.showProgress)
            // Order matters: progress wins over an error, and an error wins over content.
            when {
                state.showProgress -> {
                    groupRetry.isVisible = false
                    templates.isVisible = false
                    addTemplate.isVisible = false
                    groupEmpty.isVisible = false
                }
                state.errorHint != null -> {
                    groupRetry.isVisible = true
                    addTemplate.isVisible = false
                    templates.isVisible = false
                    errorMessage.setText(state.errorHint)
                    addTemplate.isVisible = false
                    groupEmpty.isVisible = false
                }
                else -> {
                    groupRetry.isVisible = false
                    addTemplate.isVisible = true
                    when {
                        state.templates.isEmpty() -> {
                            templates.isVisible = false
                            groupEmpty.isVisible = true
                        }
                        else -> {
                            templates.isVisible = true
                            groupEmpty.isVisible = false
                        }
                    }
                    // Constraints are only reapplied here because the add button is hidden in the
                    // other two branches.
                    applyAddTemplateConstraints(binding, state.templates.isEmpty())
                }
            }
        }
    }

    private fun registerFragmentResultListeners() {
        // The request and bundle keys have to match those the sending fragments use. A result
        // without an id string is ignored.
        setFragmentResultListener("DELETE_TEMPLATE_REQUEST") { _, bundle ->
            bundle.getString("DELETE_TEMPLATE_ID")?.let {
                viewModel.deleteTemplate(it)
            }
        }
        setFragmentResultListener("APPLY_TO_FARM_TEMPLATE_REQUEST") { _, bundle ->
            bundle.getString("APPLY_TO_FARM_TEMPLATE_ID")?.let {
                viewModel.applyTemplateToFarm(it)
            }
        }
    }

    override fun afterViewCreated() {
        with(binding) {
            root.hideNavigationAndKeyboard()
            root.setToolbarTitleRes(R.string.template_title, onBack = viewModel::onBackClicked)
            addTemplate.setOnClickListener {
                viewModel.createNewTemplate()
            }
            retry.setOnClickListener {
                viewModel.refresh()
            }
            // The callback runs once a layout pass is complete, so item views already have real
            // screen positions when the overlay is placed. It reads the current state each time.
            templates.layoutManager = LinearLayoutCallbackManager(requireContext(), onLayoutCompletedCallback = {
                setFocusVisible(viewModel.getState().showEditHint)
            })
            templates.adapter = adapter
            templates.addDivider(R.drawable.divider_templates)
            // Tapping the overlay clears the hint in the view model and also hides it at once,
            // without waiting for the next layout pass.
            focus.setOnClickListener {
                viewModel.resetTemplateState()
                setFocusVisible(false)
            }
        }
        registerFragmentResultListeners()
    }

    private fun createSelectionListener() = object : SelectionListenerBase {

        override var isActive: Boolean
            get() = viewModel.canEdit
            set(editable) {
                viewModel.canEdit = editable
            }
    }
}
