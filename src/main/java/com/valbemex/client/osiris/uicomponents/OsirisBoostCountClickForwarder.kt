/*
 * Forwards boost-count clicks, casting the argument to SocialActionLayout; other types throw
 * ClassCastException.
 */
package com.valbemex.client.osiris.uicomponents

class OsirisBoostCountClickForwarder(
    private val listener: (SocialActionLayout) -> Unit
) : (Any) -> Unit {
    override fun invoke(p1: Any) { listener(p1 as SocialActionLayout) }
}
