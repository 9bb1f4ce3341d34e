/*
 * Binds one page of recognition search results. The constructor checks that the four required
 * child views exist, builds a SearchResultsPageBinding and attaches a NewsfeedAdapter to the
 * result list through GlobalSearchExtensionKt.setupSearchResults. Each bind sets the page title
 * from the total, restarts up to two coroutine jobs tied to the fragment's view lifecycle owner,
 * and hides the title, list, progress, empty and error views. The two Job fields are the only
 * state kept between binds, and each new launch first cancels the job of the same kind from an
 * earlier bind.
 */
package app.feed.adapters;

import android.content.res.Resources;
import android.view.View;

import androidx.compose.material3.w5_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingViewHolder;
import adapter.Diffable;

import app.newsfeed5.NewsfeedEventListener;
import app.newsfeed5.SearchResultsRecognition;
import app.osiris.OsirisUiUtils;
import app.recycler2.GlobalSearchExtensionKt;
import app.ui.binding.EmptyResultBinding;
import app.ui.binding.ErrorMessageBinding;
import app.ui.binding.SearchResultStateBinding;
import app.ui.binding.SearchResultsPageBinding;

import com.valbemex.client.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import androidx.paging.PagingData;

public final class RecognitionResultsViewHolder extends BindingViewHolder {
    public final View rootView;
    public final Fragment fragment;
    public final SearchResultsPageBinding binding;
    /**
     * Created in the constructor from the given listener and handed to setupSearchResults for the
     * result list; the field is final, so it is never replaced.
     */
    public final NewsfeedAdapter clickListener;
    /**
     * Job of the RecognitionResultsLifecycleCollector started by the latest bind; it is null until
     * the first bind.
     */
    private Job loadStateJob;
    /**
     * Job of the RecognitionResultsActionLauncher started by the last bind whose recognitions were
     * non-null; a bind with null recognitions leaves it as it was.
     */
    private Job submitJob;

    public RecognitionResultsViewHolder(View rootView, Fragment fragment, NewsfeedEventListener updateNewsfeedClickListener) {
        super(rootView);
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(updateNewsfeedClickListener, "updateNewsfeedClickListener");
        this.rootView = rootView;
        this.fragment = fragment;
        // id is set to each view's resource id just before that view is checked, so a failed check
        // leaves id naming the first missing view. For example, if the list is found but the title
        // is not, id ends as R.id.page_title.
        int id = R.id.page_content_container;
        RecyclerView pageContentContainer = (RecyclerView) androidx.lifecycle.o_2.l(rootView, R.id.page_content_container);
        if (pageContentContainer != null) {
            id = R.id.page_title;
            MaterialTextView pageTitle = (MaterialTextView) androidx.lifecycle.o_2.l(rootView, R.id.page_title);
            if (pageTitle != null) {
                id = R.id.search_view_progress_indicator;
                CircularProgressIndicator progressIndicator = (CircularProgressIndicator) androidx.lifecycle.o_2.l(rootView,
                        R.id.search_view_progress_indicator);
                if (progressIndicator != null) {
                    id = R.id.state;
                    View stateView = androidx.lifecycle.o_2.l(rootView, R.id.state);
                    if (stateView != null) {
                        // rootView must be a ConstraintLayout here or the cast throws; the state
                        // view is bound separately through SearchResultStateBinding.bind.
                        this.binding = new SearchResultsPageBinding((ConstraintLayout) rootView, pageContentContainer, pageTitle, progressIndicator, SearchResultStateBinding.bind(stateView));
                        this.clickListener = new NewsfeedAdapter(updateNewsfeedClickListener);
                        GlobalSearchExtensionKt.setupSearchResults(pageContentContainer, this.clickListener, fragment);
                        return;
                    }
                }
            }
        }
        // Reached when any of the four checks finds null; the message joins the prefix with the
        // resource name of id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void bind(Object data) {
        // data must be a SearchResultsRecognition; any other type fails this cast before anything
        // changes.
        SearchResultsRecognition result = (SearchResultsRecognition) data;
        Resources resources = this.rootView.getResources();
        SearchResultsPageBinding $this$apply = this.binding;
        // With no Resources the title text is left as it was, and the rest of bind still runs.
        if (resources != null) {
            String strCategoryName = resources.getString(R.string.global_search_tab_recognitions);
            Intrinsics.checkNotNullExpressionValue(strCategoryName, "it.getString(R.string.gl\u2026_search_tab_recognitions)");
            // The tab label and the total both go into the count format string; for example, a
            // total of 12 is passed as the Integer 12 next to the label.
            String string = resources.getString(R.string.global_search_tab_with_count, strCategoryName, Integer.valueOf(result.total));
            Intrinsics.checkNotNullExpressionValue(string, "it.getString(R.string.gl\u2026recognitions, data.total)");
            $this$apply.pageTitle.setText(string);
        }
        Lifecycle.State state = Lifecycle.State.STARTED;
        Fragment fragment = this.fragment;
        PagingData<Diffable> items = result.recognitions;
        // Without recognitions no new launcher job is started, and submitJob from an earlier bind
        // is neither cancelled nor replaced.
        if (items != null) {
            LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
            // Cancelling before relaunching leaves at most one uncancelled launcher job per
            // holder. The lambda captures fragment, the STARTED state, this holder and the current
            // items.
            if (submitJob != null) {
                submitJob.cancel((java.util.concurrent.CancellationException) null);
            }
            submitJob = rt.f_2.b(w5_2.u(viewLifecycleOwner), null, 0, (scope, continuation) -> RecognitionResultsActionLauncherKt.RecognitionResultsActionLauncher(fragment, state, this, items, (kotlin.coroutines.Continuation) continuation), 3);
        }
        // All six views below are hidden, including the title just set, so none of them is visible
        // after bind returns until other code shows them.
        MaterialTextView pageTitle = $this$apply.pageTitle;
        Intrinsics.checkNotNullExpressionValue(pageTitle, "binding.pageTitle");
        OsirisUiUtils.hide(pageTitle);
        RecyclerView pageContentContainer = $this$apply.pageContentContainer;
        Intrinsics.checkNotNullExpressionValue(pageContentContainer, "binding.pageContentContainer");
        OsirisUiUtils.hide(pageContentContainer);
        SearchResultStateBinding stateBinding = $this$apply.state;
        ConstraintLayout noResultLayout = ((EmptyResultBinding) stateBinding.searchViewNoResultLayout).container;
        Intrinsics.checkNotNullExpressionValue(noResultLayout, "binding.state.noResultLayout.notFoundScreen");
        OsirisUiUtils.hide(noResultLayout);
        CircularProgressIndicator topStateIndicator = $this$apply.searchViewProgressIndicator;
        Intrinsics.checkNotNullExpressionValue(topStateIndicator, "binding.searchViewProgressIndicator");
        OsirisUiUtils.hide(topStateIndicator);
        CircularProgressIndicator middleStateIndicator = (CircularProgressIndicator) stateBinding.searchViewProgressIndicatorMiddle;
        Intrinsics.checkNotNullExpressionValue(middleStateIndicator, "binding.state.searchViewProgressIndicatorMiddle");
        OsirisUiUtils.hide(middleStateIndicator);
        ConstraintLayout errorMessageLayout = ((ErrorMessageBinding) stateBinding.searchViewErrorLayout).outerLayout;
        Intrinsics.checkNotNullExpressionValue(errorMessageLayout, "binding.state.errorLayout.errorScreen");
        OsirisUiUtils.hide(errorMessageLayout);
        LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "viewLifecycleOwner");
        // This second collection is launched on every bind, whether or not items were present, in
        // place of the previous bind's one. It uses the same STARTED threshold.
        if (loadStateJob != null) {
            loadStateJob.cancel((java.util.concurrent.CancellationException) null);
        }
        // The lambda passes fragment, the shared STARTED state and this holder to
        // RecognitionResultsLifecycleCollector, but no items.
        loadStateJob = rt.f_2.b(w5_2.u(viewLifecycleOwner2), null, 0, (scope, continuation) -> RecognitionResultsLifecycleCollectorKt.RecognitionResultsLifecycleCollector(fragment, state, this, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
