/*
 * Renders a member's profile header as a rounded card from a ProfileHeaderData: name, pronoun, job
 * title, hierarchy group, region, manager link, start date, cover image and avatar. The
 * constructor inflates and binds the child layout once, and bindProfile can then be called for
 * each member, resetting the optional rows' visibility on every call. The controls shown depend on
 * whether the member id matches the signed-in user's key. The owner gets edit buttons; other
 * viewers get a follow button styled from the loading and following flags. Edit, options and
 * avatar taps go through itemClickListener with a ProfileMenuOption, while follow, manager and
 * pronunciation taps use listener classes that receive this cell.
 */
package com.valbemex.client.osiris.uicomponents

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import com.valbemex.client.osiris.profile.dto.ProfileHeaderData
import com.google.android.material.card.MaterialCardView
import app.api.ImageLoader
import app.api.ServiceLocator
import app.di2.MainApplication
import app.newsfeed4.ProfileInfoClickListener
import app.newsfeed4.ProfileMenuOption
import app.osiris.ActionClickListener
import app.osiris.OsirisUiUtils
import app.profile.audio.ProfileClickListener
import featureflag.service.FeatureFlags
import app.ui.binding.OsirisProfileInfoBinding

/**
 * This class will render a card view for the Member Profile .
 */
class OsirisProfileInfoCell : MaterialCardView {
    /**
     * Bound once in the constructor to the inflated child layout, and read by every later bind.
     */
    private val binding: OsirisProfileInfoBinding

    /**
     * Public as a plain Java field. The default no-op means taps before a listener is set do
     * nothing. The click lambdas in bindProfile read this field only when a tap happens, so it may
     * be set before or after binding.
     */
    @JvmField
    var itemClickListener: (View, Any) -> Unit = { _, _ -> }

    /**
     * Only the XML constructor is declared, so the view needs an AttributeSet. The layout is
     * inflated without attaching and then added, so the binding refers to exactly that child. The
     * child's layout direction is copied from the current configuration so right-to-left locales
     * mirror it.
     */
    constructor(context: Context, attrSet: AttributeSet) : super(context, attrSet) {
        val layoutView =
            LayoutInflater.from(context).inflate(R.layout.osiris_profile_info_view, this, false)
        addView(layoutView)
        binding = OsirisProfileInfoBinding.bind(layoutView)
        layoutView.layoutDirection = context.resources.configuration.layoutDirection

        // Corner radius comes from a spacing dimension rather than a fixed number.
        this.radius = resources.getDimension(R.dimen.odstSpacing0)
        // Marks only the card itself as not important for accessibility; its child views keep
        // their own settings.
        this.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    /**
     * Helper function to load the background image.
     *
     * @param backgroundImage [String] with the URL of the required image.
     */
    private fun setBackgroundImage(backgroundImage: String) {
        // The placeholder is resolved from application resources on each call, whatever the URL.
        val defaultBackgroundImage = ResourcesCompat.getDrawable(
            MainApplication.instance.resources,
            R.drawable.osiris_achievement_placeholder, null
        )
        // An empty or whitespace-only URL falls back to the placeholder, so the background is
        // never left unset by this method.
        if (backgroundImage.isNullOrBlank()) {
            binding.profileBackground.setImageDrawable(defaultBackgroundImage)
        } else {
            // The image loader is looked up at call time, so it must already be registered with
            // ServiceLocator.
            val profilePictureLoader = ServiceLocator.getService(
                ImageLoader::class.java
            )
            profilePictureLoader.loadImageDefault(
                MainApplication.instance,
                backgroundImage,
                binding.profileBackground,
                null,
                null
            )
        }
    }

    /**
     * Helper method binds the data of the member.
     *
     * @param data Member data of type [ProfileHeaderData]
     */
    fun bindProfile(data: ProfileHeaderData) {
        val memberData = data.memberDetailsResponse
        // Own profile means the member's id equals the stored user key; this single flag drives
        // the edit, follow and options buttons.
        val isMyOwnProfile: Boolean =
            MainApplication.getSettings().userPk == memberData.id
        val isFollowLoading = memberData.isLoaded
        val userFullName = memberData.fullName
        // A missing or null "beingFollowed" value counts as not following.
        val isFollowing = memberData.getBoolean("beingFollowed") == true

        if (isMyOwnProfile) {
            binding.editBackground.visibility = View.VISIBLE
            binding.editProfile.visibility = View.VISIBLE
            binding.followBtn.visibility = View.GONE
            // Edit clicks go to the item listener as the option they stand for.
            binding.editProfile.setOnClickListener {
                itemClickListener(it, ProfileMenuOption.PERSONAL_INFORMATION)
            }
            binding.editBackground.setOnClickListener {
                itemClickListener(it, ProfileMenuOption.EDIT_BACKGROUND_PROFILE)
            }
        } else {
            binding.editBackground.visibility = View.GONE
            binding.editProfile.visibility = View.GONE
            binding.followBtn.visibility = View.VISIBLE
            // Inside this apply, bare `visibility` refers to the follow loader, not to the button.
            binding.followBtnLoader.apply {
                // While isLoaded is true the button is blanked and tinted while the loader shows.
                // No click listener is attached in this branch.
                if (isFollowLoading) {
                    binding.followBtn.also { button ->
                        button.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ContextCompat.getColor(button.context, R.color.odstColorSecondary1)
                            )
                        )
                        button.strokeColor = ColorStateList.valueOf(
                            ContextCompat.getColor(button.context, R.color.odstColorSecondary2)
                        )
                        button.text = ""
                    }
                    visibility = View.VISIBLE
                } else {
                    // Both settled states hide the loader. Following uses secondary colours with
                    // the "following" text; otherwise the button uses background and divider
                    // colours with the "follow" text.
                    visibility = View.GONE
                    if (isFollowing == true) {
                        binding.followBtn.also { button ->
                            button.setBackgroundTintList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        button.context,
                                        R.color.odstColorSecondary1
                                    )
                                )
                            )
                            button.strokeColor = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    button.context,
                                    R.color.odstColorSecondary2
                                )
                            )
                            button.text = button.resources.getString(R.string.following)
                        }
                    } else {
                        binding.followBtn.also { button ->
                            button.setBackgroundTintList(
                                ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        button.context,
                                        R.color.odstColorBg2
                                    )
                                )
                            )
                            button.strokeColor = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    button.context,
                                    R.color.default_divider_color
                                )
                            )
                            button.text = button.resources.getString(R.string.follow)
                        }
                    }
                    // The following state is passed by value at bind time. After a follow toggle,
                    // bindProfile must run again with fresh data for the listener to see the new
                    // state.
                    binding.followBtn.setOnClickListener(
                        ProfileInfoClickListener(
                            this@OsirisProfileInfoCell,
                            userFullName,
                            isFollowing
                        )
                    )
                }
            }
        }

        // Options are hidden for guests and for the owner. The listener is still set, so it only
        // matters when the button is visible.
        binding.optionsBtn.visibility =
            if (MainApplication.getSettings().isGuest || isMyOwnProfile) View.GONE else View.VISIBLE
        binding.optionsBtn.setOnClickListener {
            itemClickListener(it, ProfileMenuOption.OPTION_MENU)
        }

        val profileCoverImage = memberData.profileCoverImage
        // The cover image is preferred, then the extra-details background, then the placeholder
        // through setBackgroundImage's blank check.
        if (profileCoverImage.isNullOrBlank())
            setBackgroundImage(memberData.userExtraDetails.backgroundImage)
        else setBackgroundImage(profileCoverImage)

        // A temporary OsirisMember carries just the large image URL and name for the avatar view.
        val profileData = OsirisMember().apply {
            setImage(memberData.largeProfileImageUrl)
            name = memberData.fullName
        }

        // The avatar border uses the card background colour.
        val borderColor = ContextCompat.getColor(context, R.color.odstColorBg1)
        binding.profileImage.apply {
            applyEntity(profileData, borderColor)
            setOnClickListener {
                itemClickListener(it, ProfileMenuOption.PROFILE_IMAGE)
            }
        }

        binding.name.text = memberData.fullName
        //check for pronoun not empty
        if (FeatureFlags.areAllEnabled("INTERACTIONS-MEMBER-PROFILE-AXP-21483-HIDE-PRONOUN") || memberData.userExtraDetails.personalPronoun.isEmpty()) {
            binding.pronoun.visibility = View.GONE
        } else {
            binding.pronoun.visibility = View.VISIBLE
            binding.pronoun.text = memberData.userExtraDetails.personalPronoun
        }
        val jobTitle = memberData.jobTitle

        if (jobTitle.isNotEmpty()) {
            binding.designation.visibility = View.VISIBLE
            binding.designation.text = jobTitle
        } else OsirisUiUtils.hide(binding.designation)

        val primaryHierarchyGroupName = memberData.primaryHierarchyGroup.groupName
        if (primaryHierarchyGroupName.isNotEmpty()) {
            binding.hierarchyGroup.visibility = View.VISIBLE
            binding.hierarchyGroup.text = primaryHierarchyGroupName
        } else OsirisUiUtils.hide(binding.hierarchyGroup)

        // Region text is set even when empty; its row is not hidden here.
        val regionCode = memberData.getStringOrEmpty("regionCode")
        binding.location.text = regionCode

        binding.reportsToName.apply {
            // OR-ing keeps the existing paint flags, and repeated binds leave the underline set
            // once.
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            text = memberData.reportsTo.getStringOrEmpty("fullName")
            // The manager is rebuilt as an OsirisMember from the reportsTo id and full name, with
            // empty strings as fallback, and handed to ProfileClickListener.
            val reportedMember = OsirisMember().apply {
                pk = memberData.reportsTo.getStringOrEmpty("id") ?: ""
                fullName =
                    memberData.reportsTo.getStringOrEmpty("fullName") ?: ""
            }
            this.setOnClickListener(
                ProfileClickListener(
                    this@OsirisProfileInfoCell,
                    1,
                    reportedMember
                )
            )
        }
        // The start date row and calendar icon show together only for a non-empty date, which is
        // formatted into the start_date string.
        val startDate = memberData.getStringOrEmpty("startDate")
        if (startDate.isNotEmpty()) {
            binding.calendarIcon.visibility = View.VISIBLE
            binding.startDate.visibility = View.VISIBLE
            binding.startDate.text =
                String.format(
                    resources.getString(R.string.start_date),
                    memberData.getStringOrEmpty("startDate")
                )
        } else {
            binding.calendarIcon.visibility = View.GONE
            binding.startDate.visibility = View.GONE
        }
        // The pronunciation button appears only with a non-empty URL, which is passed to
        // ActionClickListener for playback handling.
        memberData.namePronunciationUrl.let { url ->
            if (url.isNotEmpty()) {
                binding.namePronunciationButton.visibility = View.VISIBLE
                binding.namePronunciationButton.setOnClickListener(
                    ActionClickListener(
                        this@OsirisProfileInfoCell,
                        3,
                        url
                    )
                )
            } else {
                binding.namePronunciationButton.visibility = View.GONE
            }
        }
    }

    /**
     * Helper function for set the item click event
     *
     * @param action
     * A method for on item click event
     */
    fun setOnItemClickEvent(action: (View, Any) -> Unit) {
        // Replaces the field used by all itemClickListener taps. Listeners already set on views
        // pick up the new action on their next tap without rebinding.
        itemClickListener = action
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
