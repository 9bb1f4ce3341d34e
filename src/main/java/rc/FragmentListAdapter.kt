package rc

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A pager of one page per screen, each screen a fragment named by its class name and given the
 * member's pk as its "userPK" argument.
 */
class FragmentListAdapter(
    private val fragment: Fragment,
    private val screenClassNames: ArrayList<String>,
    private val userPk: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = screenClassNames.size

    override fun createFragment(position: Int): Fragment =
        fragment.childFragmentManager.fragmentFactory.instantiate(
            fragment.requireContext().classLoader,
            screenClassNames[position]
        ).apply {
            arguments = bundleOf("userPK" to userPk)
        }

    /** Builds the pager for a fragment (the Hilt fragment component provides it). */
    interface FragmentListAdapterFactory {
        fun create(fragment: Fragment, screenClassNames: ArrayList<String>, userPk: String?): FragmentListAdapter
    }
}
