package com.valbemex.client.osiris.recognition.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import app.form.ProgressFormKt
import app.form.ProgressData
import com.valbemex.client.osiris.recognition.viewmodel.RecognitionContainerViewModel
import runtime.SnapshotMutableState

/**
 * Custom fields step of the recognition flow: the selected module's own fields as a form. Each
 * change of the entered values is stored, as JSON, on the flow data with the form's progress
 * (CustomFieldsSubmitLambda).
 */
class RecognitionCustomFieldsFragment : Hilt_RecognitionCustomFieldsFragment() {

    private val containerViewModel: RecognitionContainerViewModel by activityViewModels()

    /** The form shown: step title and position, and the module's fields. Null until the step is reached. */
    private val formState = SnapshotMutableState<ProgressData?>(null, structuralEqualityPolicy())

    fun getViewModel(): RecognitionContainerViewModel = containerViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val submit = CustomFieldsSubmitLambda(this, formState)
        // ProgressSection (the header, then FieldList) takes its callback under the minified Function1 and Unit; nothing reads the result.
        val updateFormData = object : xq.l_2<Map<Int, Any>, Unit?> {
            override fun O(p1: Map<Int, Any>): Unit? {
                submit.invoke(p1)
                return null
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                val form = formState.value
                if (form != null) {
                    ProgressFormKt.ProgressSection(form, updateFormData, q0.j_2.of(currentComposer), 0)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerViewModel.currentMemberData.observe(viewLifecycleOwner) { data ->
            // The form is built once per module: a later update for the same module keeps what
            // was entered.
            if (data.isCustomFieldView && formState.value?.title != data.selectedModule.name) {
                val fields = data.selectedModule.fields
                val totalSteps = if (data.selectedModule.isPointBased) 9f else 8f
                formState.value = ProgressData(data.selectedModule.name, totalSteps - 1f, totalSteps, fields)
            }
        }
    }
}
