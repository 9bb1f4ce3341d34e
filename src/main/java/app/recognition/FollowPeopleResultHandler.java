/*
 * Reacts to each Outcome of a follow-people member load for a RecognitionUserListFragment. A
 * Loading outcome shows the loader; a Success appends the returned members to the fragment's lists
 * and notifies the adapter of only the inserted range; any other outcome hides the loader and
 * shows a request-failed snackbar. The fragment's memberItems, cachedItems and items lists are
 * shared state, and items receives only the tail of memberItems added by the current call.
 */
package app.recognition;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed.recognition.RecognitionUserSearchListItemData;
import app.osiris.OsirisUiUtils;
import app.ui.binding.RecognitionFragmentBinding;

import com.valbemex.client.components.widget.TestableProgressBar;
import com.valbemex.client.osiris.follow.dto.FollowPeopleMemberResult;
import com.valbemex.client.osiris.recognition.ui.RecognitionUserListFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;

import java.util.List;

public final class FollowPeopleResultHandler extends Lambda implements Function1 {
   public final RecognitionUserListFragment userListFragment;

   public FollowPeopleResultHandler(RecognitionUserListFragment fragment) {
      super(1);
      this.userListFragment = fragment;
   }

   @Override
   public final Object invoke(Object o) {
      Outcome result = (Outcome) o;
      boolean loading = result instanceof Loading;
      RecognitionUserListFragment fragment = this.userListFragment;
      View loader = null;
      // 0 is View.VISIBLE; the loader stays shown until a later non-loading outcome hides it.
      if (loading) {
         RecognitionFragmentBinding binding = fragment.binding;
         if (binding != null) {
            loader = (TestableProgressBar) binding.loader;
         }
         if (loader != null) {
            loader.setVisibility(0);
         }
      } else if (result instanceof Success) {
         Object data = ((Success) result).data;
         List list;
         // only a mutable list is accepted
         if (data instanceof List && (!(data instanceof KMappedMarker) || data instanceof KMutableList)) {
            list = (List) data;
         } else {
            list = null;
         }
         // An empty or non-list success adds nothing; the loader is hidden either way.
         if (list != null && !list.isEmpty()) {
            // memberStart marks where this result's entries begin in memberItems, so earlier pages
            // are not appended to items a second time.
            int memberStart = fragment.memberItems.size();
            for (FollowPeopleMemberResult followResult : (List<FollowPeopleMemberResult>) list) {
               // cachedItems and memberItems each get their own item built from the same member.
               fragment.cachedItems.add(new RecognitionUserSearchListItemData(followResult.getMember(), 2));
               fragment.memberItems.add(new RecognitionUserSearchListItemData(followResult.getMember(), 2));
            }
            // Only the members added by this result are appended.
            int insertStart = fragment.items.size();
            fragment.items.addAll(fragment.memberItems.subList(memberStart, fragment.memberItems.size()));
            RecyclerView.Adapter adapter = fragment.getRecognitionUserListAdapter();
            // Insertion starts at the previous end of the list.
            int insertedCount = fragment.items.size() - insertStart;
            // For example, items of size 10 receiving 5 new members notifies positions 10 to 14,
            // leaving existing rows untouched.
            adapter.notifyItemRangeInserted(insertStart, insertedCount);
         }
         RecognitionFragmentBinding binding = fragment.binding;
         if (binding != null) {
            loader = (TestableProgressBar) binding.loader;
         }
         if (loader != null) {
            loader.setVisibility(8);
         }
      } else {
         RecognitionFragmentBinding binding = fragment.binding;
         if (binding != null) {
            loader = (TestableProgressBar) binding.loader;
         }
         if (loader != null) {
            loader.setVisibility(8);
         }
         View root = fragment.getView();
         // The snackbar needs the fragment's root view, so it is skipped when the view no longer
         // exists; the loader is hidden either way.
         if (root != null) {
            OsirisUiUtils.makeSnackbar(root, com.valbemex.client.R.string.RECOGNITION_ERROR_MESSAGE_REQUEST_FAILED, null, 0,
                  com.valbemex.client.R.drawable.ic_warning, 0, 0, 0, null, null, null, null, null, 0, 524222);
         }
      }
      return Unit.INSTANCE;
   }
}
