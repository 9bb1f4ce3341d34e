/*
 * Builds and binds the celebrations page of global search. The constructor finds four required
 * child views and wraps them in a CelebrationPageBinding. It then attaches one CelebrationAdapter,
 * built around the click listener, to the page's list, and fails fast if a view is absent. Each
 * bind sets the title from the result total and, only when the paged celebrations are present,
 * restarts the coroutine that receives them. It then hides every title, list, empty, error and
 * progress view and restarts a second coroutine that is given this holder. Both coroutines run
 * under the fragment's view lifecycle owner, whose getter throws while the fragment has no view,
 * so bind must only run while that view exists.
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
import adapter.Diffable;
import androidx.paging.PagingData;
import app.newsfeed5.NewsfeedEventListener;
import app.newsfeed5.SearchResultsCelebration;
import app.osiris.OsirisUiUtils;
import app.recycler2.GlobalSearchExtensionKt;
import app.ui.binding.CelebrationPageBinding;
import app.ui.binding.EmptyResultBinding;
import app.ui.binding.ErrorMessageBinding;
import app.ui.binding.SearchResultStateBinding;
import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

/**
 * CelebrationResultsViewHolder represents the celebration page of the global search.
 *
 * <p>Bind that takes the [SearchResultsCelebration] data, renders each celebration on a separate line,
 * and displays error/no results UI accordingly.
 *
 * @constructor Creates an instance of [CelebrationResultsViewHolder]
 *
 * @param fragment owner of this view holder
 */
public final class CelebrationResultsViewHolder extends BindingViewHolder {
   /**
    * Root view the holder was created with; bind reads its Resources to build the title.
    */
   public final View rootView;
   public final Fragment fragment;
   /**
    * Set once in the constructor and reused by every bind for all view access.
    */
   public final CelebrationPageBinding binding;
   /**
    * One adapter for the holder's whole life; it is attached to the list in the constructor, so
    * later binds never replace it.
    */
   public final CelebrationAdapter celebrationAdapter;
   /**
    * Load-state coroutine of the latest bind, null before the first one; kept so the next bind can
    * cancel it.
    */
   private Job loadStateJob;
   /**
    * Coroutine for the latest non-null celebrations page; a later bind with null celebrations
    * leaves it running, since only a non-null page cancels and replaces it.
    */
   private Job submitJob;

   public CelebrationResultsViewHolder(
           final View view,
           final Fragment fragment,
           final NewsfeedEventListener updateNewsfeedClickListener
   ) {
      super(view);
      Intrinsics.checkNotNullParameter(fragment, "fragment");
      Intrinsics.checkNotNullParameter(updateNewsfeedClickListener, "updateNewsfeedClickListener");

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
                  // The root view is cast to ConstraintLayout here, so a layout whose root is
                  // another type fails with ClassCastException even when all four children exist.
                  binding = new CelebrationPageBinding((ConstraintLayout) view, pageContentContainer, pageTitle,
                          searchViewProgressIndicator, state);
                  celebrationAdapter = new CelebrationAdapter(updateNewsfeedClickListener);
                  // Runs once per holder; the list keeps this adapter across every later bind.
                  GlobalSearchExtensionKt.setupSearchResults(pageContentContainer, celebrationAdapter, fragment);
                  return;
               }
            }
         }
      }
      // Reached only when a lookup returned null; missingId still holds the id being searched at
      // that moment. For example, with the list present but the title absent it is page_title, not
      // page_content_container.
      final String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void bind(final Object data) {
      // LayoutIdResolver maps only SearchResultsCelebration to this holder's layout, so any other
      // data reaching here fails this cast.
      final SearchResultsCelebration searchResultsCelebration = (SearchResultsCelebration) data;
      final Resources resources = rootView.getResources();
      if (resources != null) {
         final String string = resources.getString(R.string.global_search_tab_celebrations);
         Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.gl…_search_tab_celebrations)");
         // The tab label goes in as the first format argument and the total as the second; the
         // profiles page uses the same format string with its own label.
         final String string2 = resources.getString(R.string.global_search_tab_with_count, string, searchResultsCelebration.total);
         Intrinsics.checkNotNullExpressionValue(string2, "it.getString(R.string.gl…celebrations, data.total)");
         binding.pageTitle.setText(string2);
      }

      final Lifecycle.State started = Lifecycle.State.STARTED;
      final Fragment fragment = this.fragment;

      final PagingData<Diffable> celebrations = searchResultsCelebration.celebrations;
      if (celebrations != null) {
         final LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
         Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
         // Cancelling first keeps one submit coroutine per holder, so a rebind with new results
         // does not leave the old page's coroutine running beside the new one.
         if (submitJob != null) {
            submitJob.cancel((java.util.concurrent.CancellationException) null);
         }
         submitJob = CoroutineLauncher.launch(w5_2.u(viewLifecycleOwner), null, 0, (scope, continuation) -> CelebrationResultsActionLauncherKt.CelebrationResultsActionLauncher(fragment, started, this, celebrations, (kotlin.coroutines.Continuation) continuation), 3);
      }

      // Each bind starts with all five of these views hidden, so nothing shown for the previous
      // result stays on screen.
      final CelebrationPageBinding binding = this.binding;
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
      final ConstraintLayout errorScreen = ((ErrorMessageBinding) state.searchViewErrorLayout).outerLayout;
      Intrinsics.checkNotNullExpressionValue(errorScreen, "binding.state.errorLayout.errorScreen");
      OsirisUiUtils.hide(errorScreen);

      // This collector is launched on every bind, even when celebrations is null, in place of the
      // previous bind's one.
      final LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
      Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
      // Cancelled before the relaunch so only the newest bind's collector is kept.
      if (loadStateJob != null) {
         loadStateJob.cancel((java.util.concurrent.CancellationException) null);
      }
      loadStateJob = CoroutineLauncher.launch(w5_2.u(viewLifecycleOwner2), null, 0, (scope, continuation) -> CelebrationResultsLifecycleCollectorKt.CelebrationResultsLifecycleCollector(fragment, started, this, (kotlin.coroutines.Continuation) continuation), 3);
   }
}
