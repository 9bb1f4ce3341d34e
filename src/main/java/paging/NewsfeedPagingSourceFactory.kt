package paging

import androidx.paging.PagingSource
import app.newsfeed2.NewsfeedSpecification
import app.profile2.HighlightsSource
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData
import com.valbemex.client.osiris.newsfeed.viewmodel.OsirisNewsfeedViewModel

/** The highlights pager's source factory: a HighlightsSource over the view model's repository for the specification. */
class NewsfeedPagingSourceFactory(
        private val viewModel: OsirisNewsfeedViewModel,
        private val specification: NewsfeedSpecification) : () -> PagingSource<String, NewsfeedEventUiData> {

    override fun invoke(): PagingSource<String, NewsfeedEventUiData> = HighlightsSource(viewModel.repository, specification)
}
