/*
 * Loads recognition modules for the view model's users into a LiveData builder, unless
 * modulesEnabled returns early. It emits Loading and fetches the module detail. It then reads the
 * detail's "items" array as RecognitionModule objects, stores that list in budgets and emits it.
 */
package com.valbemex.client.osiris.recognition.viewmodel

import androidx.lifecycle.LiveDataScope
import app.core.GenericFailure
import app.core.Loading
import app.core.Outcome
import app.core.Success
import app.recognition.spec.RecognitionModuleSelectionSpecification
import com.valbemex.client.osiris.recognition.dto.RecognitionModule
import app.recognition2.RecognitionDetailData

internal suspend fun RecognitionContainerViewModel.recognitionModulesContinuation(it: LiveDataScope<Outcome<Any?>>,
   modulesEnabled: Boolean
) {
    // When set, an empty module list is emitted without loading
    if (modulesEnabled) {
        it.emit(Success(listOf<RecognitionModule>()))
        return
    }
    it.emit(Loading)
    val modules =
        RecognitionModuleSelectionSpecification(this.users, 2)
    val outcomeData: Outcome<*> = repository.getRecognitionModules(modules)
    // Outcome types other than Success and GenericFailure emit nothing after Loading and leave
    // budgets unchanged.
    when (outcomeData) {
        is Success -> {
            // Success data must be a RecognitionDetailData, or the cast throws. The list kept in
            // budgets and the emitted list are read separately from the same data.
            budgets =
                (outcomeData.data as RecognitionDetailData).getAJSONObjectArray(
                    RecognitionModule::class.java,
                    "items"
                )
            it.emit(
                Success(
                    (outcomeData.data as RecognitionDetailData).getAJSONObjectArray(
                        RecognitionModule::class.java,
                        "items"
                    )
                )
            )
        }
        is GenericFailure -> {
            it.emit(GenericFailure(outcomeData.details))
        }
    }
}
