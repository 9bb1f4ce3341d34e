/*
 * Drives a mention-suggestion view from a user-search view model. search publishes a
 * SearchSpecification to the model's searchSpecs, and the observer registered in the constructor
 * maps each Outcome from filteredUsers onto the view's loading, result and error states. The
 * observer is tied to the lifecycle owner passed in, so its updates follow that owner's lifecycle.
 */
package app.newsfeed3;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.core.GenericFailure;
import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.member.MemberListDto;
import search.SearchSpecification;
import app.ui.binding.ProgressListBinding;

import com.valbemex.client.osiris.common.usersearch.viewmodel.UserSearchViewModel;
import com.valbemex.client.osiris.newsfeed.dto.OsirisMember;
import com.valbemex.client.osiris.uicomponents.CommentMentionsView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

/**
 * Comment mentions controller.
 */
public final class CommentMentionsController {
    public final UserSearchViewModel viewModel;
    public final CommentMentionsView mentionsView;

    public CommentMentionsController(UserSearchViewModel viewModel, LifecycleOwner lifecycleOwner,
            CommentMentionsView mentionsView) {
        this.viewModel = viewModel;
        this.mentionsView = mentionsView;

        viewModel.filteredUsers.observe(lifecycleOwner, new Observer() {
            @Override
            public final void onChanged(Object value) {
                Outcome result = (Outcome) value;

                if (result instanceof Loading) {
                    // Show Spinner
                    mentionsView.showResults(true);
                } else if (result instanceof Success) {
                    // Hide Spinner
                    mentionsView.showResults(false);

                    List<OsirisMember> users =
                            ((MemberListDto) ((Success) result).data).getMembers();

                    // A non-empty list hides the message and shows the recycler. An empty list
                    // calls showError(false) without submitting anything, so the adapter keeps
                    // whatever items it held before.
                    if (users.size() > 0) {
                        ProgressListBinding binding = mentionsView.binding;
                        binding.messageView.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        ArrayList<Unit> highlighted = new ArrayList<>(users.size());
                        Iterator<OsirisMember> iterator = users.iterator();
                        // Each member receives the view's current query as its highlighting text
                        // before submitItems runs, so the adapter gets members that already carry
                        // the query.
                        while (iterator.hasNext()) {
                            iterator.next().setHighlightingText(mentionsView.currentQuery);
                            highlighted.add(Unit.INSTANCE);
                        }
                        mentionsView.adapter.submitItems(users);
                    } else {
                        mentionsView.showError(false);
                    }
                } else if (result instanceof GenericFailure) {
                    // Show Error
                    mentionsView.showResults(false);
                    // On failure the results area is hidden and then the error state is shown; an
                    // Outcome that is not Loading, Success or GenericFailure leaves the view
                    // unchanged.
                    mentionsView.showError(true);
                }
            }
        });
    }

    public final void search(String str, ArrayList<String> arrayList) {
        // The query string and the list are passed through unchanged, and the remaining arguments
        // are the same for every mentions search.
        SearchSpecification spec = new SearchSpecification(str, "members", 50, arrayList, 2);
        viewModel.searchSpecs.setValue(spec);
    }
}
