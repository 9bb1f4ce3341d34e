/*
 * Loads celebration comments for whichever specification is posted to celebrationSpecifications.
 * Each new value starts a repository fetch in a coroutine-backed LiveData, and switchMap then
 * follows only the newest fetch.
 */
package com.valbemex.client.activity.celebrations.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import data.CelebrationRepository
import app.model3.CelebrationCommentsSpecification
import androidx.lifecycle.liveData

class CelebrationViewModel(val repository: CelebrationRepository) : ViewModel() {
  @JvmField
  val celebrationSpecifications: MutableLiveData<CelebrationCommentsSpecification> = MutableLiveData()
  @JvmField
  val celebrationComments = celebrationSpecifications.switchMap { celebrationSpecification ->
    liveData {
      // Runs only while celebrationComments is observed, and only after a specification has been
      // set. The list is emitted once per specification.
      val list = repository.fetchCelebrationComments(celebrationSpecification)
      emit(list)
    }
  }

}
