package celebrations.ui;

import com.valbemex.client.osiris.celebrations.viewmodel.CelebrationsViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import celebrations.CelebrationsSpecification;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterSelectedHandler extends Lambda implements xq.l_2 {
    public final CelebrationsViewModel $viewModel;

    public FilterSelectedHandler(CelebrationsViewModel viewModel) {
        super(1);
        $viewModel = viewModel;
    }

    /**
     * The specification carries the filter as its visibility (page 1, 8 items), and the filter
     * becomes the view model's search query for the selected tab. The values 1 and 8 are fixed, and
     * a null filter throws.
     */
    @Override
    public final Object O(Object obj) {
        String filter = (String) obj;
        Intrinsics.checkNotNullParameter(filter, "filter");
        CelebrationsViewModel viewModel = this.$viewModel;
        viewModel.getClass();
        CelebrationsSpecification filterState = CelebrationsSpecification.of(viewModel.getCurrentCelebrationType(), filter, 1, 8);
        viewModel.getSpecification().setValue(filterState);
        // Service awards are shown on the first tab, everything else on the second
        int tabIndex = !Intrinsics.areEqual(viewModel.getCurrentCelebrationType(), "Service Awards") ? 1 : 0;
        // The filter becomes the search query; the tab's list is reset and loads again from its first page.
        viewModel.selectCelebrationType(tabIndex, filter);
        return kotlin.Unit.INSTANCE;
    }
}
