/*
 * Turns each member information specification posted to personalInfoInput into a new
 * coroutine-backed LiveData via switchMap, so personalInfoState reflects only the latest request
 * while it is observed.
 */
package com.valbemex.client.osiris.profile.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.member.requests.MemberInformationSpecification
import app.member.requests.MemberRepository
import androidx.lifecycle.liveData

class PersonalInformationViewModel(val repository: MemberRepository) : ViewModel() {

    internal val personalInfoInput = MutableLiveData<MemberInformationSpecification>()
    val personalInfoState = personalInfoInput.switchMap {
        liveData(block = UpdateMemberInformationCoroutine(this, it, null))
    }
}
