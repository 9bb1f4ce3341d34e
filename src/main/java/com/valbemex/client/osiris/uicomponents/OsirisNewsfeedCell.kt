/*
 * Renders one newsfeed event as a card. bind fills the recognizer pills, the creator and date
 * label, the title and subtitle with an optional translation toggle, then the media body and the
 * social action bar. setRecognitionPreviewUi fills the same views from a draft selection and lists
 * custom field answers in place of the social bar. Both paths pick media the same way: a local
 * file path wins and plays as a video or shows as an image by file type, otherwise a gif URL or an
 * image URL is loaded. The visibility of the image view, video preview, player and play button is
 * state shared by every media branch, so each branch sets the flags it needs.
 */
package com.valbemex.client.osiris.uicomponents

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.recognition.dto.UIField
import com.google.android.material.card.MaterialCardView
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import databinding.OsirisNewsfeedCellBinding
import app.media.ImageLoader
import app.locale.LocaleManager
import app.osiris.OsirisUiUtils
import app.newsfeed.recognition.RecognitionPayload
import app.newsfeed.recognition.RecognitionPreviewSelectionData
import app.api.ImageLoader as ImageLoadService
import app.api.ImageUtils
import app.api.ServiceLocator
import session.AppSession
import app.analytics.ColorUtils
import app.analytics.ViewUtils
import java.io.File
import kotlin.math.roundToInt

/**
 * Card that hosts the inflated newsfeed cell layout and its media views.
 */
class OsirisNewsfeedCell(context: Context, attributeSet: AttributeSet) : MaterialCardView(context, attributeSet) {
    companion object {
        /**
         * Used as the icon padding of the say-thanks button when reactions are enabled.
         */
        const val ZERO = 0
    }

    /**
     * Inflated with attachToRoot true, so the layout becomes this card's child; JvmField exposes
     * the binding as a plain field to Java callers.
     */
    @JvmField val binding = OsirisNewsfeedCellBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        // Copies the configuration's layout direction so right-to-left locales mirror the content.
        binding.root.layoutDirection = context.resources.configuration.layoutDirection
        radius = resources.getDimension(com.valbemex.client.R.dimen.odstSpacing2)
        cardElevation = resources.getDimension(com.valbemex.client.R.dimen.odstSpacing2)
        // Both video views start hidden; only showVideo makes them visible.
        binding.eventVideoPreview.visibility = View.GONE
        binding.eventVideoPlayer.visibility = View.GONE
    }

    /**
     * Chooses the body media in priority order: an attached file path, then a gif URL, then the
     * image URL. A non-empty file path always ends the method, even when the file does not exist;
     * in that case no media call is made and the views keep their current visibility.
     */
    private fun setupEventBody(data: NewsfeedEventUiData) {
        val screenSize = ViewUtils.getScreenSize(context)

        val height = screenSize[1]
        val screenWidth = screenSize[0]

        val percentage = 0.6
        // Caps the loaded image at 60% of the screen height: with a height value of 2000 px the
        // cap is 1200 px. Index 1 of the screen size is read as height and index 0 as width.
        val divisionValue = (height * percentage).roundToInt()

        // The placeholder is tinted with a color derived from the participants and is shown while
        // the loaders fetch the image.
        val tintColor = OsirisUiUtils.getMemberTintColor(resources, data.participants)
        // 2131230992 is the placeholder drawable resource
        val tintedDrawable = ColorUtils.tintDrawable(ContextCompat.getDrawable(context, 2131230992), tintColor)

        /** file attachment **/
        if (data.attachedFilePath.isNotEmpty()) {
            val file = File(data.attachedFilePath)
            // A missing file shows nothing and still skips the URL fallbacks through the return
            // below.
            if (file.exists()) {
                // ImageUtils decides the media type from the file Uri; a video goes to the player,
                // anything else to the image view.
                val isVideo = ServiceLocator.getService(ImageUtils::class.java).isVideoFile(Uri.fromFile(file))
                val uri = Uri.fromFile(file)
                if (isVideo) {
                    showVideo(uri)
                } else {
                    showImage(uri)
                }
            }
            return
        }

        // An empty gif URL means a still image, which loadSized bounds by the height cap and the
        // screen width and wires to the lightbox view; a gif is loaded without those bounds.
        if (data.gifUrl.isEmpty()) {
            binding.eventImageView.visibility = View.VISIBLE
            binding.eventVideoPreview.visibility = View.GONE
            ServiceLocator.getService(ImageLoader::class.java).loadSized(context, data.imageUrl, binding.eventImageView,
                tintedDrawable, divisionValue, screenWidth, binding.lightBoxView)
        } else {
            binding.eventImageView.visibility = View.VISIBLE
            binding.eventVideoPreview.visibility = View.GONE
            ServiceLocator.getService(ImageLoader::class.java).loadImage(data.gifUrl, binding.eventImageView, tintedDrawable, false)
        }
    }

    /**
     * Shows a local image file and hides the video preview and play button; the placeholder tint
     * here is a fixed background color resource rather than the participant color.
     */
    fun showImage(uri: Uri) {
        binding.eventImageView.visibility = View.VISIBLE
        binding.eventVideoPreview.visibility = View.GONE
        binding.eventPlayButton.visibility = View.GONE
        val tintedDrawable = ColorUtils.tintDrawable(ContextCompat.getDrawable(context, 2131230992), com.valbemex.client.R.color.odstColorBackground1)
        ServiceLocator.getService(ImageLoader::class.java).loadUri(uri, binding.eventImageView, tintedDrawable)
    }
    /**
     * Appends one text row to customView, in call order. setTextAppearance runs after textSize, so
     * a style that defines a text size replaces the 20sp; the padding of 16 is in pixels. The
     * single-argument setTextAppearance needs API 23 or later.
     */
    fun addTextRow(textAppearance: Int, text: String) {
        val textView = TextView(context)
        textView.text = text
        textView.textSize = 20f
        textView.setPadding(16, 16, 16, 16)
        textView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setTextAppearance(textAppearance)
        binding.customView.addView(textView)
    }

    /**
     * Loads a local video and shows the preview, player and play button while hiding the image
     * view. seekTo(1) moves playback to 1 ms before anything starts.
     */
    fun showVideo(uri: Uri) {
        binding.eventVideoPlayer.setVideoURI(uri)
        binding.eventVideoPreview.visibility = View.VISIBLE
        binding.eventImageView.visibility = View.GONE
        binding.eventVideoPlayer.visibility = View.VISIBLE
        binding.eventPlayButton.visibility = View.VISIBLE
        binding.eventVideoPlayer.seekTo(1)
        // When playback ends, the play button reappears so the user can start the video again.
        binding.eventVideoPlayer.setOnCompletionListener {
            binding.eventPlayButton.visibility = View.VISIBLE
        }
        // Tapping the preview toggles playback, and the play button is shown only while the video
        // is paused.
        binding.eventVideoPreview.setOnClickListener {
            if (binding.eventVideoPlayer.isPlaying) {
                binding.eventVideoPlayer.pause()
                binding.eventPlayButton.visibility = View.VISIBLE
            } else {
                binding.eventVideoPlayer.start()
                binding.eventPlayButton.visibility = View.GONE
            }
        }
        binding.eventPlayButton.setOnClickListener {
            binding.eventPlayButton.visibility = View.GONE
            binding.eventVideoPlayer.start()
        }
    }

    /**
     * Fills the card from one event. The two callbacks run on taps: the creator label passes a
     * one-element list holding the creator, and the translation toggle passes the event back for
     * the caller to switch its translation state.
     */
    @SuppressLint("CheckResult")
    fun bind(eventUiData: NewsfeedEventUiData,
        onEntityPillClickListener: (List<OsirisMember>) -> Unit,
        onTranslationClickListener: (NewsfeedEventUiData) -> Unit,
        ) {
        binding.optionsImageView.visibility=  View.VISIBLE
        // Recognisers bar
        binding.osirisEntityPillCollectionView.setRecognizers(eventUiData.participants, eventUiData.creatorMember)
        // Creator label / date
        binding.osirisCreatorDateLabelView.apply {
            setDateText(eventUiData.getFormattedTime(resources))
            setEntity(eventUiData.creatorMember)
            setCreatorNameText(eventUiData.creatorMember.name)
            setCreatorClickListener { onEntityPillClickListener(listOf(eventUiData.creatorMember)) }
        }

        // Body
        binding.osirisTitleSubTitleView.apply {
            setTitleText(eventUiData.title)
            // While isShowingTranslateOption is true the original message is shown and the toggle
            // offers a translation; when it is false the translated message is shown.
            setSubTitleText(if (eventUiData.isShowingTranslateOption) {
                eventUiData.message
            } else {
                eventUiData.translatedMessage
            })
            val payload = eventUiData.payload
            if (payload is RecognitionPayload) {
                payload.languageCode.let {
                    // The toggle appears only for recognition payloads whose language differs from
                    // the saved locale: a code of "fr" with a saved locale of "en" shows it, while
                    // "" or "en" hides it.
                    val shouldShow = it.isNotEmpty() && it != LocaleManager.getSavedLocale().language
                    setTranslationViewVisibility(shouldShow)
                    setTranslationOptionText(eventUiData.isShowingTranslateOption)
                    // The click listener is attached only when the toggle is shown.
                    if (shouldShow) {
                        setTranslationClickListener { onTranslationClickListener(eventUiData) }
                    }
                }
            } else {
                setTranslationViewVisibility(false)
            }
        }

        // setupEventBody returns early only from itself, so the social bar below is still bound
        // after a file attachment.
        setupEventBody(eventUiData)
        binding.reactionComposeSocialAction.visibility = View.GONE
        binding.socialActionView.apply {
            visibility = View.VISIBLE
            bindEvent(eventUiData)
            bindLikeCounts(eventUiData)

            // Events of these three types never show the say-thanks button.
            val isAwardEvent = eventUiData.eventType == "AwardEvent"
                || eventUiData.eventType == "AchievementEvent"
                || eventUiData.eventType == "AchievementPeerToPeerEvent"

            this@OsirisNewsfeedCell.binding.sayThanksButton.apply {
                visibility = GONE
                // The button starts hidden and becomes visible only if the current session
                // member's pk matches a participant id: a participant on a non-award event sees
                // it, and a non-participant never does.
                eventUiData.participants.forEach { member ->
                    if (member.id == AppSession.currentMember.getPk() && !isAwardEvent) {
                        visibility = VISIBLE
                    }
                }
                // Stays visible but disabled once the member has already thanked.
                isEnabled = !eventUiData.hasThanked

                // With reactions enabled the button is icon-only: the label is cleared and the
                // icon padding is set to zero.
                if (OsirisUiUtils.isReactionsEnabled()) {
                    text = ""
                    iconPadding = ZERO
                }
            }

            setCommentCount(eventUiData.commentCount)
        }
    }

    /**
     * Each setter below only forwards the callback to the social action view, handing over the
     * SocialActionLayout that received the tap.
     */
    fun setBoostClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.socialActionView.setBoostClickListener { listener(it) }
    }

    fun setBoostCountClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.socialActionView.setBoostCountClickListener { listener(it) }
    }

    fun setCommentClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.socialActionView.setCommentClickListener { listener(it) }
    }

    fun setCommentCountClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.socialActionView.setCommentCountClickListener { listener(it) }
    }

    fun setLikeClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.socialActionView.setLikeClickListener { listener(it) }
    }

    fun setLikeCountClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.socialActionView.setLikeCountClickListener { listener(it) }
    }

    fun setSayThanksClickListener(listener: (SocialActionLayout) -> Unit) {
        binding.socialActionView.setSayThanksListener { listener(it) }
    }

    /**
     * Fills the card from a draft recognition selection. The player is paused, suspended and given
     * a null URI first, so a video from an earlier binding neither keeps playing nor holds its
     * resources.
     */
    fun setRecognitionPreviewUi(entity: RecognitionPreviewSelectionData) {
        binding.eventVideoPlayer.pause()
        binding.eventVideoPlayer.suspend()
        binding.eventVideoPlayer.setVideoURI(null)
        // Recognisers bar
        val member = OsirisMember().setOsirisMemberFromCurrentMember(AppSession.currentMember)
        binding.osirisEntityPillCollectionView.setRecognizers(entity.memberList, member)
        // Creator label / date
        binding.osirisCreatorDateLabelView.apply {
            setDateText(resources.getString(R.string.newsfeed_timestamp_now))
            setEntity(member)
            setCreatorNameText(member.name)
        }
        // Body
        binding.osirisTitleSubTitleView.apply {
            setTitleText(entity.moduleValue)
            setSubTitleText(entity.descriptionText)
        }
        // The preview has no social bar; a bottom padding of 16 px on the creator label takes its
        // place.
        binding.socialActionView.visibility = View.GONE
        binding.osirisCreatorDateLabelView.setPadding(0,0,0,16)

            // New image selection
            val tintedDrawable =
                ColorUtils.tintDrawable(ContextCompat.getDrawable(context, 2131230992), com.valbemex.client.R.color.odstColorBackground1)
            // Same order as the event body: an upload path, then the gif URL, then the image URL.
            // Here the image URL goes through the aliased image load service and not through
            // loadSized.
            if (entity.uploadedImageSelection.isNotEmpty()) {
                val file = File(entity.uploadedImageSelection)
                if (file.exists()) {
                    val imageUtils = ServiceLocator.getService(ImageUtils::class.java)
                    val isVideo = imageUtils.isVideoFile(Uri.fromFile(file))
                    val uri = Uri.fromFile(file)
                    if(isVideo){
                        showVideo(uri)
                    }else{
                        showImage(uri)
                    }
                }
                // A non-empty upload path skips the gif and image URL loads below.
            } else if (entity.gifUrl.isEmpty()) {
                binding.eventImageView.visibility=  View.VISIBLE
                binding.eventVideoPreview.visibility=  View.GONE
                ServiceLocator.getService(ImageLoadService::class.java).loadImage(context, entity.imageUrl, binding.eventImageView, tintedDrawable, tintedDrawable, true
                )
            }else{
                binding.eventImageView.visibility=  View.VISIBLE
                binding.eventVideoPreview.visibility=  View.GONE
                ServiceLocator.getService(ImageLoader::class.java).loadImage(entity.gifUrl, binding.eventImageView, tintedDrawable, false)

            }
            // Rows are cleared before rebuilding, so repeated calls replace the custom field list
            // instead of stacking it.
            binding.customView.removeAllViews()
         // customFieldData is a JSON object keyed by field id strings. For example, with dropdown
         // field 12 and option 3, the data {"12":"3"} adds the heading, the field's label and the
         // label of option 3.
         if(entity.customFieldData.isNotEmpty()) {
                val additionalInfo = context.getString(com.valbemex.client.R.string.additional_information)
                addTextRow(com.valbemex.client.R.style.h4, additionalInfo)

                val compiledData: String = entity.customFieldData
                val moshi: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

                // The untyped Map adapter leaves values in their JSON form, so matches compare
                // against id strings. Moshi reads a bare JSON number as a Double, so a number 3
                // arrives as 3.0 and does not equal "3".
                val adapter = moshi.adapter<Map<*, *>>(Map::class.java)
                    // A null composeProgressData or bodyFields adds only the heading. Rows follow
                    // the order of bodyFields, and fields of other UIField types are skipped.
                    entity.composeProgressData?.bodyFields?.forEach { bodyField ->
                        if (bodyField is UIField.DropDown) {
                            val compiledDataType: Map<*, *>? = adapter.fromJson(compiledData)
                            if (compiledDataType?.containsKey(bodyField.id.toString()) == true) {
                                addTextRow(com.valbemex.client.R.style.body2, bodyField.fieldLabel)
                                bodyField.options.forEach { dropDownOption ->
                                    val compiledDataType: Map<*, *>? = adapter.fromJson(compiledData)
                                    // An option is listed when its id string is the value under
                                    // this dropdown's id.
                                    if (compiledDataType?.get(bodyField.id.toString()) == dropDownOption.id.toString()) {
                                        addTextRow(com.valbemex.client.R.style.caption, dropDownOption.optionLabel)
                                    }
                                }
                            }
                        } else if (bodyField is UIField.Text) {
                            val compiledDataType: Map<*, *>? = adapter.fromJson(compiledData)
                            if (compiledDataType?.containsKey(bodyField.id.toString()) == true) {
                                addTextRow(com.valbemex.client.R.style.body2, bodyField.fieldLabel)
                                val compiledDataType: Map<*, *>? = adapter.fromJson(compiledData)
                                // Text and TextBox fields show their stored value through toString
                                // under their label.
                                val value = compiledDataType?.get(bodyField.id.toString()).toString()
                                addTextRow(com.valbemex.client.R.style.caption, value.toString())
                            }
                        } else if (bodyField is UIField.TextBox) {
                            val compiledDataType: Map<*, *>? = adapter.fromJson(compiledData)
                            if (compiledDataType?.containsKey(bodyField.id.toString()) == true) {
                                addTextRow(com.valbemex.client.R.style.body2, bodyField.fieldLabel)

                                val compiledDataType: Map<*, *>? = adapter.fromJson(compiledData)
                                val value = compiledDataType?.get(bodyField.id.toString()).toString()
                                addTextRow(com.valbemex.client.R.style.caption, value)
                            }
                        } else if (bodyField is UIField.CheckBox) {
                            val compiledDataType: Map<*, *>? = adapter.fromJson(compiledData)
                            if (compiledDataType?.containsKey(bodyField.id.toString()) == true) {
                                addTextRow(com.valbemex.client.R.style.body2, bodyField.fieldLabel)
                                bodyField.options.forEach { checkBoxOption ->
                                    val compiledDataType: Map<*, *>? = adapter.fromJson(compiledData)
                                    // A CheckBox value must be a JSON array of option id strings,
                                    // and a value of any other type makes the cast throw. Each
                                    // option whose id string is in the array gets its own caption
                                    // row, in the order of the options.
                                    if ((compiledDataType?.get(bodyField.id.toString()) as ArrayList<*>).contains(checkBoxOption.id.toString())) {
                                        addTextRow(com.valbemex.client.R.style.caption, checkBoxOption.optionLabel)
                                    }
                                }
                            }
                        }
                    }
         }
    }
}
