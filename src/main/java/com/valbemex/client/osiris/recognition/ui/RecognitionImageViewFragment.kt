/*
 * Lets the user choose the image attached to a recognition: a default image on tab 0, a GIF on tab
 * 1, or an uploaded or captured file on tab 2. The chosen tab, GIF URL and file path live in
 * fields and are written into the activity-scoped RecognitionContainerViewModel through
 * updateRecognitionState. Emissions from currentMemberData then refresh those fields and the
 * cells. Clicks from the tab selector, the GIF cell and the upload cell all go to one listener
 * that branches on the event's type. A chosen GIF or file is posted to the view model, and upload
 * results come back as FileUploadStatusSpecification values on previewDataLiveData.
 */
package com.valbemex.client.osiris.recognition.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.valbemex.client.R
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.di2.MainApplication
import app.core.GenericFailure
import app.core.Loading
import app.core.Success
import app.ui.binding.RecognitionImageViewBinding
import app.media.ImageLoader
import app.newsfeed.recognition.RecognitionFlowData
import app.newsfeed.recognition.copy
import app.newsfeed.recognition.RecognitionGifSelectionData
import app.newsfeed.recognition.RecognitionUploadTabData
import app.newsfeed.recognition.RecognitionUserSearchViewData
import services.FileUtils
import app.api.IntentNavigator
import app.api.ServiceLocator
import app.recognition.spec.FileSpecifications
import app.recognition.spec.FileUploadStatusSpecification
import app.recognition.spec.RecognitionGifSelectionObserver
import app.analytics4.Analytics
import app.analytics4.OpenedGifSelectionMenuEvent
import app.analytics.AnalyticsEvents
import app.analytics.ColorUtils
import app.analytics.ViewUtils
import jsonmodel.JsonModel
import spec.EventTypes

class RecognitionImageViewFragment : Hilt_RecognitionImageViewFragment() {

    /**
     * Tab index as used by showSelectedTab and updateRecognitionState: 0 shows the default image,
     * 1 the GIF cell and 2 the upload cell.
     */
    private var selectedTabIndex = 0
    /**
     * Assigned only in the currentMemberData observer, and updateRecognitionState reads it, so
     * calling that method before the first emission throws UninitializedPropertyAccessException.
     */
    private lateinit var recognitionFlowData: RecognitionFlowData
    /**
     * Created in onActivityCreated before updateGifSelection runs, because that method passes it
     * to the GIF cell.
     */
    private lateinit var giphyImageFlow: RecognitionGifSelectionObserver

    lateinit var standardBottomSheetBehavior: BottomSheetBehavior<View>


    /**
     * Set in onCreateView and cleared in onDestroyView, and every use goes through ?., so calls
     * made while there is no view do nothing.
     */
    private var binding: RecognitionImageViewBinding? = null

    private val viewModel: RecognitionContainerViewModel by activityViewModels()
    /**
     * An empty string means no GIF is chosen. The sheet, preview and upload code all skip that
     * case.
     */
    private var selectedGif: String = ""
    private var selectedFilePath: String = ""
    /**
     * Height of the GIF preview while the sheet is collapsed. On a 2400px-tall screen this works
     * out to 400px, set in onActivityCreated.
     */
    private var expandedHeight = 0

    companion object {
        /** The compiled class's stability marker, read by the click handlers. */
        const val defaultIndex = 0

        // updates the shared view model depending on the selected tab
        @JvmStatic
        fun RecognitionImageViewFragment.updateRecognitionState(
            imageUrl: String? = null,
            filePath: String? = null,
        ) {
            // A non-null argument overrides the stored field and null keeps it. The tab then
            // blanks whatever it does not use: tab 0 clears both, tab 1 keeps only the GIF and tab
            // 2 keeps only the file. For example, tab 2 with imageUrl "x" stores an empty gifUrl.
            // An empty filePath is non-null, so it replaces the stored path.
            var updatedImageUrl = imageUrl ?: selectedGif
            var updatedFilePath = filePath ?: selectedFilePath
            when (selectedTabIndex) {
                0 -> {
                    updatedFilePath = ""
                    updatedImageUrl = ""
                }
                1 -> updatedFilePath = ""
                2 -> updatedImageUrl = ""
            }
            // copy keeps every other field of the last emitted flow data and replaces only the
            // tab, GIF and file values.
            viewModel.currentMemberLiveData.value=
                recognitionFlowData.copy(
                    imageTabSelection = selectedTabIndex,
                    gifUrl = updatedImageUrl,
                    attachedFilePath = updatedFilePath
                )
        }
    }

    /**
     * The placeholder is a tinted drawable. The last argument is true only while the preview has a
     * fixed height, which means the sheet is collapsed. Each preview load also reposts the GIF URL
     * through uploadSelectedFile.
     */
    private fun loadGifPreview() {
        binding?.bottomSheet?.let {
            val defaultImage = ColorUtils.tintDrawable(
                ContextCompat.getDrawable(requireContext(), 2131230992),
                R.color.odstColorBackground1
            )
            ServiceLocator.get(ImageLoader::class.java).loadImage(
                selectedGif,
                it.gifImagePreview,
                defaultImage,
                it.gifImagePreview.layoutParams.height != ViewGroup.LayoutParams.WRAP_CONTENT
            )
            uploadSelectedFile(selectedGif)
        }
    }

    /**
     * Only the expanded and collapsed states change the preview: expanded wraps its content and
     * collapsed uses expandedHeight. Other states map to 0 and are ignored. The layoutParams are
     * reassigned so the view lays itself out again, and then the GIF reloads at the new size.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(p0: View, p1: Int) {
            val height = when (p1) {
                BottomSheetBehavior.STATE_EXPANDED -> ViewGroup.LayoutParams.WRAP_CONTENT
                BottomSheetBehavior.STATE_COLLAPSED -> expandedHeight
                else -> 0
            }
            if (height != 0) {
                val layoutParams = binding?.bottomSheet?.gifImagePreview?.layoutParams
                layoutParams?.height = height
                binding?.bottomSheet?.gifImagePreview?.layoutParams = layoutParams
                loadGifPreview()
            }
        }
        override fun onSlide(p0: View, p1: Float) = Unit
    }

    /**
     * An Int is a tab index, a RecognitionGifSelectionData is a GIF pick and a
     * RecognitionUploadTabData is an upload action. A click on the tab already selected is
     * ignored. The view model is updated before the cells are switched.
     */
    private val itemClickListener: (Any) -> Unit = { data: Any ->
        if(data is Int){
            if (data != selectedTabIndex) {
                selectedTabIndex = data
                updateRecognitionState()
                showSelectedTab(data)
            }
        }

        if(data is RecognitionGifSelectionData){
            // A null selectedGif is ignored. Otherwise the sheet is shown and the preview is
            // loaded before the new URL is written to the view model.
            data.selectedGif?.let {image->
                binding?.standardBottomSheet?.visibility = View.VISIBLE
                selectedGif = image
                loadGifPreview()
                updateRecognitionState(imageUrl = selectedGif)
            }
        }

        if(data is RecognitionUploadTabData){
            when(data.actionType){
                // open media storage
                RecognitionUploadTabData.OPEN_MEDIA_STORAGE -> {
                    ServiceLocator.get(IntentNavigator::class.java).openMediaStorage(this)
                }
                // take photo or record video
                RecognitionUploadTabData.CAPTURE_PHOTO_VIDEO ->{
                    ServiceLocator.get(IntentNavigator::class.java).capturePhotoVideo(
                        this,
                        getString(R.string.capture_image_video),
                        ServiceLocator.get(FileUtils::class.java).getDefaultImageName(activity)
                    )
                }
                // open app settings
                RecognitionUploadTabData.OPEN_APP_SETTINGS -> {
                    ServiceLocator.get(IntentNavigator::class.java).openAppSettings(this)
                }
                // remove selected item
                RecognitionUploadTabData.REMOVE_SELECTED_ITEM ->{
                    // Clears the stored path and resets the preview status to IDLE with an empty
                    // id.
                    updateRecognitionState(filePath = "")
                    viewModel.previewDataLiveData.value = FileUploadStatusSpecification("", EventTypes.IDLE)
                }
                else -> Unit
            }
        }
    }

    /**
     * Hides all three cells and the bottom sheet, then shows only the cell for the given position,
     * so an unknown position leaves everything hidden. The cells use INVISIBLE and keep their
     * layout space, while the sheet uses GONE.
     */
    private fun showSelectedTab(position: Int) {
        binding?.let { imageView ->
            imageView.standardBottomSheet.visibility = View.GONE
            imageView.defaultImageCell.visibility = View.INVISIBLE
            imageView.gifSelectionCell.visibility = View.INVISIBLE
            imageView.uploadImageCell.visibility = View.INVISIBLE
        }
        when (position) {
            0 -> binding?.defaultImageCell?.visibility = View.VISIBLE
            1 -> {
                binding?.let { imageView ->
                    imageView.gifSelectionCell.visibility = View.VISIBLE

                    // The sheet reappears on tab 1 only if a GIF was already chosen. Each visit to
                    // the tab sends an analytics event.
                    val visibility =
                        if (selectedGif.isNotEmpty()) View.VISIBLE else View.GONE
                    imageView.standardBottomSheet.visibility = visibility

                }
                // [GIF Selection Menu] OpenedGifSelectionMenu event
                val event = OpenedGifSelectionMenuEvent("AEXP (Android)")
                Analytics.ampli.track(event)
            }
            2 -> {
                AnalyticsEvents.trackSingleAction("AEXP (Android)")
                binding?.uploadImageCell?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows and reloads the sheet only when a GIF is set and tab 1 is active, and hides it in
     * every other case. The cell's data object is rebuilt on each call, and the cell is wired back
     * into the observer.
     */
    private fun updateGifSelection() {
        if (selectedGif.isNotEmpty() && selectedTabIndex == 1) {
            binding?.standardBottomSheet?.visibility = View.VISIBLE
            loadGifPreview()
        } else {
            binding?.standardBottomSheet?.visibility = View.GONE
        }
        binding?.gifSelectionCell?.let { gifCell->
            val data = RecognitionGifSelectionData(giphyImageFlow, selectedGif)
            gifCell.giphyRepository = data
            gifCell.giphyImageFlow = data.giphyImageFlow
            gifCell.giphyImageFlow.gifSelectionCell = gifCell
            // the first time the cell gets its data, start with a default search
            if (gifCell.isActive) {
                gifCell.isActive = false
                gifCell.searchGifs("high five")
            }
        }
    }

    /**
     * An empty path makes uploadSelectedFile return at once, but the cell preview is still given
     * the empty path.
     */
    private fun updateUploadPreview() {
        uploadSelectedFile(selectedFilePath)
        binding?.uploadImageCell?.let { cell->
            cell.setUploadImagePreview(
                selectedFilePath,
            )
        }
    }

    /**
     * Empty input posts nothing. http and https URLs, such as GIF links, go to
     * previewEventsLiveData, and any other path goes to sendEventsLiveData. postValue delivers
     * later on the main thread. This method needs a live view, because viewLifecycleOwner throws
     * when there is none.
     */
    private fun uploadSelectedFile(previewFile: String) {
        if (previewFile.isEmpty()) {
            return
        }
        if (URLUtil.isHttpUrl(previewFile) || URLUtil.isHttpsUrl(previewFile)) {
            viewModel.previewEventsLiveData.postValue(FileSpecifications(previewFile))
        } else {
            viewModel.sendEventsLiveData.postValue(FileSpecifications(previewFile))
        }

        //Sent Event
        viewModel.fileUploadLiveData.removeObservers(viewLifecycleOwner)
        viewModel.fileUploadLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> {
                    viewModel.previewDataLiveData.value = FileUploadStatusSpecification(
                        "",
                        EventTypes.PROGRESS
                    )
                }
                is Success<*> -> {
                    // Success data must be a JsonModel or the cast throws. A missing fileUploadId
                    // produces an empty id.
                    viewModel.previewDataLiveData.value = FileUploadStatusSpecification(
                        (it.data as JsonModel).getStringOrEmpty("fileUploadId"),
                        EventTypes.SUCCESS
                    )
                }
                is GenericFailure<*> -> {
                    viewModel.previewDataLiveData.value = FileUploadStatusSpecification(
                        "Error",
                        EventTypes.FAILURE
                    )
                }
            }

        }

        //Send event
        viewModel.fileDownloadLiveData.removeObservers(viewLifecycleOwner)
        // A successful download result must be a String, and it is forwarded to the send path like
        // a local file.
        viewModel.fileDownloadLiveData.observe(viewLifecycleOwner) {

            if (it is Success<*>) {
                viewModel.sendEventsLiveData.postValue(FileSpecifications(it.data as String))
            }

        }
    }

    /**
     * giphyImageFlow must exist before updateGifSelection runs. On the first call the GIF and path
     * fields are still empty, so the sheet starts hidden. The bottom sheet behavior and its
     * callback are set up only at the end of this method.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        giphyImageFlow = RecognitionGifSelectionObserver(viewModel, viewLifecycleOwner)
        updateGifSelection()
        updateUploadPreview()
        binding?.imageSelect?.setOnItemClickEvent(itemClickListener)
        binding?.gifSelectionCell?.onItemClickEvent = itemClickListener
        binding?.uploadImageCell?.onItemClickEvent = itemClickListener
        viewModel.currentMemberData.observe(viewLifecycleOwner) {
            recognitionFlowData = it

            binding?.defaultImageCell?.showPreviewImage(it.imageUrl)
            val selectedModule = it.selectedModule
            // The base value is 8 for point-based modules and 7 otherwise, plus 1 with custom
            // fields. A point-based module with custom fields therefore gives 9.
            var inputType = if (selectedModule.isPointBased()) 8 else 7
            if (selectedModule.hasCustomFields()) {
                inputType += 1
            }
            binding?.userDetailView?.setUserDetail(
                RecognitionUserSearchViewData(
                    getString(R.string.recognition_image_selection),
                    5,
                    null, inputType, false, 92
                )
            )
            // Only the field changes here. The visible cell changes on a tab click or in onResume.
            selectedTabIndex = it.imageTabSelection

            // The GIF and file refreshes run only when the value changed, so unrelated emissions
            // do not repost uploads.
            if (selectedGif != it.gifUrl) {
                selectedGif = it.gifUrl
                if (selectedGif.isNotEmpty()) {
                    binding?.gifSelectionCell?.setSelectedGif(selectedGif)
                }
                updateGifSelection()
            }

            if (selectedFilePath != it.attachedFilePath) {
                selectedFilePath = it.attachedFilePath
                updateUploadPreview()
            }

        }

        // get bottom sheet props from the layout and create default state.
        binding?.let { imageView ->
            standardBottomSheetBehavior = BottomSheetBehavior.from(imageView.standardBottomSheet)
            // Index 1 is read as the screen height. With a height of 2400, the peek height is 600
            // and expandedHeight is 600 / 3 * 2 = 400 by integer division, and the empty view gets
            // 800.
            val screenHeight = ViewUtils.getScreenSize(requireContext())
            val peekHeight = screenHeight[1] / 4
            expandedHeight = peekHeight / 3 * 2
            imageView.bottomSheet.gifImagePreview.layoutParams.height = expandedHeight
            imageView.bottomSheet.emptyView.layoutParams.height = expandedHeight * 2
            standardBottomSheetBehavior.apply {
                // The sheet peeks at the quarter-screen height plus the odstSpacing2 dimension.
                this.peekHeight = peekHeight + resources.getDimension(R.dimen.odstSpacing2).toInt()
                addBottomSheetCallback(bottomSheetCallback)
                maxHeight = ViewGroup.LayoutParams.MATCH_PARENT

                //By default set to collapsed
                state = BottomSheetBehavior.STATE_COLLAPSED
            }
            imageView.bottomSheet.apply {
                // Only hides the sheet. selectedGif and the view model keep the chosen GIF.
                closeIcon.setOnClickListener {
                    imageView.standardBottomSheet.visibility = View.GONE
                }
                // Toggles between expanded and collapsed, and the callback then resizes and
                // reloads the preview.
                gifImagePreview.setOnClickListener {
                    standardBottomSheetBehavior.state =
                        if (standardBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            BottomSheetBehavior.STATE_COLLAPSED
                        } else {
                            BottomSheetBehavior.STATE_EXPANDED
                        }
                }
            }
        }

    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled alike, and only for RESULT_OK. The file comes either from
        // the external-storage result or from a copy of the default image file. A null file leaves
        // the state unchanged.
        if ((requestCode == 102 || requestCode == 103) && resultCode == Activity.RESULT_OK) {
            val context = MainApplication.appContext
            ServiceLocator.get(FileUtils::class.java).removeCapturedPhotoVideo(context)
            val imageFile = if (ServiceLocator.get(FileUtils::class.java).mediaRetrievedFromExternalStorage(data)) {
                ServiceLocator.get(FileUtils::class.java).imageFileFromMediaResult(context, data)
            } else {
                val defaultImageFile = ServiceLocator.get(FileUtils::class.java).getDefaultImageName(context)
                ServiceLocator.get(FileUtils::class.java).copyImageFileFromUri(context, Uri.fromFile(defaultImageFile))
            }
            imageFile?.let { attachment ->
                updateRecognitionState(filePath = attachment.absolutePath)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is not attached to the container here, and the field keeps it for the other
        // methods.
        val binding = RecognitionImageViewBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs on every resume. It reads the enableGiphy and enablePhotoUpload flags from the selected
     * module, restores the tab from the view model, rebuilds the tab selector and shows the
     * matching cell. A null state skips all of this.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getCurrentMemberState()?.let { currentState ->
            with(currentState.selectedModule) {
                val enableGiphy = getBoolean("enableGiphy")
                val enablePhotoUpload = getBoolean("enablePhotoUpload")
                selectedTabIndex = currentState.imageTabSelection
                binding?.imageSelect?.let { imageView ->
                    imageView.setTabs(
                        enableGiphy,
                        enablePhotoUpload,
                        selectedTabIndex
                    )
                }
                showSelectedTab(selectedTabIndex)
            }
        }
    }

}
