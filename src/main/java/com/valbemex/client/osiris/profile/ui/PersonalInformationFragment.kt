/*
 * Shows and edits a member's preferred first name and pronouns, and lets the member record or play
 * a name pronunciation. onViewCreated reads the profile from the navigation arguments and stores
 * the loaded name and pronouns as a baseline. It fills the edit texts and only then attaches a
 * text watcher, so the save menu item appears only once the trimmed text differs from that
 * baseline. Saving packs both trimmed values into a MemberInformationSpecification and pushes it
 * into the view model's input, whose state is observed through a PersonalInformationStateHandler.
 * Leaving by back or the home button goes through confirmDiscard, which asks before dropping
 * unsaved edits.
 */
package com.valbemex.client.osiris.profile.ui

import app.analytics4.OpenedNamePronunciationMenuEvent
import app.analytics4.Analytics.ampli
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.l_2
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.profile.audio.showMicrophonePermissionDialog
import app.profile.audio.showRecordingSheet
import com.valbemex.client.R
import com.valbemex.client.osiris.profile.viewmodel.PersonalInformationViewModel
import app.di2.MainApplication
import app.di2.PreferenceKeys
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.PersonalInformationBinding
import app.dialog.DialogButtons as DialogActions
import featureflag.service.FeatureFlags
import app.media.VoiceRecorder
import app.member.requests.MemberInformationSpecification
import app.profile.callbacks.PersonalInformationFragmentArgs
import app.profile.callbacks.FunctionObserver
import app.profile.callbacks.PersonalInformationStateHandler
import app.osiris.hide
import app.osiris.updateAppBar
import app.analytics.ViewUtils.hideKeyboardForView
import app.analytics.DialogFactory.createAlertDialog as showAlertDialog

@AndroidEntryPoint
class PersonalInformationFragment : Hilt_PersonalInformationFragment() {

    /**
     * Navigation arguments. personalData and its memberDetailsResponse may be null, so every read
     * below uses safe calls and falls back to null or to the add-pronunciation state.
     */
    val profileHeaderViewModel by navArgs<PersonalInformationFragmentArgs>()

    private val viewModel: PersonalInformationViewModel by viewModels()

    @JvmField
    var binding: PersonalInformationBinding? = null
    /**
     * Baseline values set in onViewCreated. hasNoChanges compares the current edit texts against
     * these two fields.
     */
    var preferredFirstName: String? = null
    var pronouns: String? = null
    /**
     * Kept from onCreateOptionsMenu so the text watcher can show or hide the save item later. It
     * stays null until the menu is created, and until then the watcher's safe call does nothing.
     */
    var optionsMenu: Menu? = null
    @JvmField
    val playbackController = VoiceRecorder()


    @JvmField
    var memberInformation = MemberInformationSpecification()


    // True when both edit texts still hold the values loaded from the profile.
    fun hasNoChanges(): Boolean =
        pronouns.orEmpty().equals(binding?.personalPronounEditText?.text.toString().trim(), false) &&
            preferredFirstName.equals(binding?.preferredFirstNameEditText?.text.toString().trim(), false)

    /**
     * Navigates up at once when nothing was edited. Otherwise it shows a yes/no dialog and
     * navigates up only for the positive button, so the negative button keeps the user on the
     * screen with their edits. Example: the loaded name is Sam and the field reads " Sam ";
     * trimming makes them equal, so no dialog appears.
     */
    fun confirmDiscard() {
        if (hasNoChanges()) {
            l_2.n(this).navigateUp()
            return
        }
        showAlertDialog(
            requireContext(),
            getString(R.string.report_failure_dialog_heading),
            getString(R.string.profile_save_dialog_message),
            DialogActions(
                getString(R.string.dialog_action_yes),
                getString(R.string.dialog_action_no)
            ),
            false
        ) { _, which ->
            if (which == DialogInterface.BUTTON_POSITIVE) l_2.n(this).navigateUp()
        }
    }

    /**
     * Without RECORD_AUDIO, the permission dialog is shown and told from the stored preference
     * whether this is the first request. With the permission, the recording sheet opens anchored
     * to pronunciationAnchor and the opening is tracked. The anchor is read with !!, so this must
     * only run while the view exists.
     */
    fun checkRecordingPermission() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            val isFirstRequest = !MainApplication.getBooleanPref(PreferenceKeys.Key.RECORD_AUDIO_PERMISSION_ASKED)
            showMicrophonePermissionDialog(requireActivity(), isFirstRequest)
        } else {
            showRecordingSheet(requireActivity(), binding?.pronunciationAnchor!!, playbackController)
            ampli.track(OpenedNamePronunciationMenuEvent("AEXP (Android)"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onCreateOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_option_menu, menu)
        optionsMenu = menu
        // Save starts hidden and becomes visible only after an edit makes hasNoChanges false.
        menu.findItem(R.id.optionSave).isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field and cleared in onDestroyView, so code that reaches it
        // after the view is gone sees null.
        return PersonalInformationBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            profileHeaderViewModel.personalData?.memberDetailsResponse?.let { memberDetailsResponse ->
                (binding.profileImage as com.valbemex.client.view.EntityPill).loadImage(memberDetailsResponse.getLargeProfileImageUrl())
            }


            // Set before the edit texts are filled, so the baseline exists when the watcher starts
            // comparing.
            preferredFirstName =
                profileHeaderViewModel.personalData?.memberDetailsResponse
                    ?.getStringOrEmpty(
                        "preferredFirstName",
                    )


            pronouns =
                profileHeaderViewModel
                    .personalData?.memberDetailsResponse
                    ?.let { it.getUserExtraDetails().getPersonalPronoun() }

            // setText runs before the watcher is attached further down, so loading the values does
            // not reveal the save item.
            binding.preferredFirstNameEditText.setText(preferredFirstName)
            binding.personalPronounEditText.setText(pronouns)

            // True only for a non-null, non-empty URL. A missing profile or URL falls into the add
            // branch.
            val hasSomePronunciation  =
                profileHeaderViewModel.personalData?.memberDetailsResponse?.getNamePronunciationUrl()
                    ?.isNotEmpty() == true
            // Without a recording, the status text starts recording and the edit button is hidden.
            // With one, the play button plays it and the edit button records again. Either way,
            // recording goes through the permission check.
            if (!hasSomePronunciation) {
                binding.namePronunciationStatusText.text = getString(R.string.profile_add_pronunciation)
                binding.namePronunciationStatusText.setOnClickListener {
                    checkRecordingPermission()
                }
                binding.playNamePronunciation.setImageResource(R.drawable.ic_profile_add_pronunciation)
                binding.editNamePronunciation.visibility = View.GONE
            } else {
                binding.namePronunciationStatusText.text = getString(R.string.play_the_recording)
                binding.playNamePronunciation.setImageResource(R.drawable.ic_play_pronunciation_icon)
                binding.editNamePronunciation.visibility = View.VISIBLE
                binding.playNamePronunciation.setOnClickListener {
                    playbackController.initPlayback(
                        profileHeaderViewModel.personalData?.memberDetailsResponse?.getNamePronunciationUrl(),
                        preferredFirstName,
                    )
                }
                binding.editNamePronunciation.setOnClickListener {
                    checkRecordingPermission()
                }
            }


            // This runs after the pronunciation block above, so its visibility settings replace
            // those, though editNamePronunciation keeps the GONE given for the add state.
            val showNamePronunciation =  MainApplication.apiClient.loaded
            if (!showNamePronunciation) {
                binding.namePronunciationTitleText.hide()
                binding.playNamePronunciation.hide()
                binding.namePronunciationStatusText.hide()
                binding.editNamePronunciation.hide()
            }else{
                binding.namePronunciationTitleText.visibility = View.VISIBLE
                binding.playNamePronunciation.visibility = View.VISIBLE
                binding.namePronunciationStatusText.visibility = View.VISIBLE
                binding.editNamePronunciation.visibility = if (hasSomePronunciation) View.VISIBLE else View.GONE
            }





            // Tied to viewLifecycleOwner, so the callback is removed with the view. It routes back
            // presses through the same discard check as the home button.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    confirmDiscard()
                }
            })
            // Results of saves pushed into personalInfoInput are handled here by the state
            // handler, which is given this fragment.
            viewModel.personalInfoState.observe(viewLifecycleOwner, FunctionObserver(PersonalInformationStateHandler(this)))


            val textWatcher = object : TextWatcher {

                // Shared by both fields, and each change recomputes the comparison over both
                // fields. So reverting one field to its loaded value hides save only if the other
                // field also matches.
                override fun afterTextChanged(s: Editable) {
                    val result = hasNoChanges()
                    optionsMenu?.findItem(R.id.optionSave)?.isVisible = !result
                }

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            }

            binding.preferredFirstNameEditText.addTextChangedListener(textWatcher)
            // A null or empty name is formatted as an empty string rather than as the text null.
            binding.preferredFirstNameEditText.contentDescription =
                String.format(
                    resources.getString(R.string.profile_accessibility_edit_preferred_firstname),
                    if (preferredFirstName.isNullOrEmpty()) "" else preferredFirstName
                )


            // Only an explicit false disables the field; a null flag or missing personal data
            // leaves it editable.
            if (profileHeaderViewModel.personalData?.isPreferredFirstNameEditable == false) {
                binding.preferredFirstNameEditText.isEnabled = false
                binding.preferredFirstNameEditText.setBackgroundResource(R.drawable.disabled_edittext_background)
            }
            // When the flag hides pronouns, the pronoun field gets no watcher, but hasNoChanges
            // still reads it. It holds the value set at load, so it compares as unchanged; a null
            // pronoun shows as empty text and matches orEmpty.
            if (FeatureFlags.isEnabled("INTERACTIONS-MEMBER-PROFILE-AXP-21483-HIDE-PRONOUN")) {
                binding.preferredPronounsText.hide()
                binding.personalPronounEditText.hide()
            } else {
                binding.personalPronounEditText.addTextChangedListener(textWatcher)
                binding.personalPronounEditText.contentDescription =
                    String.format(
                        resources.getString(R.string.profile_accessibility_edit_pronouns),
                        if (pronouns.isNullOrEmpty()) "" else pronouns
                    )

            }

            binding.profileSelect.setOnClickListener {
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Home and save are reported as handled; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                confirmDiscard()
            }

            R.id.optionSave -> {
                // Both values are trimmed the same way hasNoChanges trims them, so what is saved
                // matches what was compared.
                memberInformation = MemberInformationSpecification(
                    binding?.preferredFirstNameEditText?.text.toString().trim(),
                    binding?.personalPronounEditText?.text.toString().trim(),
                )

                hideKeyboardForView(activity, binding?.personalPronounEditText)
                viewModel.personalInfoInput.setValue(
                    memberInformation,
                )
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and its colour are set again whenever the screen
        // returns to the foreground.
        updateAppBar {
            title = getString(R.string.profile_personal_information)
            setTitleColor(ContextCompat.getColor(requireContext(), R.color.odstTextColor1))
        }
    }

    override fun onStop() {
        super.onStop()
        // Also hides the keyboard when the fragment stops without saving, for example when another
        // screen covers it.
        hideKeyboardForView(activity, binding?.personalPronounEditText)
    }

    companion object {
        /** The compiled class's stability marker, read by the click handlers. */
        const val DEFAULT_CODE = 0
    }
}
