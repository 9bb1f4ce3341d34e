/*
 * Ignores both the view and the item; default click handler of OsirisAnnouncementListItemCell.
 */
package com.valbemex.client.osiris.uicomponents

import android.view.View

object OsirisItemClickNoOpListener : (View, Any) -> Unit {

    override fun invoke(p1: View, p2: Any) = Unit
}
