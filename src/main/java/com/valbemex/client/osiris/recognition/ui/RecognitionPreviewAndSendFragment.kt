/*
 * Shows the preview step of the recognition flow as a list, driven by two LiveData values of the
 * activity-scoped RecognitionContainerViewModel. When flow data flagged as a review arrives, the
 * fragment builds the step's rows into pendingItems and shows them. Upload statuses from
 * previewDataLiveData swap the list to a single loading row while in progress and restore
 * pendingItems on success. Each status is reported back through stateLiveData as a
 * MediaUploadSpecification carrying whether the fragment is resumed. onResume and onPause keep
 * that flag current, and onResume re-reports the state.
 */
package com.valbemex.client.osiris.recognition.ui

import recognition.adapters.RecognitionStepAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valbemex.client.R
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel
import app.ui.binding.RecognitionFragmentBinding
import javax.inject.Inject
import app.newsfeed.recognition.RecognitionMediaUploadStatusData
import app.newsfeed.recognition.RecognitionPreviewSelectionData
import app.newsfeed.recognition.RecognitionUserSearchViewData
import app.member.requests.MediaUploadSpecification
import spec.EventTypes

class RecognitionPreviewAndSendFragment : Hilt_RecognitionPreviewAndSendFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view between
     * those calls.
     */
    private var binding: RecognitionFragmentBinding? = null
    @Inject
    lateinit var recognitionPreviewAndSendAdapter: RecognitionStepAdapter
    /**
     * The adapter is given this list object once; submitItems replaces its contents in place, so
     * it stays the list on screen.
     */
    private val items = ArrayList<Any>()
    /**
     * Last upload status seen, which onResume uses to decide whether to show the loading row
     * again.
     */
    private var previewState = EventTypes.IDLE
    /**
     * The fileId of the last status, sent along in every MediaUploadSpecification.
     */
    private var currentMessage = ""
    private var isResumed = false
    /**
     * Limits FAILURE to one report per resume; onResume clears it.
     */
    private var hasSentPreview = false
    /**
     * The step's rows, kept aside so SUCCESS can bring them back after the loading row replaced
     * them.
     */
    private val pendingItems = ArrayList<Any>()
    private val viewModel: RecognitionContainerViewModel by activityViewModels()

    // The delegated property's own getter already has the JVM name getViewModel.
    @JvmName("containerViewModel")
    private fun getViewModel(): RecognitionContainerViewModel {
        return viewModel
    }

    /**
     * Copies the contents, so clearing pendingItems later does not empty the list that is shown.
     */
    private fun submitItems(list: ArrayList<Any>) {
        items.clear()
        items.addAll(list)
        recognitionPreviewAndSendAdapter.notifyDataSetChanged()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If there is no view binding, the recycler setup is skipped.
        binding?.run {
            (recyclerView as? androidx.recyclerview.widget.RecyclerView)?.run {
                layoutManager = LinearLayoutManager(this@RecognitionPreviewAndSendFragment.context)
                adapter = recognitionPreviewAndSendAdapter
            }
        }
        recognitionPreviewAndSendAdapter.submitList(items)

        //Fetch Preview
        getViewModel().previewDataLiveData.observe(viewLifecycleOwner) {
            currentMessage = it.fileId

            when (it.fileStatus) {
                // While uploading, the list shows only the loading row.
                EventTypes.PROGRESS -> {
                    previewState = EventTypes.PROGRESS
                    getViewModel().stateLiveData.value =
                        MediaUploadSpecification(isResumed, previewState, currentMessage)
                    arrayListOf<Any>(RecognitionMediaUploadStatusData(true)).let { submitItems(it) }
                    getViewModel().stateLiveData.value =
                        MediaUploadSpecification(isResumed, previewState, currentMessage)
                }

                // Restores the built rows; if no review flow data has arrived yet, pendingItems is
                // empty and so is the list.
                EventTypes.SUCCESS -> {
                    previewState = EventTypes.SUCCESS
                    getViewModel().stateLiveData.value =
                        MediaUploadSpecification(isResumed, previewState, currentMessage)
                    submitItems(pendingItems)
                }

                // The shown list is left as it is.
                EventTypes.FAILURE -> {
                    previewState = EventTypes.FAILURE
                    if (!hasSentPreview) {
                        hasSentPreview = true
                        getViewModel().stateLiveData.value =
                            MediaUploadSpecification(isResumed, previewState, currentMessage)
                    }
                }

                // IDLE always reports not resumed, whatever isResumed holds.
                EventTypes.IDLE -> {
                    previewState = EventTypes.IDLE
                    getViewModel().stateLiveData.value =
                        MediaUploadSpecification(false, previewState, currentMessage)
                }
            }
        }
        // Flow data not flagged as a review is ignored and leaves the list unchanged.
        getViewModel().currentMemberData.observe(viewLifecycleOwner) { data ->
            if (data.isRecognitionReview) {
                pendingItems.clear()
                
                // Item for search users
                val searchItem = RecognitionPreviewSelectionData(
                    data.moduleValue,
                    data.descriptionText,
                    data.members,
                    data.imageUrl,
                    data.attachedFilePath,
                    data.gifUrl.orEmpty(),
                    data.customFieldData,
                    data.composeProgressData,
                    true
                )
                // Preview is step 7, or 8 for point based modules; custom fields add one more step
                val basePosition = if (data.selectedModule.isPointBased) 8 else 7
                // For example, a point-based module with custom fields gives 8 + 1 = 9, and a
                // plain module gives 7.
                val progressPosition =
                    if (data.selectedModule.hasCustomFields()) basePosition + 1 else basePosition
                pendingItems.add(
                    RecognitionUserSearchViewData(
                        getString(R.string.recognition_preview_progress_label),
                        progressPosition, null, progressPosition, false, 28
                    )
                )
                // The row order is the progress label, then the preview item, then the private
                // mode row when it is allowed, so the list has two or three rows.
                pendingItems.add(searchItem)
                if (data.selectedModule.isPrivacyOptionAllowed()) {
                    pendingItems.add(data.recognitionPrivateMode)
                }
                submitItems(pendingItems)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecognitionFragmentBinding.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // Lets a failure be reported again after the user returns.
        hasSentPreview = false
        getViewModel().stateLiveData.value =
            MediaUploadSpecification(isResumed, previewState, currentMessage)
        //Show the loading item again while the preview is still in progress
        if (previewState == EventTypes.PROGRESS) {
            arrayListOf<Any>(RecognitionMediaUploadStatusData(true)).let { submitItems(it) }
        }
    }
}
