/*
 * Click listener that holds three untyped arguments and, on click, casts them back to the types
 * required by its action code. Code 0 runs a delete callback on an audio recording binding and
 * dialog. Code 1 forwards a user search result click to its adapter. Any other code submits
 * comment text for a newsfeed event. If the arguments do not match the chosen code, the casts
 * throw ClassCastException.
 */
package app.osiris

import android.text.Editable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valbemex.client.osiris.common.ModalBottomSheetDialog
import com.google.android.material.button.MaterialButton
import feed.comment.CommentInputController
import app.ui.binding.AudioRecordingBinding
import app.model3.NewsfeedEvent
import recognition.adapters.UserSearchAdapter
import app.newsfeed.recognition.RecognitionUserSearchListItemData
import app.recognition.ui.UserSearchResultViewHolder

class MultiActionClickListener(private val arg1: Any, private val arg2: Any, private val arg3: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onDelete = arg1 as (AudioRecordingBinding, ModalBottomSheetDialog, MaterialButton) -> Unit
                val binding = arg2 as AudioRecordingBinding
                val dialog = arg3 as ModalBottomSheetDialog
                // The clicked view must be a MaterialButton. A null view or any other type makes
                // this cast throw.
                onDelete(binding, dialog, view as MaterialButton)
            }
            1 -> {
                val adapter = arg1 as UserSearchAdapter
                val holder = arg2 as RecyclerView.ViewHolder
                val user = arg3 as RecognitionUserSearchListItemData
                // The holder must be a UserSearchResultViewHolder, because the adapter call needs
                // its binding together with the item's member.
                val viewHolder = holder as UserSearchResultViewHolder
                adapter.onItemClicked(viewHolder.binding, user.member)
            }
            else -> {
                val commentBox = arg1 as CommentInputController
                val text = arg2 as Editable
                val item = arg3 as NewsfeedEvent
                commentBox.submitComment(text, item)
            }
        }
    }

}
