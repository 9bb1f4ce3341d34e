package com.valbemex.client.osiris.newsfeed.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.core.Loading;
import app.core.Outcome;
import app.core.Success;
import app.newsfeed2.BoostEventSpecification;
import app.newsfeed2.NewsfeedRepository;
import com.android.volley.Request;
import com.valbemex.client.osiris.newsfeed.dto.NewsfeedEventUiData;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The newsfeed's like button posts a boost of the event and shows its progress, then its result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NewsfeedLikeTest {

    @Test
    public void aLikePostsTheEventsBoostAndReportsLoadingThenTheResult() {
        List<Object> asked = new ArrayList<>();
        NewsfeedRepository repository = (NewsfeedRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {NewsfeedRepository.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("boostEvent")) throw new AssertionError(method.getName());
                    asked.add(args[0]);
                    return new Success<>("liked");
                });
        OsirisNewsfeedViewModel viewModel = new OsirisNewsfeedViewModel(repository);
        List<Outcome<?>> seen = new ArrayList<>();
        viewModel.getLikeState().observeForever(seen::add);

        viewModel.likeEvent("42");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(Loading.INSTANCE, new Success<>("liked")), seen);
        assertEquals(new BoostEventSpecification("42", Request.Method.POST), asked.get(0));
    }

    @Test
    public void aFeedWithNoEventsStillShowsTheEmptyPlaceholder() {
        OsirisNewsfeedViewModel viewModel = new OsirisNewsfeedViewModel((NewsfeedRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {NewsfeedRepository.class}, (p, m, a) -> null));

        List<Object> items = viewModel.buildFeedItems();

        assertEquals(1, items.size());
        assertTrue(((NewsfeedEventUiData) items.get(0)).isEmpty());
    }
}
