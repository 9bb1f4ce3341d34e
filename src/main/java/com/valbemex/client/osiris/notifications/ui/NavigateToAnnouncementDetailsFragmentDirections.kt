package com.valbemex.client.osiris.notifications.ui

import app.di2.NavigateToAnnouncementDetailsFragment

/** Directions to an announcement's details by its id, as the build generates them. */
class NavigateToAnnouncementDetailsFragmentDirections private constructor() {
    companion object {
        @Suppress("UNCHECKED_CAST")
        fun actionOpenAnnouncementDetails(announcementId: String) =
            NavigateToAnnouncementDetailsFragment().apply {
                (arguments as HashMap<String, Any?>)["announcementId"] = announcementId
            }
    }
}
