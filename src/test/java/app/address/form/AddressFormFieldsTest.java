/*
 * Checks the address form's field rules through isValid: a confirm field that must match another
 * field's value, a phone field, and a region select box whose placeholder is not a choice. Each
 * field is built from a FormFieldJson, given a value with setValue and then checked.
 */
package app.address.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.data.FormFieldJson;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The delivery address forms let a member submit only when each field's rule holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AddressFormFieldsTest {

    @Test
    public void theConfirmEmailIsValidOnlyWhenItMatchesTheEmail() {
        TextInputField email = new TextInputField(
                FormFieldJson.createSingleLineEditText(true, true, "email_address", "Email", false, true, 1));
        email.setValue("sam@example.com");
        // The confirm field is handed the email field, so its validity is judged against whatever
        // value the email field holds at that moment.
        MatchingTextInputField confirm = new MatchingTextInputField(
                FormFieldJson.createSingleLineEditText(true, true, "confirm_email_address", "Confirm", false, true, 1), email);

        // A prefix of the address fails; the same address with spaces around it passes, so the
        // match ignores surrounding whitespace.
        confirm.setValue("sam@example.co");
        assertFalse(confirm.isValid());
        confirm.setValue(" sam@example.com ");
        assertTrue(confirm.isValid());
    }

    @Test
    public void aPhoneFieldTakesOnlyAPhoneNumber() {
        TextInputField phone = new TextInputField(
                FormFieldJson.createSingleLineEditText(true, true, "phone", "Phone", true, false, 1));

        // Free text fails; digits with a leading plus, separated by spaces, pass.
        phone.setValue("call me");
        assertFalse(phone.isValid());
        phone.setValue("+1 555 123 4567");
        assertTrue(phone.isValid());
    }

    @Test
    public void theRegionPlaceholderIsNoChoiceAndARegionSelectsItsRow() {
        RegionField region = new RegionField(FormFieldJson.createSelectBox(
                true, "Select a region", new ArrayList<>(Arrays.asList("Ontario", "Quebec"))));

        region.setValue("Select a region");
        assertFalse(region.isValid());
        region.setValue("Quebec");
        assertTrue(region.isValid());
        // selectedIndex points into options at the row whose label is the chosen value.
        assertEquals("Quebec", region.options.get(region.selectedIndex).getLabel(""));
    }
}
