package com.valbemex.client.osiris.newsfeed.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.Outcome;
import app.core.Success;
import app.newsfeed2.NewsfeedConfigurationSpecification;
import app.newsfeed2.NewsfeedRepository;
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedConfigurationResponse;
import com.valbemex.client.osiris.newsfeed.dto.NewsFeedFilterData;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OsirisNewsfeedViewModelTest {

    /** A repository whose configuration call answers with the given reply; nothing else is asked. */
    private static NewsfeedRepository answeringConfiguration(NewsFeedConfigurationResponse reply) {
        return (NewsfeedRepository) Proxy.newProxyInstance(NewsfeedRepository.class.getClassLoader(),
                new Class<?>[]{NewsfeedRepository.class},
                (proxy, method, args) -> {
                    assertEquals("fetchNewsfeedConfiguration", method.getName());
                    return new Success<>(reply);
                });
    }

    @Test
    public void loadedFiltersLeadTheFeedBeforeThePlaceholder() throws Exception {
        NewsFeedConfigurationResponse reply = new NewsFeedConfigurationResponse(
                "{\"newsfeedConfigurationsForMember\":[{\"uuid\":\"f1\",\"name\":\"Team\"}]}");
        OsirisNewsfeedViewModel viewModel = new OsirisNewsfeedViewModel(answeringConfiguration(reply));
        List<Outcome<Object>> results = new ArrayList<>();
        viewModel.getResult().observeForever(results::add);

        viewModel.getRefreshRequests().setValue(new NewsfeedConfigurationSpecification("en"));
        shadowOf(Looper.getMainLooper()).idle();

        Outcome<Object> last = results.get(results.size() - 1);
        assertTrue(last instanceof Success);
        List<?> items = (List<?>) ((Success<?>) last).data;
        assertEquals(2, items.size());
        assertEquals(1, ((NewsFeedFilterData) items.get(0)).getFilterList().size());
        assertTrue(((NewsfeedEventUiData) items.get(1)).isEmpty());
    }
}
