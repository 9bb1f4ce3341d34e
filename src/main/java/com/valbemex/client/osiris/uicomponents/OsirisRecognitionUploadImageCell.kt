/*
 * Lets the user attach an image or video and shows a preview of it. The constructor inflates the
 * upload layout, adds it as a child and requires thirteen views, throwing a NullPointerException
 * that names any missing one. It packs the views into an UploadImageCellBinding and attaches click
 * listeners to the camera, library, settings, remove and video-preview controls.
 * setUploadImagePreview later switches between the upload buttons and the attachment card, and it
 * picks the video or image preview from the file's MIME type.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.MimeTypeMap
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.o_2
import app.ui.binding.UploadImageCellBinding
import com.valbemex.client.R
import com.google.android.material.button.MaterialButton
import java.io.File

class OsirisRecognitionUploadImageCell(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Java code sees binding as a public field; it is assigned once, inside the let block during
     * init.
     */
    @JvmField val binding: UploadImageCellBinding
    @JvmField
    var onItemClickEvent: (Any) -> Unit = {}

    init {
        // Inflated unattached with this as the parent for layout parameters, then attached with
        // addView, so the view used below is the layout's own root.
        val inflated = LayoutInflater.from(context).inflate(R.layout.osiris_recognition_upload_image_view, this, false)

        addView(inflated)

        inflated.let { view ->
            val attachmentView: CardView =
                o_2.l(view, R.id.attachmentView)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.attachmentView))
            val buttonCamera: MaterialButton =
                o_2.l(view, R.id.buttonCamera)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.buttonCamera))
            val buttonLibrary: MaterialButton =
                o_2.l(view, R.id.buttonLibrary)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.buttonLibrary))
            val buttonSettings: MaterialButton =
                o_2.l(view, R.id.buttonSettings)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.buttonSettings))
            val defaultUploadView: ConstraintLayout =
                o_2.l(view, R.id.defaultUploadView)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.defaultUploadView))
            val imagePreview: AppCompatImageView =
                o_2.l(view, R.id.imagePreview)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.imagePreview))
            val imageUploadInstruction: TextView =
                o_2.l(view, R.id.imageUploadInstruction)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.imageUploadInstruction))
            val permissionInstruction: TextView =
                o_2.l(view, R.id.permissionInstruction)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.permissionInstruction))
            val placeholder: AppCompatImageView =
                o_2.l(view, R.id.placeholder)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.placeholder))
            val playButton: AppCompatImageView =
                o_2.l(view, R.id.playButton)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.playButton))
            val removeAttachment: ImageButton =
                o_2.l(view, R.id.removeAttachment)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.removeAttachment))
            val videoPlayer: VideoView =
                o_2.l(view, R.id.videoPlayer)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.videoPlayer))
            val videoPreview: FrameLayout =
                o_2.l(view, R.id.videoPreview)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(
                        R.id.videoPreview))

            // The cast requires the layout's root to be a ConstraintLayout, or construction fails
            // with a ClassCastException.
            binding = UploadImageCellBinding(view as ConstraintLayout,
                                             attachmentView,
                                             buttonCamera,
                                             buttonLibrary,
                                             buttonSettings,
                                             defaultUploadView,
                                             imagePreview,
                                             imageUploadInstruction,
                                             permissionInstruction,
                                             playButton,
                                             removeAttachment,
                                             videoPlayer,
                                             videoPreview)
            // Each listener is built with a numeric argument and this cell, and what a click does
            // is decided inside those listener classes; the video preview's listener also receives
            // the binding.
            binding.buttonCamera.setOnClickListener(app.callbacks.ClickHandler(8, this))
            binding.buttonLibrary.setOnClickListener(app.profile.audio.ClickDispatcher(5, this))
            binding.buttonSettings.setOnClickListener(globalsearch.ViewClickListener(4, this))
            binding.removeAttachment.setOnClickListener(app.profile.audio.MultiActionClickListener(3, this))
            binding.videoPreview.setOnClickListener(app.ui.cells.ClickDispatcher(binding, 3, this))

            // Copying the configuration's direction mirrors the upload cell under right-to-left
            // locales.
            view.layoutDirection = context.resources.configuration.layoutDirection
        }
    }

    /**
     * Shows the attached file: nothing attached (an empty path) shows the upload buttons; a video
     * shows the video preview, anything else the image preview.
     */
    fun setUploadImagePreview(filePath: String) {
        // An empty path means no attachment: the upload buttons show and the attachment card
        // hides; e.g. an empty string leaves defaultUploadView visible and returns early.
        val hasFile = filePath.isNotEmpty()
        binding.defaultUploadView.visibility = if (hasFile) View.GONE else View.VISIBLE
        binding.attachmentView.visibility = if (hasFile) View.VISIBLE else View.GONE
        if (!hasFile) {
            // Both previews are cleared, so a previously attached file is not shown again the next
            // time the attachment card appears.
            binding.videoPlayer.setVideoURI(null)
            binding.imagePreview.setImageDrawable(null)
            return
        }
        // The path is read as a local file, so filePath must be a file-system path, not a content
        // URI string.
        val uri = Uri.fromFile(File(filePath))
        // Example: /data/clip.mp4 gives extension mp4 and type video/mp4, so isVideo is true, and
        // photo.jpg gives image/jpeg and false; an unknown or missing extension yields a null
        // type, which the == true check treats as an image.
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        val isVideo = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            ?.startsWith("video") == true
        // Exactly one of the two previews is visible inside the attachment card.
        binding.videoPreview.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.imagePreview.visibility = if (isVideo) View.GONE else View.VISIBLE
        if (isVideo) {
            // setVideoURI only sets the video source; nothing here starts playback.
            binding.videoPlayer.setVideoURI(uri)
        } else {
            binding.imagePreview.setImageURI(uri)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_TYPE: Int = 0
    }
}
