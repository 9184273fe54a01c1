/*
 * Builds the help screen and connects its views to SupportViewModel. When the view is created, it
 * starts the overlay permission observer and passes the navigation argument state to the view
 * model. It also shows or hides the FAQ, tutorial and limits rows based on AppConfig flags and
 * links each row to a view model call. Each new SupportState is then rendered into the contacts
 * adapter and two dot indicators. ContactsRoute events scroll down to the contacts list, and every
 * lookup uses ?. so that a layout without a given view skips that step.
 */
package z.adv.presentation.fragments.main.authorized.tabs.support.root

import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding.ContactsScreenBinding
import app.features.AppConfig
import app.ui.extensions.addDivider
import app.ui.extensions.setToolbarTitleRes
import io.talvaria.app.R
import javax.inject.Inject
import z.adv.presentation.core.utils.permissions.OverlayPermissionObserver
import z.adv.presentation.core.widgets.DotNotificationImageView
import z.adv.presentation.fragments.main.authorized.tabs.support.root.tutorialitem.SupportListAdapter

class SupportFragment : Hilt_SupportFragment<ContactsScreenBinding, SupportViewModel, SupportState, SupportStateParcelable, SupportRoute>() {

    override val viewModel: SupportViewModel by viewModels()
    override val layoutResId: Int = R.layout.fragment_support

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var overlayPermissionObserver: OverlayPermissionObserver

    private val navArgs by navArgs<SupportFragmentArgs>()
    /**
     * The adapter is created once on first use, so each later render replaces the items of this
     * same instance. Taps, copy taps and the end of an item animation are all forwarded to the
     * view model.
     */
    private val adapter by lazy {
        SupportListAdapter(
            onClick = { item -> viewModel.onContactAction(item) },
            onCopyClick = { activity -> viewModel.onContactSelected(activity) },
            onItemsAnimated = { viewModel.deselectAllContacts() }
        )
    }

    override fun createBinding(view: View) = ContactsScreenBinding.bind(view)

    override fun afterViewCreated() {
        // Observation is tied to viewLifecycleOwner, so it ends when the view is destroyed rather
        // than with the fragment.
        overlayPermissionObserver.observe(viewLifecycleOwner)

        viewModel.handleDeeplink(navArgs.state)

        binding.root.setToolbarTitleRes(R.string.help, false)

        binding.root.findViewById<View>(R.id.faq)?.let { faqView ->
            faqView.visibility = if (appConfig.isFaqEnabled()) View.VISIBLE else View.GONE
            faqView.setOnClickListener {
                viewModel.openFaq()
            }
        }

        binding.root.findViewById<View>(R.id.tutorial)?.let { tutorialView ->
            tutorialView.visibility = if (appConfig.isTutorialEnabled()) View.VISIBLE else View.GONE
            tutorialView.setOnClickListener {
                viewModel.openTutorial()
            }
        }

        binding.root.findViewById<View>(R.id.limits)?.let { limitsView ->
            limitsView.visibility = if (appConfig.isLimitsEnabled()) View.VISIBLE else View.GONE
            limitsView.setOnClickListener {
                viewModel.openLimits()
            }
        }

        // Unlike faq, tutorial and limits, these rows have no AppConfig flag and stay as the
        // layout declares them.
        binding.root.findViewById<View>(R.id.realMoney)?.setOnClickListener {
            viewModel.openLanding()
        }

        binding.root.findViewById<View>(R.id.onboarding)?.setOnClickListener {
            viewModel.openOnboarding()
        }

        binding.root.findViewById<TextView>(R.id.version)?.let {
            // The fixed version text is shown through the app_version_format string.
            val version = "2.9.3"
            it.text =
                getString(R.string.app_version_format, version)
        }

        binding.root.findViewById<View>(R.id.news)?.setOnClickListener {
            viewModel.onNewsClick()
        }
        binding.root.findViewById<View>(R.id.website)?.setOnClickListener {
            viewModel.openSettings()
        }

        binding.contacts.adapter = adapter

        // The flag is read only here, so a change to it takes effect the next time the view is
        // created.
        if (appConfig.isContactsDividerEnabled()) {
            binding.contacts.addDivider(R.drawable.divider_support)
        }
    }

    override fun render(state: SupportState) {
        adapter.items = state.contacts

        // Both dots are set on every render, so a false flag hides a dot that an earlier state
        // showed.
        binding.root.findViewById<DotNotificationImageView>(R.id.dotNotificationIcon)
            ?.setDotNotificationVisible(state.isRealMoneyIndicatorVisible)

        binding.root.findViewById<DotNotificationImageView>(R.id.newsIcon)
            ?.setDotNotificationVisible(state.isUpdateIndicatorVisible)
    }

    override fun onEvent(event: SupportRoute) {
        // Any route other than ContactsRoute is ignored here.
        when (event) {
            SupportRoute.ContactsRoute -> {
                binding.root.findViewById<NestedScrollView>(R.id.scrollContainer)?.let {
                    // post defers the scroll until after the pending layout pass, so
                    // contacts.bottom holds its laid-out value rather than 0.
                    it.post {
                        // x stays 0 and y is the list's bottom edge in the scroll content;
                        // NestedScrollView limits it to its maximum scroll.
                        it.smoothScrollTo(0, binding.contacts.bottom)
                    }
                }
            }
            else -> Unit
        }
    }
}
