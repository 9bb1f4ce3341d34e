/*
 * Shows one announcement in full, either fetched by ID through the view model or bound directly
 * from a navigation argument. onCreateView builds the view binding, and onViewCreated picks the
 * data source, then bindAnnouncement fills the cover image, the title, the author/date row, the
 * call-to-action button and the content. The content is converted from markdown links, bold and
 * italics into HTML before display. Link taps come back through linkClickListener, which routes
 * them in-app, to the PDF flow or to an external browser. Metrics record a view on bind, and the
 * tracked medium depends on utmMedium.
 */
package com.valbemex.client.osiris.announcements.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.analytics.FileUtils
import app.analytics.setVisible
import app.analytics4.AnnouncementClosedEvent
import app.analytics4.Analytics
import app.announcements.AnnouncementClickHandler
import app.announcements.AnnouncementDetailsFragmentArgs
import app.announcements.AnnouncementDetailsObserver
import app.announcements.PdfRenderRunnable
import app.api.ImageLoader
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.di2.MainApplication
import app.di2.NavigateToAnnouncementsWebFragment
import app.media.openPdfFromUrl
import app.members.toOsirisMember
import app.newsfeed2.AnnouncementsSpecification
import app.osiris.clearAppBarOverlay
import app.osiris.formatSimpleDate
import app.osiris.hide
import app.osiris.removeMenuItem
import app.osiris.updateAppBar
import app.ui.binding.AnnouncementDetailsBinding as ViewBinding
import com.valbemex.client.R
import com.valbemex.client.components.widget.TestableProgressBar
import com.valbemex.client.graphql.type.AnnouncementMetricsMediumEnum
import com.valbemex.client.graphql.type.AnnouncementMetricsSourceEnum
import com.valbemex.client.graphql.type.AnnouncementMetricsTypeEnum
import com.valbemex.client.graphql.type.CreateAnnouncementMetricsInput
import com.valbemex.client.osiris.announcements.dto.Announcement
import com.valbemex.client.osiris.announcements.viewmodel.AnnouncementViewModel
import com.valbemex.client.osiris.uicomponents.LinkClickMovementMethod
import com.valbemex.client.osiris.uicomponents.OsirisAnnouncementCreatorDateView
import com.google.android.material.textview.MaterialTextView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnnouncementDetailsFragment : Hilt_AnnouncementDetailsFragment() {

    private val viewModel: AnnouncementViewModel by viewModels()
    /**
     * Set in onCreateView and nulled in onDestroyView, so every access uses safe calls and does
     * nothing once the view is gone.
     */
    @JvmField
    var binding: ViewBinding? = null

    private val args by navArgs<AnnouncementDetailsFragmentArgs>()

    /**
     * Describes the section of announcement body text that matches the links
     * pattern announcement markdown text.
     */
    private val linkRegex = Regex("!?\\[([^\\[\\]]+)\\](\\(([^\\(\\)]+)\\)|\\[([^\\[\\]]+)\\])")

    /**
     * Non-greedy, so "**a** and **b**" becomes two separate bold spans rather than one.
     */
    private val boldRegex = Regex("\\*\\*(.*?)\\*\\*")
    private val italicRegex = Regex("\\*(.*?)\\*")

    /**
     * Stays "" unless the ID path supplies a medium, so announcements bound from the argument are
     * counted as community.
     */
    private var utmMedium: String = ""

    /**
     * Receives taps from LinkClickMovementMethod; only WEB_URL links are acted on, and null or
     * empty URLs are ignored.
     */
    private val linkClickListener = object : LinkClickMovementMethod.LinkClickListener {
        override fun onLinkClicked(url: String?, linkType: LinkClickMovementMethod.LinkType) {
            if (url.isNullOrEmpty()) {
                return
            }
            if (linkType == LinkClickMovementMethod.LinkType.WEB_URL) {
                // Site-relative content paths stay inside the app: the path is passed as "uriData"
                // to a NavigateToAnnouncementsWebFragment destination.
                if (url.startsWith("/custom_content") || url.startsWith("/static_content")) {
                    val destination = NavigateToAnnouncementsWebFragment()
                    destination.arguments["uriData"] = url
                    findNavController().removeMenuItem(destination)
                } else {
                    // Any other URL opens in the in-app PDF flow if FileUtils treats it as a PDF,
                    // and in an external handler otherwise.
                    val isPdfUrl = FileUtils.isPdfUri(url)
                    if (isPdfUrl) {
                        openPdf(url)
                    } else {
                        IntentNavigator.openWebUrl(activity, url)
                    }
                }
            }
        }
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Builds the metrics input for the view model. The source is always mobile, and the medium is
     * mapped from utmMedium, for example "push" gives METRICS_MEDIUM_PUSH and "" gives community.
     */
    fun sendMetrics(announcementId: Int, metricsTypeVal: AnnouncementMetricsTypeEnum) {
        viewModel.sendMetrics(
            metrics = CreateAnnouncementMetricsInput(
                announcementId = announcementId,
                medium = when (utmMedium) {
                    "email" -> AnnouncementMetricsMediumEnum.METRICS_MEDIUM_EMAIL
                    "push" -> AnnouncementMetricsMediumEnum.METRICS_MEDIUM_PUSH
                    // any other medium is counted as "community"
                    else -> AnnouncementMetricsMediumEnum.METRICS_MEDIUM_COMMUNITY
                },
                source = AnnouncementMetricsSourceEnum.METRICS_SOURCE_MOBILE,
                eventType = metricsTypeVal,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Copies the configuration's layout direction so right-to-left locales lay the root out
        // mirrored.
        binding?.root?.layoutDirection = requireContext().resources.configuration.layoutDirection

        // Check if the announcementId exists first, if so we can query the single item otherwise we'll
        // render locally using the announcement argument
        val announcementId = args.announcementId
        if (announcementId.isNullOrEmpty().not()) {
            val observer = AnnouncementDetailsObserver(this)
            viewModel.announcementsObservable.observe(viewLifecycleOwner) { it ->
                observer(it)
            }
            // Asks for this one announcement by ID; setting specifications is what drives the view
            // model to load, and the results reach AnnouncementDetailsObserver.
            val specs = AnnouncementsSpecification(false, announcementId!!, 15)
            viewModel.specifications.value = specs
            args.utmMedium?.let {
                utmMedium = it
            }
        } else {
            val announcement = args.announcement
            announcement?.let {
                bindAnnouncement(it)
            }
        }
        activity?.let { it.clearAppBarOverlay() }
    }

    fun openPdf(url: String) {
        // Shows the spinner at once, before the download callbacks fire.
        binding?.spinner.setVisible(true)
        requireContext().openPdfFromUrl(
            url = url,
            onDownloadStart = { activity?.runOnUiThread { binding?.spinner.setVisible(true) } },
            onDownloadFinish = { activity?.runOnUiThread { binding?.spinner.setVisible(false) } },
            onPdfReady = { isReady ->
                activity?.runOnUiThread(PdfRenderRunnable(this, isReady))
            },
        )
    }

    /**
     * Sends a VIEW metric every time it is called, then fills each view from the announcement.
     */
    fun bindAnnouncement(announcement: Announcement) {
        sendMetrics(
            announcementId = announcement.announcementId,
            metricsTypeVal = AnnouncementMetricsTypeEnum.METRICS_TYPE_VIEW,
        )

        // CTA ("call to action") setup
        val linkUrl: String? = announcement.linkUrl
        // The button is only made visible and wired up when a link exists; otherwise its
        // visibility is left as the layout set it.
        if (linkUrl.isNullOrEmpty().not()) {
            binding?.externalLinkButton?.let { ctaButton ->
                ctaButton.isVisible = true
                ctaButton.text = announcement.announcementCallToAction
                ctaButton.setOnClickListener(
                    AnnouncementClickHandler(linkUrl, this, announcement, 0),
                )
            }
        }

        val urlDetailsImage: String? = announcement.announcementImageUrl
        val defaultPlaceholderDrawable: Drawable? =
            ResourcesCompat.getDrawable(MainApplication.instance.resources, R.drawable.osiris_achievement_placeholder, null)

        // A null or blank URL shows the placeholder directly; otherwise the same placeholder is
        // passed twice to the image loader alongside the URL.
        if (urlDetailsImage.isNullOrBlank()) {
            binding?.coverImage?.setImageDrawable(defaultPlaceholderDrawable)
        } else {
            ServiceLocator.getService(ImageLoader::class.java).loadImage(
                MainApplication.instance,
                urlDetailsImage,
                binding?.coverImage,
                defaultPlaceholderDrawable,
                defaultPlaceholderDrawable,
                true,
            )
        }

        binding?.title?.text = announcement.announcementTitle

        binding?.creatorDateView?.apply {
            viewBinding.root.layoutDirection = context.resources.configuration.layoutDirection
            entityPill.apply {
                // Adds start margin to the entity pill; the params are reassigned so the view
                // picks up the change.
                val params = layoutParams as ViewGroup.MarginLayoutParams
                params.marginStart = resources.getDimensionPixelOffset(R.dimen.odstSpacing2)
                this.layoutParams = params
            }

            val startDate = announcement.startDate
            if (startDate != null) {
                setDateText(resources.formatSimpleDate(startDate))
            }

            // With the author hidden, the current user's name is shown and the pill is hidden;
            // otherwise the last contributor is shown and tapping opens their profile.
            if (announcement.hideAuthor) {
                setCreatorNameText(MainApplication.apiClient.currentUser.fullName)
                entityPill.hide()
            } else {
                setEntity(announcement.lastContributor.toOsirisMember())
                setCreatorNameText(announcement.lastContributor.name)
                setCreatorClickListener {
                    findNavController().navigate(
                        R.id.action_global_profileFragment,
                        bundleOf("osirisMember" to announcement.lastContributor.toOsirisMember()),
                    )
                }
            }
        }

        /**
         * The description is markdown which requires some manual overrides for
         * bold and italics if included.
         */
        binding?.let { binding ->
            // content
            binding.content.run {
                /**
                 * This section iterates through md links and sets the html linked text.
                 * It uses a Regex pattern and does string replacement using link<range>.
                 */
                var htmlString: String = announcement.announcementContent
                val startIndex: Int = INITIAL_INDEX
                val regex = linkRegex

                val result = regex.findAll(htmlString, startIndex)
                if (result.count() > 0) {
                    // Materialised into a list because the matches are indexed in reverse below.
                    val iterator = result.toList()
                    // replace from the last match backwards so the earlier ranges stay valid
                    for (i in iterator.indices.reversed()) {
                        val link = "<a href='${iterator[i].groups[3]?.value}'>" + iterator[i].groups[1]?.value + "</a>"
                        iterator[i].groups[0]?.let {
                            htmlString = htmlString.replaceRange(it.range, link).toString()
                        }
                    }
                }
                // Bold must run before italics; otherwise italicRegex would pair the single stars
                // inside "**hi**", and "**hi**" could not become "<b>hi</b>". Both an escaped
                // two-character "\n" and a real newline become <br>.
                val result2 = htmlString
                    .replace(boldRegex, "<b>$1</b>")
                    .replace(italicRegex, "<i>$1</i>")
                    .replace("\\n", "<br>")
                    .replace("\n", "<br>")

                this.text = HtmlCompat.fromHtml(result2, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // Make the TextView override the link click handling with it's own native OnClick listener
            binding.content.movementMethod = LinkClickMovementMethod(linkClickListener, requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume so the title is restored after returning from other screens.
        updateAppBar {
            title = getString(R.string.announcements_label)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracks the close when the fragment itself is destroyed, not just its view.
        Analytics.tracker.track(AnnouncementClosedEvent(0))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_osiris_announcement_details, container, false)
        // Each lookup fails fast with the missing view's resource name instead of allowing a null
        // into the binding.
        val content = rootView.findViewById<MaterialTextView>(R.id.announcement_detail_content) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.announcement_detail_content),
        )
        val coverImage = rootView.findViewById<AppCompatImageView>(R.id.announcement_detail_cover_image) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.announcement_detail_cover_image),
        )
        val title = rootView.findViewById<MaterialTextView>(R.id.announcement_detail_title) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.announcement_detail_title),
        )
        val creatorDateView = rootView.findViewById<OsirisAnnouncementCreatorDateView>(R.id.announcementPosterDateLabelView) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.announcementPosterDateLabelView),
        )
        val spinner = rootView.findViewById<TestableProgressBar>(R.id.announcementSpinner) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.announcementSpinner),
        )
        val externalLinkButton = rootView.findViewById<Button>(R.id.externalLinkButton) ?: throw NullPointerException(
            "Missing required view with ID: " +
                rootView.resources.getResourceName(R.id.externalLinkButton),
        )
        // The layout root is assumed to be a ConstraintLayout; the cast throws if it is not.
        val root = rootView as ConstraintLayout
        binding = ViewBinding(
            root,
            content,
            coverImage,
            title,
            creatorDateView,
            spinner,
            externalLinkButton,
        )
        return root
    }
}
