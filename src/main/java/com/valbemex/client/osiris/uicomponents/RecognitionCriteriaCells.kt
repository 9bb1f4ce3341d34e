package com.valbemex.client.osiris.uicomponents

import adapter.BindingViewHolder
import adapter.ItemTypeResolver
import adapter.ViewHolderFactory
import android.view.View
import app.newsfeed.recognition.RecognitionModuleCriteria
import app.newsfeed.recognition.RecognitionModuleInfo
import app.recognition.ui.RecognitionCriteriaViewHolder
import app.recognition.ui.RecognitionDetailViewHolder
import app.recognition.ui.RecognitionModuleInfoViewHolder
import com.valbemex.client.R

/**
 * The rows of a recognition module card's criteria list (OsirisRecognitionModuleView): the
 * module's info, the error row when nothing can be chosen, and one row per criterion.
 */
class RecognitionCriteriaCellFactory : ViewHolderFactory {
    override fun createViewHolder(view: View, i: Int): BindingViewHolder<*> = when (i) {
        R.layout.osiris_recognition_module_info_cell -> RecognitionModuleInfoViewHolder(view)
        R.layout.osiris_recognition_module_criteria_cell -> RecognitionCriteriaViewHolder(view)
        else -> RecognitionDetailViewHolder(view)
    }
}

/** Each row of the criteria list takes the layout of its kind; the error row is the rest. */
class RecognitionCriteriaCellTypes : ItemTypeResolver<Any?> {
    override fun getItemType(item: Any?): Int = when (item) {
        is RecognitionModuleInfo -> R.layout.osiris_recognition_module_info_cell
        is RecognitionModuleCriteria -> R.layout.osiris_recognition_module_criteria_cell
        else -> R.layout.recognition_points_selection_error
    }
}
