/*
 * Screen for typing either a report reason for an event or an about-me text, with the mode set by
 * the navigation argument. The text field's watcher copies each edit into commentText, updates the
 * character counter and shows the menu action once any text exists. In report mode, the menu
 * action sends the text to the view model. Its loading, success and failure states then drive the
 * progress bar, the fragment result with navigation up, or an alert dialog. In about mode, the
 * action writes the text to a view-model input whose result stream is observed separately. The
 * back button and the home button both go through confirmDiscard.
 */
package com.valbemex.client.osiris.contentflagging.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.analytics.DialogFactory
import app.analytics.ViewUtils
import app.ui.binding.ProgressStatusBinding
import app.celebration.ui.MultiCallback
import color.DelegatingListener
import androidx.core.content.ContextCompat
import com.valbemex.client.R
import com.valbemex.client.osiris.contentflagging.viewmodel.EventReportViewModel
import app.core.Failure
import app.core.Loading
import app.core.Success
import dagger.hilt.android.AndroidEntryPoint
import app.di2.MainApplication
import app.dialog.DialogButtons as CustomBtnLabels
import newsfeed.report.EventReportSpecification
import app.osiris.OsirisUiUtils
import recognition.ViewRunnable
import app.report.AboutReportListener
import app.report.EventReportFragmentArgs

@AndroidEntryPoint
class EventReportFragment : Hilt_EventReportFragment() {
    /**
     * Null until onCreateView runs; every use goes through safe calls, so code that runs without a
     * view does nothing.
     */
    @JvmField
    var binding: ProgressStatusBinding? = null
    private val viewModel: EventReportViewModel by viewModels()
    private val navArgs: EventReportFragmentArgs by navArgs()
    private var menu : Menu? = null
    @JvmField
    var commentText : String = ""
    /**
     * Must be set in onViewCreated before onCreateOptionsMenu and onResume read it to choose
     * titles.
     */
    private var aboutMode = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.event_report_menu, menu)
        // Shown only while the field holds at least one character; the text watcher keeps it
        // in step afterwards.
        menu.findItem(R.id.optionReport).isVisible = commentText.length > 0
        // The same menu item acts as save in about mode and as report otherwise.
        if (aboutMode)
            menu.findItem(R.id.optionReport).title = getString(R.string.save_button_text)
        else
            menu.findItem(R.id.optionReport).title = getString(R.string.report)

        // Kept so the text watcher can toggle the action's visibility later.
        this.menu = menu
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentBinding = ProgressStatusBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        return fragmentBinding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            // The toolbar home button follows the same discard check as the system back button.
            android.R.id.home -> confirmDiscard()
            R.id.optionReport -> {
                if (aboutMode) {
                    // The text is only handed to the view model here; the result arrives through
                    // updateAboutMeDataObservable.
                    viewModel.updateAboutMeInput.value = commentText
                    ViewUtils.hideKeyboardForView(activity, binding?.editField)
                } else
                    submitComment()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Both handled items report the event as consumed.
        return true
    }

    override fun onResume() {
        super.onResume()
        OsirisUiUtils.updateAppBar(this) {
            title = if (aboutMode) getString(R.string.profile_about_me)
            else getString(R.string.report_post_heading)
            setTitleColor(
                    ContextCompat.getColor(MainApplication.instance, R.color.odstTextColor1))
        }
    }

    override fun onStop() {
        super.onStop()
        ViewUtils.hideKeyboardForView(activity, binding?.editField)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again with a new view.
        this.requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {

                    override fun handleOnBackPressed() {
                        confirmDiscard()
                    }
                })
        // A missing aboutReportInfo, or one where isAbout is false, means report mode.
        aboutMode = navArgs.aboutReportInfo?.isAbout == true
        val text_limit = if (aboutMode)
            resources.getInteger(R.integer.profile_about_me_text_limit)
        else
            resources.getInteger(R.integer.report_reason_text_limit)

        viewModel.reportEventObservable.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> binding?.progressBar?.visibility = View.VISIBLE
                is Success -> {
                    binding?.progressBar?.visibility = View.GONE
                    // The result is set before navigating up so the previous screen can read
                    // submissionStatus under the reportSubmission key.
                    setFragmentResult("reportSubmission", bundleOf("submissionStatus" to true))
                    findNavController().navigateUp()
                }

                is Failure -> {
                    binding?.progressBar?.visibility = View.GONE
                    // Failure keeps the user on this screen with the entered text.
                    DialogFactory.createAlertDialog(requireContext(),
                            getString(R.string.report_failure_dialog_heading),
                            getString(R.string.report_failure_dialog_message),
                            CustomBtnLabels(getString(R.string.dialog_action_yes), getString(R.string.dialog_action_no)),
                            false,
                            MultiCallback(4, this))

                }
            }

        }

        viewModel.updateAboutMeDataObservable.observe(viewLifecycleOwner, Observer(AboutReportListener(this)::invoke))

        binding?.titleView?.text =
            resources.getString(R.string.report_reason_characters_count, "0/$text_limit")
        // This listener is added before the about-me text is preloaded, so that setText also runs
        // it and fills the counter and the menu state.
        binding?.editField?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                commentText = s.toString()
                // For example, 12 typed characters with a limit of 500 show as "12/500".
                binding?.titleView?.text =
                    resources.getString(R.string.report_reason_characters_count, "${s.length}/$text_limit")
                // The report action is only offered once some text was entered
                val hasText = commentText.length > 0
                // Before the options menu exists this is skipped, and onCreateOptionsMenu computes
                // visibility from commentText instead.
                menu?.let { it.findItem(R.id.optionReport).isVisible = hasText }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        if (aboutMode) {
            val aboutMe = navArgs.aboutReportInfo?.aboutMe
            aboutMe?.let {
                binding?.editField?.setText(it)
            }
            // With no stored about-me text, the description is formatted with an empty string.
            binding?.editField?.contentDescription = String.format(
                resources.getString(R.string.profile_accessibility_about_me_firstname),
                aboutMe ?: ""

            )

        }
        binding?.editField?.post(ViewRunnable(4, this))
        // Keystrokes past text_limit are rejected, so the counter's first number does not exceed
        // the limit while typing.
        binding?.editField?.filters = arrayOf(InputFilter.LengthFilter(text_limit))

        if (aboutMode)
            binding?.captionView?.visibility = View.VISIBLE
        else
            binding?.captionView?.let { OsirisUiUtils.hide(it) }


        binding?.editField?.hint = if (aboutMode)
            getString(R.string.profile_about_hint)
        else
            getString(R.string.report_reason_hint)

    }

    /**
     * Leaves right away when the text equals the stored about-me text,
     * otherwise asks before discarding.
     */
    private fun confirmDiscard() {
        // In report mode aboutMe is null, so the comparison below is never true and the dialog is
        // always shown.
        val aboutMe = navArgs.aboutReportInfo?.aboutMe
        // Only commentText is trimmed: a stored "Hi" matches typed "Hi  ", but a change in letter
        // case does not match.
        if (aboutMe?.equals(commentText.trim(), ignoreCase = false) == true) {
            findNavController().navigateUp()
        } else {
            DialogFactory.createAlertDialog(requireContext(),
                    getString(R.string.report_failure_dialog_heading),
                    getString(R.string.profile_save_dialog_message),
                    CustomBtnLabels(getString(R.string.dialog_action_yes), getString(R.string.dialog_action_no)),
                    false,
                    DelegatingListener(this))
        }
    }


    fun submitComment() {
        // Without an eventId nothing is sent, but the keyboard is still hidden.
        navArgs.aboutReportInfo?.eventId?.let {
            // A new value on eventReportInput starts the request whose states
            // reportEventObservable reports.
            viewModel.eventReportInput.value = EventReportSpecification(it, commentText)
        }
        ViewUtils.hideKeyboardForView(activity, binding?.editField)
    }

    companion object {
        // Read (and unused) by DelegatingListener's dialog handler, a class-initialisation read
        // that R8 left behind, as with the DEFAULT_INDEX constants of other screens.
        const val `$UNSET_INDEX` = -1
    }
}
