/*
 * Shows the outcome of an announcement load as a snackbar. On success it prompts only when the
 * list is scrolled past its first item: a two-line message whose second line is blue, underlined
 * and clickable. On failure it shows an error snackbar. Loading and any other outcome type do
 * nothing, and the handler can be passed anywhere an `(Outcome<Any>) -> Unit` callback is
 * expected.
 */
package app.newsfeed.actions

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.Failure
import app.core.Outcome
import app.core.Success
import app.osiris.MultiActionClickListener2
import app.osiris.OsirisUiUtils
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.ui.NewsfeedBaseFragment

internal class AnnouncementStateHandler(
    private val fragment: NewsfeedBaseFragment
) : (Outcome<Any>) -> Unit {
    override fun invoke(p1: Outcome<Any>) {
        when (p1) {
            is Success -> {
                // If the binding, the recycler view or its layout manager is missing, or the
                // layout manager is not a LinearLayoutManager, the handler returns silently and no
                // snackbar appears.
                val layoutManager: LinearLayoutManager = ((fragment.binding?.recyclerView?.layoutManager) as? LinearLayoutManager) ?: return
                // The first completely visible position is -1 when no item is fully visible at the
                // top, so the last completely visible position is used instead. A -1 from either
                // query fails the check below.
                var firstVisibleItem: Int =
                    when {
                        (layoutManager.findFirstCompletelyVisibleItemPosition() == -1) -> {
                            layoutManager.findLastCompletelyVisibleItemPosition()
                        }
                        else -> {
                            layoutManager.findFirstCompletelyVisibleItemPosition()
                        }
                    }
                // Positions 0 and -1 mean the user is at the top or nothing is fully visible, so
                // there is no prompt. For example, position 3 shows the snackbar.
                if (firstVisibleItem > 0) {
                    val spannableStringBuilder =
                        SpannableStringBuilder()
                    spannableStringBuilder.append(fragment.getString(R.string.announcement_loaded_message))
                    spannableStringBuilder.append("\n")
                    // Marks where the second line starts so both spans cover only the tap-here
                    // text. For example, a 20-character message plus the newline gives 21, and the
                    // spans run from 21 to the end.
                    val length = spannableStringBuilder.length
                    spannableStringBuilder.append(
                        fragment.getString(
                            R.string.announcement_loaded_tap_here
                        )
                    )
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge of the range
                    // from taking the colour or the underline.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(Color.BLUE),
                        length,
                        spannableStringBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        UnderlineSpan(),
                        length,
                        spannableStringBuilder.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // With no fragment view there is no host, so the snackbar is skipped.
                    val async = fragment.view?.let {
                        OsirisUiUtils.makeSnackbar(
                            hostView = it,
                            message = spannableStringBuilder,
                            startIcon = R.drawable.announcement_posted_icon
                        )
                    }
                    // Clicks on the snackbar's message text go to MultiActionClickListener2, which
                    // receives the fragment, the value 1 and the snackbar itself.
                    if (async != null) {
                    (async.view?.findViewById(R.id.snackbar_text) as TextView).setOnClickListener(
                        MultiActionClickListener2(
                            fragment,
                            1,
                            async
                        )
                    )
                    }
                }
            }
            is Failure -> {
                // The failure snackbar uses a string resource and an error icon, and nothing is
                // shown while the fragment has no view.
                fragment.view?.let {
                    OsirisUiUtils.makeSnackbar(
                        hostView = it,
                        messageRes = R.string.announcement_failed_to_load,
                        startIcon = R.drawable.announcement_not_loaded_error
                    )
                }
            }
        }
    }
}
