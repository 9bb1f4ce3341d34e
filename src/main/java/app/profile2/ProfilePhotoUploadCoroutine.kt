/*
 * Uploads a profile photo on the IO dispatcher and stores the result in photoDeleteInput. The
 * caller's Job is saved on the view model before the upload starts, so the view model holds the
 * job running the upload.
 */
package app.profile2

import app.core.FileUploader
import app.member.requests.UploadParams
import com.valbemex.client.osiris.profile.viewmodel.ProfilePhotoViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ProfilePhotoUploadCoroutine(
    private val viewModel: ProfilePhotoViewModel,
    private val photo: UploadParams
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.uploadJob = scope.coroutineContext[Job]
        viewModel.photoDeleteInput.value = FileUploader.upload(photo, Dispatchers.IO)
    }
}
