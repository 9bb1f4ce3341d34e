/*
 * Inflates the boost dialog layout and builds a BoostDialogBinding from it, checking that every
 * required child view is present first. The lookups are nested, and each one runs only if the one
 * before it found its view. Before each lookup, the id being sought is recorded. The binding is
 * returned only from the innermost branch, so the method either returns a fully populated binding
 * or reaches the code after the nesting and throws an exception naming the first id it could not
 * find.
 */
package app.osiris

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.valbemex.client.R
import com.valbemex.client.osiris.uicomponents.CommentMentionsView
import com.valbemex.client.osiris.uicomponents.OsirisCommentComponentView
import com.valbemex.client.view.TintColourImageView
import com.google.android.material.chip.Chip
import com.google.android.material.textview.MaterialTextView
import app.ui.binding.BoostDialogBinding
import kotlin.jvm.internal.Lambda

/**
 * A singleton that extends Lambda with arity 2 and implements the two-argument function type. It
 * can be passed wherever a (LayoutInflater, ViewGroup?) -> BoostDialogBinding factory is expected,
 * and every call inflates a fresh view tree.
 */
object BoostDialogBindingFactory : Lambda<BoostDialogBinding>(2), (LayoutInflater, ViewGroup?) -> BoostDialogBinding {

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): BoostDialogBinding {
        // Passing false for attachToRoot returns the inflated root without adding it to viewGroup.
        // The parent, when one is given, only supplies layout parameters, and the caller decides
        // when to attach the view.
        val rootView = layoutInflater.inflate(R.layout.osiris_boost_dialog_view,
                viewGroup,
                false)

        val id_boost_amount_details = R.id.boost_amount_details
        // This variable always holds the id of the lookup currently in progress, so when a lookup
        // returns null it names that id. For example, if boost_close_icon is absent, the ids
        // before it have already matched and the variable equals R.id.boost_close_icon when
        // control falls out to the throw.
        var typeOfRequiredMissingView = id_boost_amount_details

        val boost_amount_details = ViewBindings.findChildViewById<MaterialTextView>(rootView, id_boost_amount_details)
        if (boost_amount_details != null) {
            val id_boostButton = R.id.boostButton
            typeOfRequiredMissingView = id_boostButton

            // boostButton, boost_header, boost_rocket_icon and the scroll view must all exist
            // before the binding is built, but none of them is passed to the BoostDialogBinding
            // constructor. Removing one of them from the layout still makes inflation fail.
            val boostButton = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id_boostButton)
            if (boostButton != null) {
                val id_boostButtonChip = R.id.boostButtonChip
                typeOfRequiredMissingView = id_boostButtonChip

                val boostButtonChip = ViewBindings.findChildViewById<Chip>(rootView, id_boostButtonChip)
                if (boostButtonChip != null) {
                    val id_boost_close_icon = R.id.boost_close_icon
                    typeOfRequiredMissingView = id_boost_close_icon

                    // R.id.boost_close_icon
                    val imageView = ViewBindings.findChildViewById<TintColourImageView>(rootView, id_boost_close_icon)
                    if (imageView != null) {
                        val id_boostCommentText = R.id.boostCommentText
                        typeOfRequiredMissingView = id_boostCommentText

                        // R.id.boostCommentText
                        val boostCommentText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, id_boostCommentText)
                        if (boostCommentText != null) {
                            val id_boost_header = R.id.boost_header
                            typeOfRequiredMissingView = id_boost_header

                            // R.id.boost_header
                            val textView = ViewBindings.findChildViewById<MaterialTextView>(rootView, id_boost_header)
                            if (textView != null) {
                                val id_boost_layout = R.id.boost_layout
                                typeOfRequiredMissingView = id_boost_layout

                                // R.id.boost_layout
                                val boostLayout = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id_boost_layout)
                                if (boostLayout != null) {
                                    val id_boost_rocket_icon = R.id.boost_rocket_icon
                                    typeOfRequiredMissingView = id_boost_rocket_icon

                                    // R.id.boost_rocket_icon
                                    val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(rootView, id_boost_rocket_icon)
                                    if (appCompatImageView != null) {
                                        val id_boosting_details_text = R.id.boosting_details_text
                                        typeOfRequiredMissingView = id_boosting_details_text

                                        // R.id.boosting_details_text
                                        val boostingDetailsText = ViewBindings.findChildViewById<MaterialTextView>(rootView, id_boosting_details_text)
                                        if (boostingDetailsText != null) {
                                            val id_commentComponentView = R.id.commentComponentView
                                            typeOfRequiredMissingView = id_commentComponentView

                                            // The comment component, divider and mention view
                                            // looked up from here on are handed to the binding.
                                            // Callers elsewhere show or hide the component and
                                            // divider through these references.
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
                                                            // This id is read from a different R class than the
                                                            // other lookups. The search succeeds only if the
                                                            // layout's scroll view carries this same id value.
                                                            val id_scrollView = com.yalantis.ucrop.R.id.scrollView
                                                            typeOfRequiredMissingView = id_scrollView

                                                            val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id_scrollView)
                                                            if (scrollView != null) {
                                                                // The constructor arguments follow the binding's
                                                                // parameter order, not the lookup order. For
                                                                // example, boostLayout is found before
                                                                // boostingDetailsText but is passed after it. The
                                                                // cast throws ClassCastException if the layout's
                                                                // root element is not a ConstraintLayout.
                                                                return BoostDialogBinding(rootView as ConstraintLayout, boost_amount_details, boostButtonChip, imageView, boostCommentText, boostLayout, boostingDetailsText, commentComponentView, commentDivider, commentMentionView, recognizedText)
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
        // This is reached only when a lookup returned null. getResourceName turns the recorded id
        // into its full resource name, in the form package:id/entry, for the exception message.
        val resourceName = rootView.getResources().getResourceName(typeOfRequiredMissingView)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

}
