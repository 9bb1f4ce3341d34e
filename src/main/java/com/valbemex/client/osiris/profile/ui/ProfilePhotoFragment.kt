/*
 * Lets the member view and replace either the profile photo or the profile background image; the
 * `isBackgroundImageEdit` navigation argument picks the mode throughout. The options menu opens a
 * bottom sheet built with capture and gallery actions that receive this fragment. A picked or
 * captured image goes through `startCropFlow`, which checks its size and launches UCrop. The
 * cropped result is previewed, an indefinite snackbar with a cancel action is shown, and an upload
 * request is set on the view model. Observers registered in `onViewCreated` react to the view
 * model's results with snackbars, and back presses ask for confirmation while that snackbar is
 * showing.
 */
package com.valbemex.client.osiris.profile.ui

import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valbemex.client.R
import com.valbemex.client.osiris.common.ModalBottomSheetDialog
import com.valbemex.client.osiris.profile.viewmodel.ProfilePhotoViewModel
import com.google.android.material.snackbar.Snackbar
import com.yalantis.ucrop.UCrop
import app.analytics.Logger
import app.api.ImageLoader
import app.api.ServiceLocator
import app.core.GenericFailure
import app.core.Success
import app.di2.MainApplication
import app.member.requests.AvatarRequest
import app.member.requests.GetUploadUrlSpecification
import app.member.requests.UploadResult
import app.osiris.OsirisUiUtils
import app.osiris.PhotoSelectionBinder
import app.osiris.PhotoSelectionBindingInflater
import app.profile.callbacks.ProfilePhotoCancelAction
import app.profile.callbacks.ProfilePhotoCaptureAction
import app.profile.callbacks.ProfilePhotoClickHandler
import app.profile.callbacks.ProfilePhotoFragmentArgs
import app.profile.callbacks.ProfilePhotoGalleryAction
import app.ui.binding.FragmentProfilePhotoBinding
import org.json.JSONException
import java.io.File

class ProfilePhotoFragment : Hilt_ProfilePhotoFragment() {

    /**
     * Every mode choice reads these arguments: `isBackgroundImageEdit` selects the image view,
     * titles and crop shape, and `isEditable` decides whether the menu item exists.
     */
    private val args: ProfilePhotoFragmentArgs by navArgs()
    val viewModel: ProfilePhotoViewModel by viewModels()
    private var binding: FragmentProfilePhotoBinding? = null
    /**
     * `TakePicture` reports only a boolean, so this Uri must be set before `cameraLauncher` is
     * launched; its callback reads the field to find the captured image.
     */
    @JvmField var pendingCameraUri: Uri? = null
    /**
     * Destination file for the current UCrop run; it is replaced with a new cache file on each
     * crop.
     */
    private var croppedUri: Uri? = null
    @JvmField
    var uploadSnackbar: Snackbar? = null
    /**
     * Confirmation dialog built by `onBackRequested`; `dismissDialog` closes it and drops the
     * reference.
     */
    private var cancelDialog: AlertDialog? = null

    @JvmField
    val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            startCropFlow(uri)
        }
    }

    /**
     * `success` is false when the camera is closed without a photo, so no crop starts.
     */
    @JvmField val cameraLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success && pendingCameraUri != null) {
            startCropFlow(pendingCameraUri!!)
        }
    }

    /**
     * A crop result other than `RESULT_OK` is ignored, so nothing is uploaded. `UCrop.getOutput`
     * reads the output Uri from the returned intent.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val resultUri = result.data?.let { UCrop.getOutput(it) }

            resultUri?.let {
                // The cropped image is shown at once, before the upload finishes.
                if (args.isBackgroundImageEdit) {
                    binding?.profileBackground?.setImageURI(it)
                } else {
                    binding?.profilePhoto?.setImageURI(it)
                }
                // `LENGTH_INDEFINITE` keeps the snackbar up until something dismisses it, so it
                // acts as the in-progress marker. Its cancel action goes to
                // `ProfilePhotoClickHandler`.
                uploadSnackbar = OsirisUiUtils.makeSnackbar(
                    view = requireView(),
                    messageId = R.string.profile_image_upload_loading,
                    durationInMillis = Snackbar.LENGTH_INDEFINITE,
                    actionMessageId = R.string.cancel_button_text,
                    actionMessageColor = Color.BLUE,
                    onActionHandler = { ProfilePhotoClickHandler(this).invoke(it) }
                )
                // Setting this LiveData value hands the upload to the view model, with the program
                // and member keys converted to Int.
                viewModel.photoUploadInput.value = GetUploadUrlSpecification(
                    MainApplication.program.theme.programPk.toInt(),
                    MainApplication.currentMember.memberPk.toInt(),
                    resultUri,
                    args.isBackgroundImageEdit
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, `onCreateOptionsMenu` is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (args.isEditable) {
            inflater.inflate(R.menu.save_option_menu, menu)
            // The save menu is reused, but its item is retitled as the edit-image entry that opens
            // the picker sheet.
            menu.findItem(R.id.optionSave).title = getString(R.string.profile_image_edit_menu)
        }
    }

    override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// The binding is kept in a nullable field, so the callbacks below reach views only through
		// safe calls.
		val binding1 = FragmentProfilePhotoBinding.inflate(inflater, container, false)

		binding = binding1

		return binding1.root
	}

    override fun onDestroy() {
        super.onDestroy()
        binding = null
        cancelDialog = null
        // The snackbar is dismissed only if it is still visible; after that, all UI references are
        // dropped.
        if(uploadSnackbar != null && uploadSnackbar!!.isShown) {
            uploadSnackbar?.dismiss()
        }
        uploadSnackbar = null
    }

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			// The toolbar up button goes through the same path as system back, so the
			// upload-cancel confirmation covers both.
			android.R.id.home -> {
				onBackRequested()
				true
			}
			R.id.optionSave -> {
				// `showNow` adds the sheet at once, with an empty tag.
				ModalBottomSheetDialog.newInstance(
					bindingInflater = PhotoSelectionBindingInflater.INSTANCE,
					viewProcessor = PhotoSelectionBinder(
						ProfilePhotoCaptureAction(this),
						ProfilePhotoGalleryAction(this)
					),
					theme = R.style.MaterialDialogTheme
				).showNow(childFragmentManager, "")
				true;
			}
			else -> super.onOptionsItemSelected(item)
		}
	}

    override fun onResume() {
        super.onResume()
        // The title is set in `onResume`, so it is applied again each time the fragment resumes,
        // for example after the crop activity closes.
        OsirisUiUtils.updateAppBar(this) {
            title = if(args.isBackgroundImageEdit)  getString(R.string.profile_background_picture) else getString(R.string.profile_photo)
            titleColor = getColor(requireContext(), R.color.odstTextColor1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(args.isBackgroundImageEdit) {
            binding?.profileBackground?.visibility = View.VISIBLE
            // The background falls back from the cover image to the large profile image, then to a
            // placeholder. For example, a blank cover and a blank large URL give the placeholder.
            // A null URL fails the `isBlank() == true` test and goes to the image loader instead.
            var imageUrl: String? = args.profilePhotoData?.memberDetailsResponse?.profileCoverImage
            if (imageUrl?.isBlank() == true) {
                imageUrl = args.profilePhotoData?.memberDetailsResponse?.largeProfileImageUrl
            }
            val placeholder = ResourcesCompat.getDrawable(
                MainApplication.instance.resources,
                R.drawable.osiris_achievement_placeholder,
                null
            )
            if (imageUrl?.isBlank() == true) {
                binding?.profileBackground?.setImageDrawable(placeholder)
            } else {
                ServiceLocator.get(ImageLoader::class.java).loadImageDefault(
                    MainApplication.instance,
                    imageUrl,
                    binding?.profileBackground,
                    null,
                    null
                )
            }
        } else {
            binding?.profilePhoto?.visibility = View.VISIBLE
            val imageUrl: String? = args.profilePhotoData?.memberDetailsResponse?.largeProfileImageUrl
            // In photo mode, a non-empty URL is loaded into the pill view; otherwise the member's
            // initials become its placeholder text.
            if (!imageUrl.isNullOrEmpty()) {
                (binding?.profilePhoto as com.valbemex.client.view.EntityPill?)?.loadImage(imageUrl)
            } else {
                val firstInitial: Char? = args.profilePhotoData?.memberDetailsResponse?.getStringOrEmpty("firstName")?.firstOrNull()?.uppercaseChar()
                val lastInitial: Char? = args.profilePhotoData?.memberDetailsResponse?.getStringOrEmpty("lastName")?.firstOrNull()?.uppercaseChar()
                // For example, firstName "ada" and lastName "lovelace" give "AL". A missing last
                // name gives "A", and two empty names give "".
                val initials: String = "" + (firstInitial ?: "") + (lastInitial ?: "")
                (binding?.profilePhoto as com.valbemex.client.view.EntityPill?)?.placeholderText = initials
            }

        }

        // The callback is tied to `viewLifecycleOwner`, so it is removed with the view. It is
        // created enabled and stays enabled, so it catches every back press while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackRequested()
                }
            })

        // A null result is skipped. Only `Success` and `GenericFailure` are acted on, and other
        // result types are ignored.
        viewModel.uploadResult.observe(viewLifecycleOwner) { result ->
            result?.run {
                when (this) {
                    is Success<*> -> viewModel.handleNewProfileImage(this.data)
                    is GenericFailure<*> -> showUploadError()
                    else -> {}
                }
            }
        }

        viewModel.setAvatarResult.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Success<*> -> {
						      // On success, the current time in milliseconds is stored as a string
						      // on the member. A `JSONException` is only printed, and the success
						      // snackbar still appears.
						      dismissDialog()

                    // Record when the profile image was last modified
				            try {
					            MainApplication.currentMember.put("profileImageModifiedDate", System.currentTimeMillis().toString())
				            } catch (e: JSONException) {
								        e.printStackTrace()
				            }

                    OsirisUiUtils.makeSnackbar(
                        view = requireView(),
                        messageId = R.string.profile_image_upload_success,
                        backgroundTint = result
                    )
                }
                is GenericFailure<*> -> showUploadError()
                else -> {}
            }
        }

        viewModel.removeAvatarResult.observe(viewLifecycleOwner) { result ->
            when(result) {
                is Success<*> -> {
                    // Removing the avatar gives the same feedback as setting it: the dialog is
                    // closed and the success snackbar is shown.
                    dismissDialog()
                    OsirisUiUtils.makeSnackbar(
                        view = requireView(),
                        messageId = R.string.profile_image_upload_success,
                        backgroundTint = result
                    )
                }
                is GenericFailure<*> -> showUploadError()
                else -> {}
            }
        }

        viewModel.photoDeleteInput.observe(viewLifecycleOwner) { result ->
            result as UploadResult
            // Each value is cast to `UploadResult`. A successful result builds one `AvatarRequest`
            // from the program and member keys.
            if(result.isSuccessful) {
                val specification = AvatarRequest(
                    MainApplication.program.theme.programPk.toInt(),
                    MainApplication.currentMember.memberPk.toInt()
                )
                // The background mode feeds `photoRemoveInput`, and the photo mode feeds
                // `photoSetInput`.
                if(args.isBackgroundImageEdit) {
                    viewModel.photoRemoveInput.value = specification
                } else {
                    viewModel.photoSetInput.value = specification
                }
            } else {
                Logger.logDebugWithTag("ProfilePhotoFragment", "Error saving image due to: ${result.response}")
					      // Check if the upload was canceled and dismiss in that case
					      if(result.response is String && result.response == "Canceled") {
								    dismissDialog()
					      } else {
						        showUploadError()
					      }
            }
        }
    }

    /**
     * The reference is cleared even if the dialog was not showing, so the next back press builds a
     * fresh dialog.
     */
    private fun dismissDialog() {
        cancelDialog?.run {
            if (isShowing) {
                dismiss()
            }
            cancelDialog = null
        }
    }

    private fun showUploadError() {
        dismissDialog()
        // The error snackbar is skipped if the view no longer exists; the dialog is still
        // dismissed.
        view?.run {
            OsirisUiUtils.makeSnackbar(
                view = this,
                messageId = R.string.profile_personal_information_update_error,
                iconId = R.drawable.ic_warning)
        }
    }

    private fun onBackRequested() {
        if (uploadSnackbar?.isShown == true) {
            // The dialog's button events go to `ProfilePhotoCancelAction`. If there is no view,
            // `cancelDialog` becomes null and nothing is shown.
            cancelDialog = view?.run {
                OsirisUiUtils.createAlertDialog(
                    view = this,
                    messageId = R.string.cancel_uploading,
                    positiveMessageId = R.string.dialog_action_yes,
                    negativeMessageId = R.string.dialog_action_cancel,
                    onDialogEvent = ProfilePhotoCancelAction(this@ProfilePhotoFragment)
                )
            }
            cancelDialog?.show()
        } else {
            findNavController().navigateUp()
        }
    }

    private fun startCropFlow(sourceUri: Uri) {
        // The file size comes from the `SIZE` column of the content query. If the query returns a
        // null cursor, the size is null and no limit is applied.
        val sizeOfFile = requireActivity().contentResolver.query(sourceUri, null, null, null, null)
            ?.use { cursor ->
                cursor.getColumnIndex(OpenableColumns.SIZE).also {
                    cursor.moveToFirst()
                }.let {
                    cursor.getLong(it)
                }
            }

        // The limit is 10,000,000 bytes. A 12,000,000-byte file is rejected with a snackbar, while
        // exactly 10,000,000 bytes passes.
        if(sizeOfFile?.run { this > 10 * 1_000_000 } == true) {
            OsirisUiUtils.makeSnackbar(view = requireView(), messageId = R.string.exceeded_maximum_file_size)
            return
        }

        // The millisecond prefix gives each crop output its own file name in the cache directory.
        croppedUri = Uri.fromFile(File(requireContext().cacheDir, System.currentTimeMillis().toString() + "croppedImage"))

        val options = UCrop.Options()
        options.setStatusBarColor(getColor(requireContext(), R.color.black_87))
        options.setActiveControlsWidgetColor(getColor(requireContext(), R.color.white))
        options.setToolbarColor(getColor(requireContext(), R.color.black_87))
        options.setToolbarWidgetColor(getColor(requireContext(), R.color.white))
        // Background images are cropped to 16:9, and photos are cropped to 1:1 with a circular
        // dimmed overlay.
        if(args.isBackgroundImageEdit) {
            options.setToolbarTitle(getString(R.string.profile_background_picture))
            options.withAspectRatio(16F, 9F)
        } else {
            options.setToolbarTitle(getString(R.string.profile_photo))
            options.setCircleDimmedLayer(true)
            options.withAspectRatio(1F, 1F)
        }

        croppedUri?.run {
            val intent = UCrop.of(sourceUri, this)
                .withOptions(options)
                .getIntent(requireContext())
            // The crop outcome arrives in `cropLauncher`'s callback, which previews the image and
            // starts the upload.
            cropLauncher.launch(intent)
        }

    }

}
