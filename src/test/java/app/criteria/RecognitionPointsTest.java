/*
 * Builds recognition drafts and point-based modules from JSON strings. It checks how many points a
 * draft asks for and whether a module's nominee accounts can cover a given amount.
 */
package app.criteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.budget.model.Account;
import app.member2.UserProfile;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The recognition screen shows and sends the points that a draft works out, within the giver's budget. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecognitionPointsTest {

    @Test
    public void pointsAreTheCriterionValuePerMemberUntilACostNamesItsOwn() throws Exception {
        Recognition draft = new Recognition();
        draft.module = new Module();
        // The criterion's formatted_value of 25 is the per-member rate used by the first
        // assertion.
        draft.criterion = new Criterion("{\"criterion_point_value\":{\"formatted_value\":25}}");
        draft.addNominee(new UserProfile("{\"user_pk\":\"1\"}"));
        draft.addNominee(new UserProfile("{\"user_pk\":\"2\"}"));
        draft.addNominee(new UserProfile("{\"user_pk\":\"2\"}"));
        // Two distinct members at 25 each give 50; the third nominee repeats user_pk 2 and does
        // not add another 25.
        assertEquals(50, draft.calculatePoints());

        draft.cost = new Cost("{\"cost\":{\"points\":70}}");
        // Once a Cost is set, its 70 points replace the per-member sum of 50 rather than adding to
        // it.
        assertEquals(70, draft.calculatePoints());

        draft.module = null;
        // Without a module the result is 0, even with the criterion, nominees and cost still set.
        assertEquals(0, draft.calculatePoints());
    }

    @Test
    public void aPointBasedModuleNeedsABudgetThatCoversThePoints() throws Exception {
        Module module = new Module("{\"module_type\":\"POINT-BASED\"}");
        module.nominees = new ArrayList<>(List.of(new Account("{\"balance\":40}")));
        // A balance of 40 covers exactly 40 points, so the check is inclusive; 41 fails.
        assertTrue(module.meetsPointThreshold(40));
        assertFalse(module.meetsPointThreshold(41));

        module.nominees.add(new Account("{\"budget\":\"UNLIMITED\"}"));
        // One account whose budget is UNLIMITED lets 1000 points pass, although the other account
        // still holds only 40.
        assertTrue(module.meetsPointThreshold(1000));
    }
}
