package adapters

import adapter.AnnouncementListAdapter
import adapter.ItemTypeResolver
import adapter.ViewHolderFactory

/**
 * The list adapter of the notification lists and their options dialog: the app's list adapter,
 * taking any list of rows (the lists hand it their message rows and option rows as they are).
 */
open class ItemAdapter(factory: ViewHolderFactory, resolver: ItemTypeResolver<*>) :
    AnnouncementListAdapter(factory, resolver) {
    override fun submitList(list: List<Any>?) = super.submitList(list)
}
