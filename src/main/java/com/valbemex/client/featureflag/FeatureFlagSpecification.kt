/*
 * Holds an optional program id, which is null when none is given.
 */
package com.valbemex.client.featureflag

import androidx.annotation.Keep

@Keep
data class FeatureFlagSpecification(val programId: Int? = null)
