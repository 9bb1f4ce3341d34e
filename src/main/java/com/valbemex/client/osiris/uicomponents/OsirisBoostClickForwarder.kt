/*
 * Casts its argument to SocialActionLayout and passes it to the wrapped listener.
 */
package com.valbemex.client.osiris.uicomponents

class OsirisBoostClickForwarder(
    private val listener: (SocialActionLayout) -> Unit
) : (Any) -> Unit {
    override fun invoke(p1: Any) { listener(p1 as SocialActionLayout) }
}
