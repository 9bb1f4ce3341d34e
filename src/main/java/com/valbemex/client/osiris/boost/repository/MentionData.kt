/*
 * Wraps a list of Mention entries as one data object, annotated @Keep so code shrinking retains
 * it.
 */
package com.valbemex.client.osiris.boost.repository

import androidx.annotation.Keep
import com.valbemex.client.osiris.newsfeed.dto.Mention

@Keep
data class MentionData(val userData:List<Mention>)
