/*
 * Builds a GIF picker with a search field over a two-column grid of results. Typing triggers a
 * search, and one GIF can be marked as selected. The constructor inflates the layout, fails fast
 * if any required child is absent, and wraps the children in binding. It then wires the text
 * watcher, focus listener, close-icon click, adapter and scroll listener, each of which is given
 * this cell. Each text change calls searchGifs, which stores a new GiphySpecifications on
 * giphyImageFlow and posts it to its view model's LiveData, so giphyImageFlow must be assigned
 * before the user can type. The selection lives in selectedGifUrl, and setSelectedGif mirrors it
 * into the view types of items.
 */
package com.valbemex.client.osiris.uicomponents

import adapter.AnnouncementListAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.analytics.ViewUtils
import app.newsfeed.recognition.RecognitionGifSelectionData
import app.newsfeed4.ClearOrInvokeClickListener
import app.newsfeed4.GifSearchFocusListener
import app.newsfeed4.GifSelectionCallback
import app.newsfeed4.GiphyScrollListener
import app.recognition.spec.GiphySpecifications
import app.recognition.spec.RecognitionGifSelectionObserver
import app.ui.binding.GifSelectionBinding
import banner.BannerItem
import diff.DiffCallback
import com.valbemex.client.components.widget.TestableProgressBar
import com.valbemex.client.view.TintColourImageView
import com.google.android.material.textview.MaterialTextView

class OsirisRecognitionGifSelectionCell: ConstraintLayout {

    @JvmField val binding: GifSelectionBinding
    /**
     * Items whose viewType refreshSelection rewrites; setSelectedGif notifies the adapter after
     * that rewrite.
     */
    @JvmField val items = ArrayList<BannerItem>()
    var isActive = true
    /**
     * URL of the chosen GIF; while it is non-null, setSelectedGif ignores new choices.
     */
    @JvmField var selectedGifUrl: String? = null
    var giphyRepository:RecognitionGifSelectionData?=null
    companion object {
        const val DEFAULT_INDEX = 0
    }
    /**
     * Defaults to a no-op lambda, so it can be invoked without a caller first setting one.
     */
    var onItemClickEvent: ((Any) -> Unit)? = { _ -> }

    /**
     * lateinit: searchGifs reads it, so a text change before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var giphyImageFlow: RecognitionGifSelectionObserver

    lateinit var giphyImageAdapter: AnnouncementListAdapter

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        // Inflated with attachToRoot false, then added explicitly as the single child of this
        // cell.
        val view: View = LayoutInflater.from(context).inflate(com.valbemex.client.R.layout.osiris_recognition_gif_select_view, this, false)
        addView(view)
        // Each required child is looked up in the inflated view; a null result aborts construction
        // with a NullPointerException naming the missing resource.
        val closeIcon = o_2.l(view, com.valbemex.client.R.id.close_icon) as TintColourImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.close_icon))
        // The inflated root is the first argument of the binding and receives the configuration's
        // layout direction below.
        val gifSelectLayout = view as ConstraintLayout
        val gifRecyclerView = o_2.l(view, com.valbemex.client.R.id.gifRecyclerView) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.gifRecyclerView))
        val gifSearchLabel = o_2.l(view, com.valbemex.client.R.id.gifSearchLabel) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.gifSearchLabel))
        val gifSearchLoader = o_2.l(view, com.valbemex.client.R.id.gifSearchLoader) as TestableProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.gifSearchLoader))
        val giphyLoader = o_2.l(view, com.valbemex.client.R.id.giphyLoader) as TestableProgressBar?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.giphyLoader))
        val noResultView = o_2.l(view, com.valbemex.client.R.id.noResultView) as MaterialTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.noResultView))
        val searchIcon = o_2.l(view, com.valbemex.client.R.id.search_icon) as TintColourImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.search_icon))
        val searchQueryView = o_2.l(view, com.valbemex.client.R.id.searchQueryView) as EditText?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.searchQueryView))
        val searchView = o_2.l(view, com.valbemex.client.R.id.searchView) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(com.valbemex.client.R.id.searchView))
        binding = GifSelectionBinding(gifSelectLayout, closeIcon, gifRecyclerView, gifSearchLoader,giphyLoader, noResultView, searchIcon,  searchQueryView, searchView)
        // Mirrors the configuration's layout direction, so right-to-left locales lay the cell out
        // right-to-left.
        gifSelectLayout.layoutDirection = context.resources.getConfiguration().layoutDirection
        searchQueryView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // The clear icon shows whenever there is text; once the text is empty the clear
                // icon is hidden, and the search icon is shown only if the field no longer has
                // focus.
                if (s.isNotEmpty()) {
                    binding.closeIcon.visibility = View.VISIBLE;
                } else {
                    // Hide x icon
                    if(binding.searchQueryView.hasFocus()){}else{binding.searchIcon.visibility = View.VISIBLE};
                    binding.closeIcon.visibility = View.GONE;
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // An empty field falls back to the fixed query "high five", so every change,
                // including deleting the last character, still triggers a search.
                val query = if (s.isEmpty()) {
                    "high five"
                } else {
                    (s as? String)?.toString() ?: s.toString()
                }
                // Runs on every keystroke: typing "cat" letter by letter posts three searches, for
                // "c", "ca" and "cat".
                searchGifs(query)
            }

        })
        searchQueryView.onFocusChangeListener = GifSearchFocusListener(this, context)
        closeIcon.setOnClickListener(
            ClearOrInvokeClickListener(
                0,
                this
            )
        )
        // GifSelectionCallback gives the adapter's events a reference back to this cell.
        giphyImageAdapter = AnnouncementListAdapter(o_2(), DiffCallback())
        giphyImageAdapter.eventHandler = GifSelectionCallback(this)
        // Two columns scrolling vertically; the staggered layout lets tiles of different heights
        // pack without aligning rows.
        gifRecyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        gifRecyclerView.adapter = giphyImageAdapter

        val screenSize = ViewUtils.getScreenSize(getContext())
        // The recycler's height is fixed to the second entry of the array from getScreenSize,
        // replacing the height the layout declared.
        gifRecyclerView.layoutParams.height = screenSize[1]
        gifRecyclerView.addOnScrollListener(GiphyScrollListener(this))
    }


    /**
     * Hides the no-result message, stores the new specification on giphyImageFlow and posts the
     * same object to its view model's LiveData. postValue delivers later on the main thread, and
     * if several posts arrive before delivery, observers see only the last.
     */
    fun searchGifs(searchText: String) {
        binding.noResultView.visibility = View.GONE

        val specifications = GiphySpecifications(searchText, 1, 2)
        giphyImageFlow.specifications = specifications
        giphyImageFlow.viewModel.memberEventsLiveData.postValue(specifications)
    }

    // Marks the selected GIF's item with view type 2, all others with 3
    fun refreshSelection() {
        items.map { if (it.url == selectedGifUrl) it.viewType = 2 else it.viewType = 3 }
    }

    /**
     * Only the first selection sticks: once selectedGifUrl is set, later calls do nothing until a
     * caller resets the field to null.
     */
    fun setSelectedGif(gifUrl: String) {
        if (selectedGifUrl == null){
            selectedGifUrl = gifUrl
            refreshSelection()
            // The whole list is refreshed because any item's view type may have flipped between 2
            // and 3.
            giphyImageAdapter.notifyDataSetChanged()
        }
    }


}
