package app.menu.cells

import adapter.BindingViewHolder
import adapter.ItemTypeResolver
import adapter.ViewHolderFactory
import android.view.View
import com.valbemex.client.R

/** The points-to-award list's rows: every account shows in one points cell. */
class PointsToAwardCellFactory : ViewHolderFactory {
    override fun createViewHolder(view: View, i: Int): BindingViewHolder<*> = PointsToAwardViewHolder(view)
}

/** Every item of the points-to-award list takes the points cell's layout. */
class PointsToAwardItemTypes : ItemTypeResolver<Any?> {
    override fun getItemType(item: Any?): Int = R.layout.osiris_points_to_award_item_cell
}
