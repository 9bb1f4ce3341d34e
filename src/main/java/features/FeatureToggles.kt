package features

import featureflag.service.FeatureFlags

/**
 * The feature flags the event details screen reads.
 */
object FeatureToggles {
    /** Comments go through the comment service instead of the newsfeed API. */
    fun isCommentMicroserviceEnabled(): Boolean =
        FeatureFlags.areAllEnabled("MOBILE-PRODEV-70058-USE-COMMENT-MICROSERVICE")
}
