/*
 * Shows a member list in a RecyclerView and reports every change to it as a fragment result.
 * onCreate reads the title, editable and share-with flags from the navigation arguments. Whenever
 * the activity-scoped MembersViewModel emits members, the observer copies them into members, shows
 * them in the adapter and publishes the result. The popup's remove-all action and removeMember
 * edit members locally, publish the result, refresh the adapter and push the list back to the view
 * model. The view model then emits again, so the observer re-runs with the same list.
 */
package com.valbemex.client.osiris.memberlist.ui

import androidx.lifecycle.o_2
import adapter.AnnouncementListAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.memberlist.MemberListFragmentArgs
import app.memberlist.MemberSelectHandler
import app.osiris.OsirisUiUtils
import app.reactions.jobs.MembersViewModel
import app.ui.binding.RecyclerCardBinding
import com.valbemex.client.osiris.memberlist.dto.MemberListData
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember
import options.AdapterOptions
import androidx.appcompat.view.ContextThemeWrapper

class OsirisMemberListFragment : Fragment() {
    companion object {
        /** The compiled class's stability marker, read by the member tap handler. */
        const val STABILITY = 0
    }

    /**
     * Scoped to the activity, so other fragments of that activity share this view model and see
     * setMembers.
     */
    private val viewModel: MembersViewModel by activityViewModels()
    /**
     * Assigned only in onViewCreated, so removeMember or the remove-all action before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var memberListAdapter: AnnouncementListAdapter
    private val memberListInfoLazy: NavArgsLazy<MemberListFragmentArgs> =
        navArgs()
    /**
     * Working copy of the list. The adapter, view model and result get snapshots from toList,
     * never this mutable instance.
     */
    var members : MutableList<OsirisMember> = mutableListOf()
    @JvmField
    var isEditable = false
    private var shareWithOthers = false
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: RecyclerCardBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isEditable = memberListInfoLazy.value.memberListInfo.editable
        shareWithOthers = memberListInfoLazy.value.memberListInfo.isShareWith

        // Only editable lists get the remove-all menu.
        setHasOptionsMenu(isEditable)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(com.valbemex.client.R.menu.osiris_recognition_recipient_remove_all_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val recyclerViewRecognition =
            inflater.inflate(com.valbemex.client.R.layout.fragment_osiris_member_list, container, false) as RecyclerView
        binding = RecyclerCardBinding.bind(recyclerViewRecognition)
        return recyclerViewRecognition
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.valbemex.client.R.id.recognition_remove_all_recipient) {

            // the menu item's view, used as the popup's anchor
            val anchorView: View = requireActivity().findViewById(com.valbemex.client.R.id.recognition_remove_all_recipient)

            // Dims the root while the popup is open. The dismiss listener below turns it off.
            OsirisUiUtils.setDimRootVisible(osirisFragment = this, isVisible = true)

            // styling of popup view
            val contextWrapper = ContextThemeWrapper(requireContext(), com.valbemex.client.R.style.deleteCommentStyle)
            PopupMenu(contextWrapper, anchorView, Gravity.END).apply {

                // binding the R.menu. with this current PopUpMenu
                inflate(com.valbemex.client.R.menu.recipient_remove_all)

                show()
                setOnMenuItemClickListener { menuItem ->
                    when (menuItem.itemId) {
                        // remove all member list
                        com.valbemex.client.R.id.remove_all_members_action -> {
                            // Clears the list, publishes the empty result and then updates the
                            // view model. The view model's emission re-runs the observer, which
                            // publishes an empty result again.
                            members.clear()
                            sendMemberListResult()
                            memberListAdapter.submitList(members.toList())
                            viewModel.setMembers(members.toList())
                            true
                        }
                        else -> false
                    }
                }

                setOnDismissListener {
                    OsirisUiUtils.setDimRootVisible(osirisFragment = this@OsirisMemberListFragment, isVisible = false)
                }

            }
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()

        OsirisUiUtils.updateAppBar(this@OsirisMemberListFragment) {
            title = memberListInfoLazy.value.memberListInfo.title
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        memberListAdapter = AnnouncementListAdapter(o_2(), AdapterOptions())

        binding?.recyclerView?.let {
            val recyclerView = it
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = memberListAdapter
        }

        val members = viewModel.members

        members.observe(viewLifecycleOwner) {
            // In editable mode each member object gets isEditable set in place, so the objects
            // held by the view model's list change too.
            if (isEditable) {
                this.members.clear()

                for (member in it) {
                    this.members.add(member.also { member -> member.isEditable = true })
                }
            } else {
                // Replaces the reference rather than refilling it, so no member object is modified
                // here.
                this.members = it.toMutableList()
            }
            memberListAdapter.submitList(this.members.toList())
            sendMemberListResult()
        }

        // Adapter events go to r0 of a MemberSelectHandler built around this fragment.
        memberListAdapter.eventHandler = MemberSelectHandler(
            this
        )::r0
    }

    fun removeMember (member: OsirisMember) {
        // indexOf compares with equals. If the member is absent, the index is -1 and removeAt
        // throws IndexOutOfBoundsException, so the caller must pass a member in the list.
        val index = members.indexOf(member)
        members.removeAt(index)
        sendMemberListResult()
        memberListAdapter.submitList(members.toList())
        viewModel.setMembers(members.toList())
    }

    fun sendMemberListResult () {
        // Sends a snapshot of members wrapped in MemberListData, plus the share-with flag, under
        // memberListRequestKey. A later call replaces any result not yet delivered, so the
        // listener only sees the latest list.
        setFragmentResult("memberListRequestKey", bundleOf("memberListKey" to MemberListData(members.toList()), "isShareWithOthers" to shareWithOthers))
    }
}
