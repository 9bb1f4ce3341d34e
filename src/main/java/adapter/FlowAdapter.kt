package adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * A profile's tab pager: one page per fragment class name, each created with the profile's user
 * key as its "userPK" argument (as UserNewsFeedFragmentArgs reads it).
 */
class FlowAdapter(
    private val fragment: Fragment,
    private val screenClassNames: ArrayList<String>,
    private val userPk: String?
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = screenClassNames.size

    override fun createFragment(position: Int): Fragment =
        fragment.childFragmentManager.fragmentFactory.instantiate(
            fragment.requireContext().classLoader,
            screenClassNames[position]
        ).apply { arguments = bundleOf("userPK" to userPk) }

    /** Builds the pager for a profile fragment (the Hilt fragment component provides it). */
    interface Factory {
        fun create(fragment: Fragment, screenClassNames: ArrayList<String>, userPk: String?): FlowAdapter
    }
}
