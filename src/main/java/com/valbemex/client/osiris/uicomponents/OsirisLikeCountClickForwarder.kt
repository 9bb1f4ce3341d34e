/*
 * Forwards like-count clicks to its listener, casting the argument to SocialActionLayout first.
 */
package com.valbemex.client.osiris.uicomponents

class OsirisLikeCountClickForwarder(
    private val listener: (SocialActionLayout) -> Unit
) : (Any) -> Unit {
    override fun invoke(p1: Any) { listener(p1 as SocialActionLayout) }
}
