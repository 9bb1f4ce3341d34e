// Stand-in for the in-app guide SDK's experience reply model (it did not come with the tree): the qualify reply lists
// them, and nothing reads their fields.
package com.seldevel.data.remote.response.experience

internal class LossyExperienceResponse
