/*
 * Casts each like-click argument to SocialActionLayout and calls the wrapped listener.
 */
package com.valbemex.client.osiris.uicomponents

class OsirisLikeClickForwarder(
    private val listener: (SocialActionLayout) -> Unit
) : (Any) -> Unit {
    override fun invoke(p1: Any) { listener(p1 as SocialActionLayout) }
}
