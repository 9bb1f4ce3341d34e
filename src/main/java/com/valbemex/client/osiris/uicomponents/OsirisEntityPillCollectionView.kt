/*
 * Shows up to four member pills plus a label naming the first member, with either recognition
 * wording or boost wording. bindMembers fills the pills and resets title; the two public setters
 * then append the first member's name and call updateRecognizeLabel. That method picks the inline
 * or bottom text view and adds the "+ n" suffix for groups. setRecognizeText builds the styled
 * sentence, and both styling helpers apply a font and colour span.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat

import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.view.EntityPill

import app.newsfeed4.CustomTypefaceSpan
import app.ui.binding.OsirisEntitypillCollectionViewBinding as ViewBinding

import kotlin.math.absoluteValue

class OsirisEntityPillCollectionView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {
    private val binding: ViewBinding
    private var members: List<OsirisMember>? = null
    private val entityPills: ArrayList<EntityPill> = ArrayList()
    /**
     * Matches the four pills added in init. The pill at index maxPills - 1 shows an overflow count
     * instead of a member.
     */
    private val maxPills = 4
    /**
     * Rebuilt each time bindMembers runs on a non-empty list, then extended by the setter and
     * updateRecognizeLabel.
     */
    private var title: StringBuilder = StringBuilder("")

    init {
        LayoutInflater.from(context).inflate(R.layout.osiris_entitypill_collection_view, this)
        binding = ViewBinding.bind(this)

        binding.root.layoutDirection = context.resources.configuration.layoutDirection

        entityPills.add(binding.entityPillFirst)
        entityPills.add(binding.entityPillSecond)
        entityPills.add(binding.entityPillThird)
        entityPills.add(binding.entityPillLast)
    }

    /**
     * Returns the full member count. An empty list returns 0 without touching the pills or title,
     * so the earlier state stays on screen.
     */
    private fun bindMembers(members : List<OsirisMember>): Int {

        if (members.isEmpty()) {
            return 0
        }

        title = StringBuilder("")
        this.members = members
        val size = members.size
        // For example, 6 members give pillCount 4, and 3 members give pillCount 3, with the fourth
        // pill hidden.
        val pillCount = if (size > maxPills) maxPills else size

        entityPills.forEachIndexed { i, view ->
            if (i < pillCount) {
                view.visibility = VISIBLE
                // The last visible pill shows the count of remaining members
                if (i == maxPills - 1) {
                    // Only reached when there are at least four members. For example, 6 members
                    // show members 0 to 2 on the first three pills and " + 3 " on the last.
                    view.placeholderText = " + " + (size - (maxPills - 1)).absoluteValue.toString() + " "
                } else {
                    val osirisMember = members[i]
                    view.setEntity(osirisMember)
                    view.requestLayout()
                }
            } else {
                view.visibility = GONE
            }
        }
        return size
    }

    /**
     * Nothing is labelled for an empty list. Otherwise the label uses plain recognition wording
     * (boostValue 0) naming recognizedBy.
     */
    fun setRecognizers(members: List<OsirisMember>, recognizedBy: OsirisMember) {
        val count = bindMembers(members)
        if (count > 0) {
            title.append(members.first().name)
            updateRecognizeLabel(count, recognizedBy, 0)
        }
    }

    /**
     * The list must be non-empty, because first() is called whatever bindMembers returns. The
     * first member is also passed as the member named in the label, with boostValue 1.
     */
    fun setBoostMemberData(boostingMemberList: List<OsirisMember>) {
        val count = bindMembers(boostingMemberList)
        title.append(boostingMemberList.first().name)
        updateRecognizeLabel(count, boostingMemberList[0], 1)
    }

    private fun updateRecognizeLabel(count: Int, member: OsirisMember, boostValue : Int) {
        // Fewer than two members use the inline text view with the title alone. Otherwise, for
        // example, members "Ann", "Bo" and "Cy" give the title "Ann + 2" in the bottom text view.
        val isOneMember = count < 2
        if (isOneMember) {
            binding.bottomRecognizeText.visibility = View.GONE
            binding.inlineRecognizeText.visibility = View.VISIBLE
            setRecognizeText(binding.inlineRecognizeText, title.toString(), count, member.name, boostValue )
        } else if (!isOneMember) {
            title.append(" + " + (count - 1).absoluteValue.toString())
            binding.inlineRecognizeText.visibility = View.GONE
            binding.bottomRecognizeText.visibility = View.VISIBLE
            setRecognizeText(binding.bottomRecognizeText, title.toString(), count, member.name,  boostValue)
        }
    }

    private fun setRecognizeText(view: TextView, titleText: String, count: Int, recognizedBy: String, boostValue : Int) {
        // Boost mode ignores count and recognizedBy. It shows the title in bold black lato with
        // colour 2, followed by the boost label in regular lato with colour 1.
        if (boostValue == 1){
            val boostedByStaticText = context.resources.getString(R.string.boost_reco_label)
            val text = SpannableStringBuilder()
            with(SpannableString(titleText.plus(" "))){
                applyTextStyle(this, R.font.lato_black, R.color.odstTextColor2, context.resources.getInteger(
                    R.integer.odstFontWeight5))
                text.append(this)
            }
            with(SpannableString(boostedByStaticText.plus(" "))){
                applyTextStyle(this, R.font.lato_regular, R.color.odstTextColor1, context.resources.getInteger(
                    R.integer.odstFontWeight1))
                text.append(this)
            }
            view.setText(text, TextView.BufferType.NORMAL)
        }else{
            // The singular string is used for one member and the plural resource for two or more,
            // both filled with the title and recognizedBy.
            val sentence = if (count < 2) resources.getString(R.string.osiris_was_recognize_by, titleText, recognizedBy) else resources.getQuantityString(R.plurals.osiris_were_recognize_by, count, titleText, recognizedBy)
            val sb = SpannableString(sentence)
            // Each name is found by its first occurrence in the finished sentence, and only that
            // occurrence is styled.
            var index = sentence.indexOf(titleText)
            styleNameSpan(sb, index, titleText.length)
            index = sentence.indexOf(recognizedBy)
            styleNameSpan(sb, index, recognizedBy.length)
            view.setText(sb, TextView.BufferType.NORMAL)
        }
    }

    /**
     * Applies colour 2 and the bold lato typeface to the range from index to index + length, with
     * span flags 0.
     */
    private fun styleNameSpan(sb: SpannableString, index: Int, length: Int) {
        val typesTypeCore = ResourcesCompat.getFont(context, R.font.lato_black)
        val oneFontBold = TypefaceCompat.create(context, typesTypeCore, context.resources.getInteger(R.integer.odstFontWeight5))
        val color = ContextCompat.getColor(context, R.color.odstTextColor2)
        val textColor = ForegroundColorSpan(color)
        sb.setSpan(textColor, index, index + length, 0)
        sb.setSpan(CustomTypefaceSpan(oneFontBold), index, index + length, 0)
    }

    /**
     * Covers the whole string with one colour span and one typeface span built from the given
     * font, colour and weight.
     */
    private fun applyTextStyle(spannableString: SpannableString, fontFamily : Int, colorId : Int, style : Int){
        val font = ResourcesCompat.getFont(context, fontFamily)
        val oneFontBold = TypefaceCompat.create(context, font, style)
        val color = ContextCompat.getColor(context, colorId)
        val textColor = ForegroundColorSpan(color)
        spannableString.let {
            it.setSpan(textColor,0,it.length, 0)
            it.setSpan(CustomTypefaceSpan(oneFontBold),0,it.length, 0)
        }
    }
}
