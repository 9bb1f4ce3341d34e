/*
 * Drives the celebrations view model's awards paging against a stub data source whose page
 * requests pop preset replies from a queue: a failure, then an empty page. Each loadNextPage call
 * is followed by idling the main looper, so the reply is handled before the paging state is read.
 * The specs the stub records show which page each request asked for.
 */
package com.valbemex.client.osiris.celebrations.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.GenericFailure;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed2.CardDetailsSpecification;
import celebrations.CelebrationDataSource;
import celebrations.CelebrationsSpecification;
import celebrations.PaginationState;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The upcoming celebrations list loads page by page as the member scrolls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CelebrationsPagingTest {

    @Test
    public void aFailedPageCanBeRetriedAndAShortPageEndsThePaging() {
        // One reply is popped per request; a third request would find the deque empty, and
        // remove() would throw.
        ArrayDeque<Outcome<?>> replies = new ArrayDeque<>();
        replies.add(new GenericFailure<>("timeout"));
        replies.add(new Success<>(Collections.emptyList()));
        List<CelebrationsSpecification> asked = new ArrayList<>();
        CelebrationDataSource source = new CelebrationDataSource() {
            // The test only pages, so any other data source call fails it.
            @Override public Object getCelebrationCounts(Continuation c) { throw new AssertionError(); }
            @Override public Object getCelebration(CardDetailsSpecification s, Continuation c) { throw new AssertionError(); }
            @Override public Object getCelebrationFilters(Continuation c) { throw new AssertionError(); }
            @Override public Object getCelebrationModules(CelebrationsSpecification spec, Continuation c) {
                asked.add(spec);
                return replies.remove();
            }
        };
        CelebrationsViewModel viewModel = new CelebrationsViewModel(source);

        viewModel.loadNextPage(0);
        shadowOf(Looper.getMainLooper()).idle();
        PaginationState paging = viewModel.awardsPagingState.getValue();
        assertFalse(paging.isLoading);
        // The failure leaves the page at 1, so the next call retries page 1 rather than skipping
        // it.
        assertEquals(1, paging.currentPage);

        viewModel.loadNextPage(0);
        shadowOf(Looper.getMainLooper()).idle();
        paging = viewModel.awardsPagingState.getValue();
        // An empty reply is shorter than a full page of ITEMS_PER_PAGE, which marks the last page.
        assertTrue(paging.isLastPage);
        assertEquals(2, paging.currentPage);

        viewModel.loadNextPage(0);
        shadowOf(Looper.getMainLooper()).idle();
        // Once the last page is reached, the third call makes no request: the retry was the second
        // and final one.
        assertEquals(2, asked.size());
        assertEquals(1, asked.get(1).page);
        assertEquals(CelebrationsViewModel.ITEMS_PER_PAGE, asked.get(1).pageSize);
    }
}
