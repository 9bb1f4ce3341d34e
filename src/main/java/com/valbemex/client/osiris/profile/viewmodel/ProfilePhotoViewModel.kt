/*
 * Drives the profile photo screen through three inputs (upload URL request, avatar set, avatar
 * remove), each switchMapped into a LiveData built from a coroutine, so each result stream follows
 * only the most recently posted request and runs only while observed. The image upload itself is
 * started from handleNewProfileImage in viewModelScope rather than through an input.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.member.requests.AvatarRequest
import app.member.requests.GetUploadUrlSpecification
import app.member.requests.MemberRepository
import app.member.requests.UploadResult
import auth.AuthProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.member.requests.UploadParams
import app.profile2.ProfilePhotoUploadCoroutine
import androidx.lifecycle.liveData

class ProfilePhotoViewModel(val repository: MemberRepository, val authProvider: AuthProvider) : ViewModel() {

    /**
     * Inputs the profile photo screen posts to. Observers read the switchMapped results below.
     */
    internal val photoUploadInput = MutableLiveData<GetUploadUrlSpecification>()
    internal val photoSetInput = MutableLiveData<AvatarRequest>()
    internal val photoRemoveInput = MutableLiveData<AvatarRequest>()
    internal val photoDeleteInput = MutableLiveData<UploadResult>()

    val uploadResult = photoUploadInput.switchMap {
        liveData(block =
            ObtainUploadUrlCoroutine(
                this,
                it,
                null
            )
        )
    }
    val setAvatarResult = photoSetInput.switchMap {
        liveData(block =
            ConfirmProfileImageUploadedCoroutine(
                this, it, null
            )
        )
    }

    val removeAvatarResult = photoRemoveInput.switchMap {
        liveData(block =
            ConfirmCoverImageUploadedCoroutine(
                this, it, null
            )
        )
    }
    @JvmField
    var uploadJob: Job? = null
    internal val defaultMimeType: String = "application/octet-stream"

    /**
     * Uploads the picked image to the URL the backend gave for it (the upload URL request's
     * result); photoDeleteInput gets the upload's result.
     */
    fun handleNewProfileImage(params: Any?) {
        // The cast to UploadParams happens inside the launched coroutine, so a null or other
        // argument fails there rather than at the call; the job is cancelled with viewModelScope
        // when the view model is cleared.
        viewModelScope.launch { ProfilePhotoUploadCoroutine(this@ProfilePhotoViewModel, params as UploadParams)(this) }
    }
}
