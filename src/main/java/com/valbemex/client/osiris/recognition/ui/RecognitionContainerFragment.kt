/*
 * Runs the multi-step flow for sending a recognition as a ViewPager2 whose pages are listed, in
 * order, by class name in screenClassNames. Each page change copies formState with that step's
 * flags and publishes it through the activity-scoped view model; the observers registered in
 * onViewCreated store the data back into formState and set the Next button. setupRecognitionFlow
 * first builds the five base steps and the adapter. A second call, made with pendingFlowSetup set,
 * rebuilds the list with the chosen module's extra steps. Next sends from the preview step, and
 * back, close and system back lead to an exit dialog or the previous step.
 */
package com.valbemex.client.osiris.recognition.ui

import app.analytics.AnalyticsEvents
import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.valbemex.client.R
import com.valbemex.client.databinding.FragmentRecognitionContainerBinding
import com.valbemex.client.databinding.RecognitionExitDialogBinding
import com.valbemex.client.osiris.memberlist.dto.MemberListData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel
import dagger.hilt.android.AndroidEntryPoint
import recognition.adapters.RecognitionMemberAdapter
import app.newsfeed.recognition.RecognitionFlowData
import app.newsfeed.recognition.copy
import javax.inject.Inject
import app.core.EventObserver
import app.recognition.ActionButtonVisibilityHandler
import app.recognition.ContainerStateHandler
import recognition.BudgetStateObserver
import app.recognition.MediaResultHandler
import app.recognition.RecognitionContainerFragmentArgs
import app.recognition.RecognitionContainerObserver
import app.recognition.spec.RecognitionSpecifications
import app.analytics4.InitiateRecognitionEvent
import app.analytics4.MovedToPreviousStepEvent
import app.analytics4.RecognitionDetailConfirmedEvent
import app.analytics4.Analytics.ampli
import app.osiris.createAlertDialog
import app.osiris.getAppBarColor
import app.osiris.updateAppBar

@AndroidEntryPoint
class RecognitionContainerFragment : Hilt_RecognitionContainerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so listeners
     * that fire without a view change nothing.
     */
    @JvmField var binding: FragmentRecognitionContainerBinding? = null
    /**
     * Scoped to the activity, so the step fragments share it and its data outlives this fragment;
     * onDestroy resets it for that reason.
     */
    val viewModel: RecognitionContainerViewModel by activityViewModels()
    private val safeArgs: RecognitionContainerFragmentArgs by navArgs()
    /** The flow data as ContainerStateHandler last stored it, which the steps' page changes copy. */
    @JvmField var formState: RecognitionFlowData = RecognitionFlowData()
    /**
     * Fixed at true, so Next is enabled on the image step whether or not media was added.
     */
    private val imageStepEnabled = true
    /**
     * The pager position is the index here: onPageSelected, Next and analytics all look up the
     * current step by currentItem in this list.
     */
    private val screenClassNames = ArrayList<String>()

    /**
     * Created only on the first, non-extending setupRecognitionFlow call; the extending path calls
     * notifyDataSetChanged on it, so the first build must have run before.
     */
    private lateinit var recognitionFlowAdapter: RecognitionMemberAdapter

    @Inject
    lateinit var flowAdapterFactory: RecognitionMemberAdapter.RecognitionMemberAdapterFactory

    //Variable auxiliar para construir el flujo completo
    @JvmField var pendingFlowSetup = false
    /**
     * When not empty, sendRecognition sends this in place of the uploaded file id.
     */
    @JvmField var pendingText = ""
    /**
     * Filled from the osirisMember argument; the first recipient step uses it as the default
     * recipients while formState has none.
     */
    @JvmField var selectedMembers = arrayListOf<OsirisMember>()

    /**
     * Kept so onDestroyView can unregister the same instance it registered.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)

        binding?.root?.layoutDirection = context.resources.configuration.layoutDirection

        //Este callback es para el back button del telefono osea el de tipo software y no el de la aplicacion
        activity?.onBackPressedDispatcher?.addCallback(this) {
            showExitDialog()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        // Analytics: InitateRecognition Event
        ampli.track(InitiateRecognitionEvent("AEXP (Android)"))
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.osiris_recognition_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentRecognitionContainerBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        //Borrar todo al salir
        viewModel.currentMemberLiveData.value = RecognitionFlowData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //borrar el viewpager callback
        pageChangeCallback?.let { binding?.recognitionViewPager?.unregisterOnPageChangeCallback(it) }
        this.binding = null
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home on the first step leaves with navigateUp and no dialog; on a later step it only
        // steps back. Both this branch and close report the item as handled, even when there is no
        // view.
        return when (item.itemId) {
            android.R.id.home -> {
                binding?.recognitionViewPager?.let {
                    if (it.currentItem == 0) {
                        findNavController().navigateUp()
                    } else {
                        goToPreviousPage()
                    }
                }
                true
            }

            R.id.recognition_close -> {
                showExitDialog()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, so the title and seam are applied again each time the flow returns to
        // the foreground.
        updateAppBar {
            title = getString(R.string.send_a_recognition)
            shouldSeamVisible = true
            seamHeightRes = R.dimen.odstHeight4dp

        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)


        // The member list screen returns its choice under this key: the MemberListData under
        // "memberListKey" and a flag telling whether it came from the share-with-others button.
        // The flag decides whether the list replaces the recipients or the share-with-others list
        // in a copy of formState. A missing list leaves the state unchanged.
        setFragmentResultListener("memberListRequestKey") { _, bundle ->
            val memberListData = bundle.getParcelable<MemberListData>("memberListKey")

            //Es true si es el boton de otros miembros
            val isOtherShare = bundle.getBoolean("isShareWithOthers")
            val members = memberListData?.memberList?.toMutableList()

            //prevemos el caso en el cual la lista viene nula
            if (memberListData != null && members != null) {
                viewModel.currentMemberLiveData.value =
                    if (isOtherShare) {
                        formState.copy(
                            shareWithOthers = memberListData.memberList.toMutableList(),
                        )

                    } else {
                        formState.copy(
                            members = memberListData.memberList.toMutableList(),
                        )

                    }


            }
        }


        // When the view is recreated while an extension is pending, the flow is extended rather
        // than read again from the navigation arguments.
        if (pendingFlowSetup) {
            setupRecognitionFlow()

        } else {
            // A single member passed as argument becomes the default recipient of the first step.
            safeArgs.osirisMember?.let {
                selectedMembers = arrayListOf(it)
            }


            //usuarios separados por una coma
            if (safeArgs.recognizingUsersList.isNullOrEmpty()) {
                //ningun miembro seleccionado desde otro lugar
                setupRecognitionFlow()
            } else {

                //miembros seleccionados pasados como argumento
                val mIds: String? = safeArgs.recognizingUsersList

                //consultamos los usuarios
                mIds?.let {
                    // The observer is attached before the ids are posted so it sees the loaded
                    // members; this branch does not build the flow itself.
                    viewModel.membersLiveData.observe(
                        viewLifecycleOwner,
                        RecognitionContainerObserver(this)::O
                    )
                    // The ids argument is split on commas: "12,34" becomes ["12", "34"]; postValue
                    // delivers it on the main thread later.
                    viewModel.membersIdsLiveData.postValue(it.split(",").toMutableList())
                }
            }
        }



        viewModel.budgetDataLiveData.observe(viewLifecycleOwner, BudgetStateObserver(this))

        // Each flow data the steps publish is stored here (formState) and decides Next; the module
        // list step's data (isModuleSelectionView) extends the flow by the chosen module's steps.
        val stateHandler = ContainerStateHandler(this)
        viewModel.currentMemberData.observe(viewLifecycleOwner) { stateHandler.invoke(it) }

        viewModel.descriptionDataLiveData.observe(viewLifecycleOwner, ActionButtonVisibilityHandler(this)::invoke)

        // Manejar resultados de media
        viewModel.fileStatusLiveData.observe(viewLifecycleOwner, EventObserver(MediaResultHandler(this)::invoke))



        binding?.nextRecognitionButton?.setOnClickListener {
            //ir a la siguiente pagina
            binding?.recognitionViewPager?.let {
                // On the preview step Next sends instead of advancing; on any other step it moves
                // one page forward.
                if (screenClassNames.getOrNull(it.currentItem) == RecognitionPreviewAndSendFragment::class.java.name) {
                    sendRecognition()
                } else if (it.currentItem < recognitionFlowAdapter.itemCount) {
                    it.currentItem = it.currentItem + 1
                }
            }

        }

        binding?.previousRecognitionButton?.setOnClickListener {
            goToPreviousPage()
        }

        // ColorStateList takes the first matching state: enabled uses the app bar color, and
        // anything else (disabled) uses grey10.
        binding?.nextRecognitionButton?.backgroundTintList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ), intArrayOf(
                getAppBarColor(),
                ContextCompat.getColor(view.context, R.color.grey10)
            )
        )


        binding?.profileLoader?.indeterminateTintList = ColorStateList.valueOf(getAppBarColor())
    }

    /**
     * Send, on the last step: the recognition as the steps left it (the recipients, the chosen
     * value, the text, the points each, the uploaded media, who it is shared with, whether it is
     * private) goes to the view model, whose post the newsfeed follows, and the flow is left.
     */
    fun sendRecognition() {
        val state = formState
        // Lists go as comma-joined pK values: recipients with pK "a" and "b" give "a,b". The
        // second-to-last argument is true only when custom field data exists, and the privacy
        // argument is the negation of isPrivateModeEnabled.
        viewModel.specificationsLiveData.value = RecognitionSpecifications(
            state.members.joinToString(",") { it.pK },
            state.moduleId,
            state.descriptionText,
            state.addPointsInfo.pointsForEach,
            true,
            pendingText.ifEmpty { state.uploadedFileId },
            state.shareWithOthers.joinToString(",") { it.pK },
            !state.recognitionPrivateMode.isPrivateModeEnabled,
            state.purchasePointSelected,
            state.purchasePointAccountFK,
            state.customFieldData.isNotEmpty(),
            state.customFieldData,
            0
        )
        // Tracked before leaving, while the pager still shows the preview step, so the event names
        // that step.
        trackAnalyticsEvent(2)
        // The inclusive pop removes this fragment as well, which ends the flow.
        findNavController().popBackStack(R.id.recognitionContainerFragment, true)
    }

    /** Shows the loader while a request of the flow runs (BudgetStateObserver), hides it after. */
    fun showLoader(visible: Boolean) {
        binding?.profileLoader?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows Next, Previous and the divider above them together.
     */
    private fun showNavigationButtons() {
        binding?.nextRecognitionButton?.visibility = View.VISIBLE
        binding?.previousRecognitionButton?.visibility = View.VISIBLE
        binding?.recognitionBottomDividerLine?.visibility = View.VISIBLE
    }

    fun setupRecognitionFlow() {
        //Se borra la lista para construir el flujo de nuevo
        screenClassNames.clear()

        screenClassNames.add(RecognitionUserListFragment::class.java.name)
        screenClassNames.add(RecognitionModuleSelectionFragment::class.java.name)
        screenClassNames.add(RecognitionModuleListFragment::class.java.name)
        screenClassNames.add(RecognitionDescriptionTextFragment::class.java.name)
        screenClassNames.add(RecognitionImageViewFragment::class.java.name)


        val currentMemberState = viewModel.getCurrentMemberState()

        // Extends only when an extension is pending and the view model holds flow data; otherwise
        // the base flow is built with a new adapter and page callback.
        if (currentMemberState != null && pendingFlowSetup) {

            //se lee el modulo seleccionado para saber si se necesita mostrar puntos y campos.
            val selectedModule = currentMemberState.selectedModule

            // The extra steps depend on the chosen module. A point-based module with custom fields
            // gives nine steps: the five base ones, then points, recipients, fields and preview. A
            // module with neither gives seven, with the second recipient step at index 5.
            val isPointBased = selectedModule.isPointBased()
            val hasCustomFields = selectedModule.hasCustomFields()


            //Si es un modulo de puntos se muestra la pantalla de puntos.
            if (isPointBased) {
                screenClassNames.add(RecognitionAddPointsFragment::class.java.name)
            }
            //paso de seleccion de destinatarios del reconocimiento
            screenClassNames.add(RecognitionUserListFragment::class.java.name)

            //se muestra la pantalla de campos, si es un modulo con campos.
            if (hasCustomFields) {
                screenClassNames.add(RecognitionCustomFieldsFragment::class.java.name)
            }
            //paso final y envio del reconocimiento
            screenClassNames.add(RecognitionPreviewAndSendFragment::class.java.name)

            // Lets the pager pick up the appended steps without replacing the adapter.
            recognitionFlowAdapter.notifyDataSetChanged()

            pendingFlowSetup = false

            // The steps are appended while the value step is being shown: the pager and its
            // adapter stay, and the member stays on the value step.
            binding?.recognitionViewPager?.offscreenPageLimit = screenClassNames.size
            return
        }

        //crear el adaptador
        recognitionFlowAdapter = flowAdapterFactory.create(this@RecognitionContainerFragment, screenClassNames)

        // la navegacion entre paginas solo se hace con los botones
        val viewPager = binding?.recognitionViewPager
        viewPager?.apply {
            isUserInputEnabled = false
            adapter = recognitionFlowAdapter
            // With the limit equal to the number of steps, every created page stays attached, so
            // each step fragment keeps its state when the member moves back and forth.
            offscreenPageLimit = screenClassNames.size
        }

        // Hidden on the first step, since there is no page before it.
        binding?.previousRecognitionButton?.visibility = View.INVISIBLE

        // Callback para manejar la seleccion de pagina en ViewPager2
        pageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                // Every selection first resets Previous to visible and Next to its "next" label,
                // then applies the selected step's flags and Next state. The copy it publishes
                // comes back through currentMemberData to the state handler.
                override fun onPageSelected(position: Int) {
                    binding?.previousRecognitionButton?.visibility = View.VISIBLE
                    binding?.nextRecognitionButton?.text = getString(R.string.next_button_label)
                    binding?.nextRecognitionButton?.contentDescription = getString(R.string.recognition_accessibility_go_to_next_screen)

                    screenClassNames[position].let {
                        when (it) {

                            RecognitionModuleSelectionFragment::class.java.name -> {
                                showNavigationButtons()
                                binding?.nextRecognitionButton?.isEnabled = false
                            }

                            RecognitionUserListFragment::class.java.name -> {

                                showNavigationButtons()
                                binding?.nextRecognitionButton?.visibility = View.VISIBLE

                                // Update Button State based on members
                                binding?.nextRecognitionButton?.isEnabled = formState.members.isNotEmpty()

                                // Positions above 4 exist only after an extension, so this is the
                                // second recipient step (index 5 or 6), which turns
                                // share-with-others on; the first one at index 0 turns it off.
                                val targetFormState = if (position > 4) {
                                    formState.copy(
                                        isModuleList = false,
                                        purchasePointSelected = false,
                                        isShareWithOtherEnable = true
                                    )
                                } else {
                                    // Overrides the reset at the top of the callback, since the
                                    // first recipient step has no previous page.
                                    binding?.previousRecognitionButton?.visibility = View.INVISIBLE
                                    formState.copy(
                                        members = formState.members.ifEmpty { selectedMembers },
                                        isModuleList = false,
                                        purchasePointSelected = false,
                                        isShareWithOtherEnable = false
                                    )
                                }
                                viewModel.currentMemberLiveData.value = targetFormState
                            }

                            RecognitionModuleListFragment::class.java.name -> {
                                // Next is enabled only once a value has been chosen on this step.
                                binding?.nextRecognitionButton?.isEnabled = formState.moduleValue.isNotEmpty()

                                showNavigationButtons()
                                //actualizar el estado en el viewModel

                                val targetFormState = formState.copy(
                                    isModuleList = true,
                                    isDescriptionTextView = false,
                                    isShareWithOtherEnable = false,
                                    purchasePointSelected = false,
                                    isModuleSelectionView = true
                                )
                                viewModel.currentMemberLiveData.value = targetFormState
                            }

                            RecognitionDescriptionTextFragment::class.java.name -> {

                                val targetFormState = formState.copy(
                                    isModuleList = false,
                                    isDescriptionTextView = true,
                                    isImageSelectionView = false,
                                    isModuleSelectionView = false
                                )

                                // Next depends on the description text held in formState when the
                                // step is selected.
                                viewModel.currentMemberLiveData.value = targetFormState
                                // Update Button State based on description text
                                binding?.nextRecognitionButton?.isEnabled = formState.descriptionText.isNotEmpty()
                            }

                            RecognitionImageViewFragment::class.java.name -> {
                                //actualizar el estado en el viewModel
                                val targetFormState = formState.copy(
                                    isDescriptionTextView = false,
                                    isImageSelectionView = true,
                                    isAddPointsView = false
                                )
                                viewModel.currentMemberLiveData.value = targetFormState

                                binding?.nextRecognitionButton?.isEnabled = imageStepEnabled
                            }

                            RecognitionAddPointsFragment::class.java.name -> {

                                val targetFormState = formState.copy(
                                    isImageSelectionView = false,
                                    isAddPointsView = true
                                )
                                viewModel.currentMemberLiveData.value = targetFormState

                            }

                            RecognitionCustomFieldsFragment::class.java.name -> {

                                val targetFormState = formState.copy(
                                    isImageSelectionView = false,
                                    isAddPointsView = false,
                                    isCustomFieldView = true
                                )
                                viewModel.currentMemberLiveData.value = targetFormState

                            }

                            // The last step turns Next into the send button: its label and
                            // accessibility text become the send label, and it is enabled.
                            RecognitionPreviewAndSendFragment::class.java.name -> {

                                val targetFormState = formState.copy(
                                    isAddPointsView = false,
                                    isCustomFieldView = false
                                )
                                viewModel.currentMemberLiveData.value = targetFormState

                                binding?.let { currentBinding ->
                                    currentBinding.previousRecognitionButton.visibility = View.VISIBLE

                                    //cambiar el text del bottom button a send
                                    currentBinding.nextRecognitionButton.apply {
                                        text = getString(R.string.osiris_recognition_send_label)
                                        contentDescription = getString(R.string.osiris_recognition_send_label)
                                    }

                                    binding?.nextRecognitionButton?.isEnabled = true
                                }

                            }

                        }
                    }
                }
            }

        // Registered after the adapter is set, so it receives the pages selected from then on.
        pageChangeCallback?.let { binding?.recognitionViewPager?.registerOnPageChangeCallback(it) }
    }

    companion object {
        /** The compiled class's stability marker, read by the click handlers; its value is not used. */
        const val INITIAL_STATE = 0

        /** Next's enabled state, as the state and media handlers set it. */
        @JvmStatic
        fun setNextButtonEnabled(fragment: RecognitionContainerFragment, enabled: Boolean) {
            fragment.binding?.nextRecognitionButton?.isEnabled = enabled
        }
    }

    fun goToPreviousPage() {
        binding?.recognitionViewPager?.apply {
            // Does nothing on the first step, but the event below is still tracked.
            if (currentItem >= 1) {
                setCurrentItem(currentItem - 1, true)
            }
        }


        // Tracked after setCurrentItem has already changed currentItem, so the event names the
        // step returned to.
        trackAnalyticsEvent(3)
    }

    /**
     * 2 is tracked when the recognition is sent and 3 on a step back; 1 sends a title pair through
     * AnalyticsEvents. The screen title comes from the current step's class name and the
     * share-with-others flag. With no view, no step at currentItem, no title or any other type,
     * nothing is tracked.
     */
    fun trackAnalyticsEvent(eventType: Int) {
        binding?.recognitionViewPager?.let { viewPager ->
            val currentItem = viewPager.currentItem
            screenClassNames.getOrNull(currentItem)?.let {
                val isShareWithOther = formState.isShareWithOtherEnable
                when (eventType) {
                    1 -> AnalyticsEvents.screenTitleFor(it, isShareWithOther)?.let { screenTitle ->
                        AnalyticsEvents.trackStringPair("AEXP (Android)", screenTitle)
                    }

                    2 -> {
                        AnalyticsEvents.screenTitleFor(it, isShareWithOther)?.let { screenTitle ->
                            ampli.track(
                                RecognitionDetailConfirmedEvent(
                                    "AEXP (Android)",
                                    screenTitle,
                                    null,
                                    "Mobile"
                                )
                            )
                        }
                    }

                    3 -> {
                        AnalyticsEvents.screenTitleFor(it, isShareWithOther)?.let { screenTitle ->
                            ampli.track(
                                MovedToPreviousStepEvent(
                                    "AEXP (Android)",
                                    screenTitle
                                )
                            )
                        }
                    }
                }
            }
        }

    }

    /**
     * The dialog is declared lateinit because the button listeners refer to it before it is
     * created. It is assigned before show, so a click always finds it set.
     */
    private fun showExitDialog() {
        lateinit var alertDialog: Dialog
        val exitDialog = RecognitionExitDialogBinding.inflate(layoutInflater, null, false)
        //hacemos el binding de las vistas necesarias
        val cancelButton = exitDialog.buttonCancel
        val discardButton = exitDialog.buttonDiscard

        //al descartar se vuelve al primer paso y se sale del flujo
        discardButton.setOnClickListener {
            // Discard returns the pager to the first step and then pops this fragment off the back
            // stack with inclusive set.
            binding?.recognitionViewPager?.currentItem = 0
            findNavController().popBackStack(R.id.recognitionContainerFragment, true)

            alertDialog.dismiss()
        }

        //cuando pulsan cancel entonces solo cerrar el dialogo
        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog =
            exitDialog.root.createAlertDialog(
                style = R.style.MaterialAlertDialogTheme_Rounded,
                customView = exitDialog.root as ViewGroup,
            )

        // Nothing is done after show; each button closes the dialog itself.
        alertDialog.show()
    }
}
