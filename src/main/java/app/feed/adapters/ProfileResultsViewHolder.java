/*
 * Builds and binds the profiles tab of global search. The constructor finds four required child
 * views, wraps them in a ProfilePageBinding and attaches one ProfileResultsAdapter to the list.
 * Every bind sets the title from the result total and, when profiles are present, restarts the
 * coroutine that receives them. It then hides all state views and restarts the load-state
 * coroutine; both run under the fragment's view lifecycle owner, whose getter throws while the
 * fragment has no view. ProfileResultsBindJob reads binding and profileAdapter from this holder.
 */
package app.feed.adapters;

import android.content.res.Resources;
import android.view.View;

import androidx.compose.material3.w5_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.valbemex.client.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import adapter.BindingViewHolder;
import androidx.paging.PagingData;
import adapter.Diffable;
import app.newsfeed5.SearchResultsProfile;
import app.osiris.OsirisUiUtils;
import app.recycler2.GlobalSearchExtensionKt;
import app.ui.binding.EmptyResultBinding;
import app.ui.binding.ErrorMessageBinding;
import app.ui.binding.ProfilePageBinding;
import app.ui.binding.SearchResultStateBinding;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * ProfileResultsViewHolder represents the profile tab of the global search.
 *
 * <p>Bind that takes the [SearchResultsProfile] data, render each profile on
 * separate line, and displays error/no results UI accordingly.
 *
 * @constructor Creates an instance of [ProfileResultsViewHolder]
 *
 * @param fragment owner of this view holder
 */
public final class ProfileResultsViewHolder extends BindingViewHolder {
   public final View rootView;
   public final Fragment fragment;
   public final ProfilePageBinding binding;
   /**
    * Kept for the holder's life; ProfileResultsBindJob reads its item count for each load state it
    * receives.
    */
   public final ProfileResultsAdapter profileAdapter;
   /**
    * Null until the first bind; holds the latest load-state coroutine so the next bind can cancel
    * it.
    */
   private Job loadStateJob;
   /**
    * Replaced only when a bind carries non-null profiles; a bind with null profiles leaves the
    * previous one running.
    */
   private Job submitJob;

   public ProfileResultsViewHolder(final View view, final Fragment fragment) {
      super(view);
      Intrinsics.checkNotNullParameter(fragment, "fragment");

      this.rootView = view;
      this.fragment = fragment;
      // each required child is looked up in turn; the id of the first missing one is reported
      int missingId = R.id.page_content_container;
      final RecyclerView pageContentContainer = (RecyclerView) o_2.l(view, R.id.page_content_container);
      if (pageContentContainer != null) {
         missingId = R.id.page_title;
         final MaterialTextView pageTitle = (MaterialTextView) o_2.l(view, R.id.page_title);
         if (pageTitle != null) {
            missingId = R.id.search_view_progress_indicator;
            final CircularProgressIndicator searchViewProgressIndicator =
                    (CircularProgressIndicator) o_2.l(view, R.id.search_view_progress_indicator);
            if (searchViewProgressIndicator != null) {
               missingId = R.id.state;
               final View stateView = o_2.l(view, R.id.state);
               if (stateView != null) {
                  final SearchResultStateBinding state = SearchResultStateBinding.bind(stateView);
                  // The cast requires the layout root to be a ConstraintLayout; any other root
                  // fails with ClassCastException.
                  binding = new ProfilePageBinding((ConstraintLayout) view, pageContentContainer, pageTitle,
                          searchViewProgressIndicator, state);
                  profileAdapter = new ProfileResultsAdapter();
                  // Called once per holder, so every later bind reuses this adapter on the same
                  // list.
                  GlobalSearchExtensionKt.setupSearchResults(pageContentContainer, profileAdapter, fragment);
                  return;
               }
            }
         }
      }
      // missingId names the first lookup that returned null. For example, a layout with the list
      // and title but without search_view_progress_indicator reports
      // search_view_progress_indicator.
      final String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void bind(final Object data) {
      // LayoutIdResolver maps only SearchResultsProfile to this holder's layout; other data fails
      // this cast.
      final SearchResultsProfile searchResultsProfile = (SearchResultsProfile) data;
      final Resources resources = rootView.getResources();
      if (resources != null) {
         final String string = resources.getString(R.string.global_search_tab_profiles);
         Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.global_search_tab_profiles)");
         // Uses the same format string as the celebrations page, fed the profiles tab label and
         // then the total.
         final String string2 = resources.getString(R.string.global_search_tab_with_count, string, searchResultsProfile.total);
         Intrinsics.checkNotNullExpressionValue(string2, "it.getString(R.string.gl…nt, profiles, data.total)");
         binding.pageTitle.setText(string2);
      }

      final Lifecycle.State started = Lifecycle.State.STARTED;
      final Fragment fragment = this.fragment;

      final PagingData<Diffable> profiles = searchResultsProfile.profiles;
      if (profiles != null) {
         final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
         // Cancelling the earlier submit coroutine first keeps a single one per holder, so an
         // older profiles page is not still being received after a rebind with a new one.
         if (submitJob != null) {
            submitJob.cancel((java.util.concurrent.CancellationException) null);
         }
         // ProfileResultsActionLauncher gets the fragment, the STARTED state, this holder and the
         // new paging data.
         submitJob = CoroutineLauncher.launch(w5_2.u(viewLifecycleOwner), null, 0, new ProfileResultsActionLauncher(fragment, started, null, this, profiles), 3);
      }

      // All five state views start hidden on each bind, so nothing shown for the previous result
      // stays on screen.
      final ProfilePageBinding binding = this.binding;
      final MaterialTextView pageTitle = binding.pageTitle;
      Intrinsics.checkNotNullExpressionValue(pageTitle, "binding.pageTitle");
      OsirisUiUtils.hide(pageTitle);
      final RecyclerView pageContentContainer = binding.pageContentContainer;
      Intrinsics.checkNotNullExpressionValue(pageContentContainer, "binding.pageContentContainer");
      OsirisUiUtils.hide(pageContentContainer);
      final SearchResultStateBinding state = binding.state;
      final ConstraintLayout notFoundScreen = ((EmptyResultBinding) state.searchViewNoResultLayout).container;
      Intrinsics.checkNotNullExpressionValue(notFoundScreen, "binding.state.noResultLayout.notFoundScreen");
      OsirisUiUtils.hide(notFoundScreen);
      final CircularProgressIndicator searchViewProgressIndicator = binding.searchViewProgressIndicator;
      Intrinsics.checkNotNullExpressionValue(searchViewProgressIndicator, "binding.searchViewProgressIndicator");
      OsirisUiUtils.hide(searchViewProgressIndicator);
      final CircularProgressIndicator searchViewProgressIndicatorMiddle = (CircularProgressIndicator) state.searchViewProgressIndicatorMiddle;
      Intrinsics.checkNotNullExpressionValue(searchViewProgressIndicatorMiddle, "binding.state.searchViewProgressIndicatorMiddle");
      OsirisUiUtils.hide(searchViewProgressIndicatorMiddle);
      ConstraintLayout errorScreen = ((ErrorMessageBinding) state.searchViewErrorLayout).outerLayout;
      Intrinsics.checkNotNullExpressionValue(errorScreen, "binding.state.errorLayout.errorScreen");
      OsirisUiUtils.hide(errorScreen);

      final LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
      // Launched on every bind, even when profiles is null, in place of the previous bind's one.
      if (loadStateJob != null) {
         loadStateJob.cancel((java.util.concurrent.CancellationException) null);
      }
      // Unlike the submit coroutine, this one gets no paging data, only the fragment, the STARTED
      // state and this holder.
      loadStateJob = CoroutineLauncher.launch(w5_2.u(viewLifecycleOwner2), null, 0, new ProfileResultsLifecycleCollector(fragment, started, null, this), 3);
   }
}
