/*
 * Lets the user type a reason and report an event, with the event id taken from the fragment
 * arguments. onCreateView inflates the binding, and onViewCreated wires the toolbar, the hint, the
 * button tint, the text watcher and the click handler. Submitting writes an
 * EventReportSpecification into the view model's input. The view model's report observable is
 * forwarded to PfaReportListener. The keyboard is hidden after submitting and whenever the
 * fragment stops.
 */
package com.valbemex.client.osiris.contentflagging.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.valbemex.client.R
import com.valbemex.client.activity.ToolbarHelper
import com.valbemex.client.osiris.contentflagging.viewmodel.EventReportViewModel
import databinding.FragmentPfaReportBinding
import app.analytics.ColorUtils
import app.analytics.ViewUtils
import app.di2.MainApplication
import theme.ColorUtils as BrandingUtils
import app.report.PfaReportListener
import newsfeed.report.EventReportSpecification

class PFAEventReportFragment : Hilt_PFAEventReportFragment(), ToolbarHelper.NavigationListener {

    private val viewModel: EventReportViewModel by viewModels()
    /**
     * Set in onCreateView, so each later access goes through a safe call.
     */
    @JvmField
    var binding: FragmentPfaReportBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentBinding = FragmentPfaReportBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onStop() {
        super.onStop()
        // Hides the keyboard when the screen leaves view, so it does not stay open over the next
        // screen.
        ViewUtils.hideKeyboardForView(activity, binding?.reportReasonEditText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = ToolbarHelper(binding?.toolbarBinding?.toolbar, resources)
        toolbar.navigationListener = this
        toolbar.showCloseIcon(-1)
        toolbar.setBackgroundColor(BrandingUtils.getPrimaryColor(MainApplication.apiClient))
        toolbar.setTitle(-1, resources.getString(R.string.report_post))

        // Uses viewLifecycleOwner, so results stop arriving once this view is destroyed.
        viewModel.reportEventObservable.observe(viewLifecycleOwner, Observer(PfaReportListener(this)::invoke))

        // The hint shows the character limit from an integer resource, converted to text.
        binding?.reportReasonEditText?.hint = resources.getString(
            R.string.report_reason_hint_pfa,
            resources.getInteger(R.integer.report_reason_text_limit).toString()
        )

        binding?.reportPost?.apply {
            val primaryColor = BrandingUtils.getPrimaryColor(MainApplication.apiClient)
            val secondaryColor = ContextCompat.getColor(requireContext(), R.color.valbemexLightPurple)
            backgroundTintList = ColorUtils.createTintStateList(primaryColor, secondaryColor)
        }

        binding?.reportReasonEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Enables the button once there is at least one character; whitespace alone also
                // counts.
                binding?.reportPost?.isEnabled = s.isNotEmpty()
            }
        })

        binding?.reportPost?.setOnClickListener { submitReport() }

        // Posted so focus is requested only after the view is attached and laid out.
        binding?.reportReasonEditText?.post(Runnable { binding?.reportReasonEditText?.requestFocus() })

    }

    override fun onNavigationClick(view: View?) {
        // The close icon leaves the screen by popping the back stack.
        parentFragmentManager.popBackStack()
    }

    // Sends the typed reason for the event given in the arguments, then hides the keyboard.
    fun submitReport() {
        // Without an "eventId" argument nothing is sent, but the keyboard is still hidden.
        val eventId = arguments?.getString("eventId")
        eventId?.let {
            viewModel.eventReportInput.value = EventReportSpecification(
                it, binding?.reportReasonEditText?.text.toString()
            )
        }

        ViewUtils.hideKeyboardForView(activity, binding?.reportReasonEditText)
    }

    companion object {
        const val ZERO = 0
    }
}
