/*
 * Does nothing when called; OsirisAnnouncementCell uses it as the default show-all handler.
 */
package com.valbemex.client.osiris.uicomponents

object OsirisAllAnnouncementBtnNoOpListener : (Boolean) -> Unit{
    override fun invoke(p1: Boolean) = Unit
}
