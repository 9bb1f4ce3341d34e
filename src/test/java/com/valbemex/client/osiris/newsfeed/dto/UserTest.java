/*
 * Checks a User's round trip through an Android Parcel, including a null display value and its
 * image, and how getTitle renders the full name in two formats. It runs under Robolectric with a
 * plain Application.
 */
package com.valbemex.client.osiris.newsfeed.dto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;
import app.model2.ContentItem;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // PFAApplication is not built yet
public class UserTest {

    private static User user(String name, String fullName, Boolean following) {
        // The first display value is null on purpose: the parcel test checks it comes back null at
        // index 0.
        return new User("42", name, null, "https://host/p.png", null, fullName, null, null,
                Arrays.asList(null, new UserDisplayValues("7", "Team", "Design")), following, "Designer", null);
    }

    @Test
    public void aUserCrossesAParcelWhole() {
        User sent = user("", "Ana Lima", false);
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds the parcel so createFromParcel reads from where writeToParcel began writing.
        parcel.setDataPosition(0);

        User received = User.CREATOR.createFromParcel(parcel);

        assertEquals(sent, received);
        assertNull(received.getDisplayValues().get(0));
        assertEquals("https://host/p.png", received.getImage());
    }

    @Test
    public void longFormatsShowTheNameAndOthersItsInitial() {
        User user = user(null, "Ana Lima", null);
        assertEquals("Ana Lima", user.getTitle(ContentItem.TitleFormat.LONG_FORMAT));
        // FULL_FORMAT yields only the first letter, so "Ana Lima" gives "A".
        assertEquals("A", user.getTitle(ContentItem.TitleFormat.FULL_FORMAT));
        // An empty full name gives an empty title.
        assertEquals("", user("", "", null).getTitle(ContentItem.TitleFormat.FULL_FORMAT));
    }
}
