/*
 * Inflates the say-thanks layout and builds a SayThanksBinding, first verifying that every
 * required child view exists. The lookups are nested, and each one runs only after the previous
 * one found its view. The id being sought is recorded before each search. The binding is returned
 * only from the innermost branch, so a missing view makes control fall through to an exception
 * that names the first id not found.
 */
package app.osiris

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.valbemex.client.R
import com.valbemex.client.osiris.uicomponents.CommentMentionsView
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView
import com.valbemex.client.view.TintColourImageView
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.SayThanksBinding
import kotlin.jvm.internal.Lambda

/**
 * A singleton extending Lambda with arity 2, so it can be used directly as a (LayoutInflater,
 * ViewGroup?) -> SayThanksBinding factory. Each invocation inflates a new, unattached view tree.
 */
object SayThanksBindingFactory : Lambda<SayThanksBinding>(2), (LayoutInflater, ViewGroup?) -> SayThanksBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): SayThanksBinding {
        // With attachToRoot set to false, viewGroup supplies only layout parameters and the
        // returned root is not added to it.
        val rootView = layoutInflater.inflate(R.layout.osiris_say_thanks_view,
                viewGroup,
                false)

        val id_commentComponentView = R.id.commentComponentView
        // This variable tracks the id of the lookup in progress. For example, if sayThanks_header
        // is missing, every earlier id has matched and the variable holds R.id.sayThanks_header
        // when the throw at the end runs.
        var typeOfRequiredMissingView = id_commentComponentView

        val commentComponentView = ViewBindings.findChildViewById<OsirisCommentComponentView>(rootView, id_commentComponentView)
        if (commentComponentView != null) {
            val id_commentDivider = R.id.commentDivider
            typeOfRequiredMissingView = id_commentDivider

            val commentDivider = ViewBindings.findChildViewById<View>(rootView, id_commentDivider)
            if (commentDivider != null) {
                val id_commentMentionView = R.id.commentMentionView
                typeOfRequiredMissingView = id_commentMentionView

                val commentMentionView = ViewBindings.findChildViewById<CommentMentionsView>(rootView, id_commentMentionView)
                if (commentMentionView != null) {
                    val id_recognized_text = R.id.recognized_text
                    typeOfRequiredMissingView = id_recognized_text

                    // R.id.recognized_text
                    val recognizedText = ViewBindings.findChildViewById<MaterialTextView>(rootView, id_recognized_text)
                    if (recognizedText != null) {
                        val id_sayThanks_amount_details = R.id.sayThanks_amount_details
                        typeOfRequiredMissingView = id_sayThanks_amount_details

                        // The amount details, button, header, rocket icon, details text and scroll
                        // view must all be present for the binding to be built, but none of them
                        // reaches the SayThanksBinding constructor.
                        val sayThanks_amount_details = ViewBindings.findChildViewById<MaterialTextView>(rootView, id_sayThanks_amount_details)
                        if (sayThanks_amount_details != null) {
                            val id_sayThanksButton = R.id.sayThanksButton
                            typeOfRequiredMissingView = id_sayThanksButton

                            val sayThanksButton = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id_sayThanksButton)
                            if (sayThanksButton != null) {
                                val id_sayThanksButtonChip = R.id.sayThanksButtonChip
                                typeOfRequiredMissingView = id_sayThanksButtonChip

                                // R.id.sayThanksButtonChip
                                val sayThanksButtonChip = ViewBindings.findChildViewById<ImageView>(rootView, id_sayThanksButtonChip)
                                if (sayThanksButtonChip != null) {
                                    val id_close_icon = R.id.sayThanks_close_icon
                                    typeOfRequiredMissingView = id_close_icon

                                    // R.id.sayThanks_close_icon
                                    val imageView = ViewBindings.findChildViewById<TintColourImageView>(rootView, id_close_icon)
                                    if (imageView != null) {
                                        val id_sayThanksCommentText = R.id.sayThanksCommentText
                                        typeOfRequiredMissingView = id_sayThanksCommentText

                                        val sayThanksCommentText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id_sayThanksCommentText)
                                        if (sayThanksCommentText != null) {
                                            val id_sayThanks_header = R.id.sayThanks_header
                                            typeOfRequiredMissingView = id_sayThanks_header

                                            // R.id.sayThanks_header
                                            val textView = ViewBindings.findChildViewById<MaterialTextView>(rootView, id_sayThanks_header)
                                            if (textView != null) {
                                                val id_sayThanks_rocket_icon = R.id.sayThanks_rocket_icon
                                                typeOfRequiredMissingView = id_sayThanks_rocket_icon

                                                val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id_sayThanks_rocket_icon)
                                                if (appCompatImageView != null) {
                                                    val id_sayThanksing_details_text = R.id.sayThanksing_details_text
                                                    typeOfRequiredMissingView = id_sayThanksing_details_text

                                                    val sayThanksingDetailsText = ViewBindings.findChildViewById<MaterialTextView>(rootView, id_sayThanksing_details_text)
                                                    if (sayThanksingDetailsText != null) {
                                                        // This id comes from another R class, unlike the
                                                        // other lookups. The search matches only if the
                                                        // layout's scroll view uses the same id value.
                                                        val id_scrollView = com.yalantis.ucrop.R.id.scrollView
                                                        typeOfRequiredMissingView = id_scrollView

                                                        // R.id.scrollView
                                                        val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id_scrollView)
                                                        if (scrollView != null) {
                                                            // Despite the variable name, the id looked up here
                                                            // is R.id.thanks_layout, and the view found is
                                                            // passed to the binding as its last argument.
                                                            // ContactClickListener attaches a click handler to
                                                            // this view through the binding's thanksLayout.
                                                            val id_boost_layout = R.id.thanks_layout
                                                            typeOfRequiredMissingView = id_boost_layout

                                                            // R.id.thanks_layout
                                                            val boostLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id_boost_layout)
                                                            if (boostLayout != null) {
                                                                // The argument order follows the binding
                                                                // constructor, not the lookup order. For example,
                                                                // the comment component, found first, comes second,
                                                                // after the root. The root cast throws
                                                                // ClassCastException if the layout's root element is
                                                                // not a ConstraintLayout.
                                                                return SayThanksBinding(rootView as ConstraintLayout, commentComponentView, commentDivider, commentMentionView, recognizedText, sayThanksButtonChip, imageView, sayThanksCommentText, boostLayout)
                                                            }

                                                        }
                                                    }

                                                }
                                            }

                                        }
                                    }
                                }

                            }
                        }
                    }

                }

            }
        }
        // This is reached only after some lookup returned null. The recorded id is turned into its
        // full resource name for the exception message.
        val resourceName = rootView.getResources().getResourceName(typeOfRequiredMissingView)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

}
