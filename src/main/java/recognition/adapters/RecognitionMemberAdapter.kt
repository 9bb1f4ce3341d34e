package recognition.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The recognition flow's pager: one page per step, each step a fragment named by its class name.
 * The container keeps the list and calls notifyDataSetChanged when it appends the optional steps.
 */
class RecognitionMemberAdapter(
    private val fragment: Fragment,
    private val screenClassNames: ArrayList<String>
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = screenClassNames.size

    override fun createFragment(position: Int): Fragment =
        fragment.childFragmentManager.fragmentFactory.instantiate(
            fragment.requireContext().classLoader,
            screenClassNames[position]
        )

    /** Builds the pager for a container fragment (the Hilt fragment component provides it). */
    interface RecognitionMemberAdapterFactory {
        fun create(fragment: Fragment, screenClassNames: ArrayList<String>): RecognitionMemberAdapter
    }
}
