/*
 * Hosts a card whose vertical list shows recognition criteria and turns events from that list into
 * callbacks. The constructor inflates the cell layout and requires the card and list views,
 * throwing a NullPointerException that names either one if it is absent. It then wraps both in the
 * binding and wires an AnnouncementListAdapter whose onEvent handler routes each event by payload
 * type. A Boolean payload marks the tapped criterion as the only selected one and reports its
 * config, and a String payload is passed on as a link. Callers fill criteriaItems and replace the
 * two no-op callbacks through the setter methods before events arrive.
 */
package com.valbemex.client.osiris.uicomponents

import adapter.AnnouncementListAdapter
import adapter.Diffable
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.g0_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardViewBinding
import com.valbemex.client.R
import com.google.android.material.card.MaterialCardView
import com.google.crypto.tink.shaded.protobuf.j1_2
import app.recognition2.PointValueConfig
import app.osiris.OsirisUiUtils
import app.newsfeed.recognition.RecognitionModuleCriteria

class OsirisRecognitionModuleView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    val binding: CardViewBinding
    private var onItemClickListener: (PointValueConfig) -> Unit = {}

    private var onLinkClickListener: (String) -> Unit = {}

    /**
     * Base list that the selection handler rebuilds from on every tap; it is only read here, so
     * each criterion's selected flag is recomputed from scratch rather than toggled.
     */
    val criteriaItems = arrayListOf<Diffable>()

    lateinit var moduleCriteriaAdapter: AnnouncementListAdapter

    init {
        LayoutInflater.from(context).inflate(R.layout.recognition_module_cell, this)

        val criteriaCard: MaterialCardView =
            o_2.l(this, R.id.osirisRecognitionModuleCriteriaCard)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.osirisRecognitionModuleCriteriaCard))
        val criteriaRecyclerView: RecyclerView =
            o_2.l(this, R.id.osirisRecognitionModuleCriteriaRecyclerView)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(
                    R.id.osirisRecognitionModuleCriteriaRecyclerView))

        binding = CardViewBinding(this, criteriaCard, criteriaRecyclerView)

        layoutDirection = context.resources.configuration.layoutDirection

        moduleCriteriaAdapter = AnnouncementListAdapter(RecognitionCriteriaCellFactory(), RecognitionCriteriaCellTypes()).apply {
            this.onEvent = { view, data ->
                if (data is Boolean) {
                    // The tapped cell's tag is matched with == against each criterion id, so it
                    // must hold a value equal to, and of the same type as, the id; only the
                    // payload's type matters, and the Boolean's value is ignored.
                    val criteriaId = view.tag
                    // Stays a fresh default config when no criterion id matches the tag.
                    var selectedValue = PointValueConfig()
                    val newItemsList = ArrayList<Diffable>()
                    criteriaItems.forEach { item->
                        if (item is RecognitionModuleCriteria) {
                            // Each criterion is copied with its selected flag set to whether its
                            // id matches; e.g. ids 1 and 2 with a tag of 2 give copies flagged
                            // false and true, and the listener receives the second item's
                            // criteria.
                            newItemsList.add(RecognitionModuleCriteria(item.criteria, item.criteria.id == criteriaId, item.isNotSelectable, item.shouldShowError, item.isPointBased))
                            if (item.criteria.id == criteriaId) {
                                selectedValue = item.criteria
                            }
                        } else {
                            newItemsList.add(item)
                        }
                    }

                    // The adapter gets the new list and is told to refresh before the callback
                    // runs, so the new selection is already applied when the caller reacts.
                    moduleCriteriaAdapter.setItems(newItemsList)
                    moduleCriteriaAdapter.notifyChanged()

                    onItemClickListener(selectedValue)
                } else if (data is String) {
                    onLinkClickListener(data)
                }
            }
        }

        criteriaRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        criteriaRecyclerView.adapter = moduleCriteriaAdapter

        OsirisUiUtils.applyElevationState(criteriaCard, 2)
    }

    /**
     * Overloads rather than replaces View.setOnClickListener: it stores the callback run when a
     * criterion is selected and registers no click listener on this view.
     */
    fun setOnClickListener(onItemClickEvent: (PointValueConfig) -> Unit) {
        onItemClickListener = onItemClickEvent
    }

    fun setOnLinkClickListener(onLinkClickEvent: (String) -> Unit) {
        onLinkClickListener = onLinkClickEvent
    }
}
