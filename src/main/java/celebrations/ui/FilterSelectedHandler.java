package celebrations.ui;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import model.FilterState;

public final class FilterSelectedHandler extends yq.l_2 implements xq.l_2 {
    public final CelebrationsViewModel $viewModel;

    public FilterSelectedHandler(CelebrationsViewModel viewModel) {
        super(1);
        $viewModel = viewModel;
    }

    /**
     * The filter is stored before the FilterState is built, so the new state carries it. The state
     * is then reset again just before loading. The values 1 and 8 are fixed, and a null filter
     * throws.
     */
    @Override
    public final Object O(Object obj) {
        String filter = (String) obj;
        yq.j_2.f(filter, "filter");
        CelebrationsViewModel viewModel = this.$viewModel;
        viewModel.getClass();
        MutableStateFlow selectedFilter = viewModel.selectedFilter;
        selectedFilter.setValue(filter);
        viewModel.resetState();
        FilterState filterState = new FilterState(viewModel.celebrationType, (String) selectedFilter.getValue(), 1, 8);
        viewModel.filterState.setValue(filterState);
        // Service awards are shown on the first tab, everything else on the second
        int tabIndex = !yq.j_2.a(viewModel.celebrationType, "Service Awards") ? 1 : 0;
        viewModel.resetState();
        viewModel.loadCelebrations(tabIndex);
        return lq.p_2.a;
    }
}
