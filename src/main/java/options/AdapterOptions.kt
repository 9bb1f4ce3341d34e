package options

import adapter.ItemTypeResolver
import com.valbemex.client.R
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

/**
 * Row types of the selected-members list: each member gets the recognition user row (its holder
 * comes from androidx.lifecycle.o_2), anything else the empty title.
 */
class AdapterOptions : ItemTypeResolver<Any?> {
    override fun getItemType(item: Any?): Int = when (item) {
        is OsirisMember -> R.layout.osiris_recognition_user_list_item
        else -> R.layout.empty_view_title
    }
}
