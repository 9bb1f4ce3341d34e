/*
 * Provides a follow button that inflates its cell layout into itself and switches between three
 * looks: loading, following and not following. setFollowState is the only method that changes the
 * look, and the loading flag takes precedence over the following flag. The look is kept only in
 * the button's tint, stroke, text and the loader's visibility, so each branch sets every one of
 * these again rather than relying on the previous call.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valbemex.client.R
import databinding.FollowButtonCellBinding

class OsirisFollowButton(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * Public so callers can reach the inner button and loader, for example to attach their own
     * click listener.
     */
    val binding =
        FollowButtonCellBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Example: (true, false) and (true, true) both show the loader over an empty button in the
     * following colours, and isFollowing only matters once loading is false.
     */
    fun setFollowState(isLoading: Boolean, isFollowing: Boolean) {
        if (isLoading) {
            // While loading, the button uses the same fill and stroke colours as the following
            // state, so only the text and loader change when loading ends on "following".
            binding.button.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.button.context,
                    R.color.odstColorSecondary1
                )
            )
            binding.button.strokeColor = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.button.context,
                    R.color.odstColorSecondary2
                )
            )
            // The text is cleared so that only the loader is visible inside the button.
            binding.button.text = ""
            binding.loader.visibility = View.VISIBLE
        } else {
            // Hides the loader left by any earlier loading call before the final look is applied.
            binding.loader.visibility = View.GONE
            binding.button.apply {
                if (isFollowing) {
                    backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this.context,
                            R.color.odstColorSecondary1
                        )
                    )
                    strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this.context,
                            R.color.odstColorSecondary2
                        )
                    )
                    text = resources.getString(R.string.following)
                } else {
                    // The not-following look uses the background colour and the default divider
                    // colour as its stroke, in contrast to the secondary colours above.
                    backgroundTintList =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                this.context,
                                R.color.odstColorBg2
                            )
                        )
                    strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this.context,
                            R.color.default_divider_color
                        )
                    )
                    text = resources.getString(R.string.follow)
                }
            }
        }
    }

    init {
        // Copies the layout direction from the current configuration so that right-to-left locales
        // lay the button out mirrored.
        setLayoutDirection(context.resources.configuration.layoutDirection)

    }
}
