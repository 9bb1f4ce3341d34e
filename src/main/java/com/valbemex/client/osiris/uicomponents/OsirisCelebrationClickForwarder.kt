/*
 * Passes celebration clicks to its listener after casting the argument to SocialActionLayout.
 */
package com.valbemex.client.osiris.uicomponents

class OsirisCelebrationClickForwarder(
    private val listener: (SocialActionLayout) -> Unit
) : (Any) -> Unit {
    override fun invoke(p1: Any) { listener(p1 as SocialActionLayout) }
}
