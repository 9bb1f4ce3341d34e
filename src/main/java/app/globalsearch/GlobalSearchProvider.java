/*
 * Acts as a zero-argument Kotlin function. Each call builds a new GlobalSearchResultsDataSource
 * from the view model's repository, the captured search input and the total-count listener. The
 * three captured values are fixed at construction, so every data source it creates shares them,
 * while the repository is fetched from the view model anew on each call.
 */
package app.globalsearch;

import com.valbemex.client.graphql.type.GlobalSearchInput;
import com.valbemex.client.osiris.globalsearch.viewmodel.GlobalSearchViewModel;

import kotlin.Unit;

import app.newsfeed5.TotalCount;

import kotlin.jvm.internal.Lambda;

import app.search.api.GlobalSearchResultsDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GlobalSearchProvider extends Lambda implements Function0 {
    public final GlobalSearchInput $globalSearchInput;
    public final Function1<TotalCount, Unit> $totalCountListener;
    public final GlobalSearchViewModel $viewModel;

    public GlobalSearchProvider(GlobalSearchViewModel globalSearchViewModel, GlobalSearchInput globalSearchInput, Function1<? super TotalCount, Unit> totalCountListener) {
        // The argument 0 gives the Kotlin lambda an arity of zero, matching Function0.
        super(0);
        this.$viewModel = globalSearchViewModel;
        this.$globalSearchInput = globalSearchInput;
        this.$totalCountListener = (Function1<TotalCount, Unit>) totalCountListener;
    }

    // Creates a new data source for the captured search input
    @Override
    public final Object invoke() {
        return new GlobalSearchResultsDataSource(this.$viewModel.getRepository(), this.$globalSearchInput, this.$totalCountListener);
    }
}
