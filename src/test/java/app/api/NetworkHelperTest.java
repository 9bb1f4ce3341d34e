/*
 * Checks how NetworkHelper builds request URLs and how it refuses requests while the program has
 * no domain, by setting the domain on MainApplication's shared program.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.di2.MainApplication;
import app.portal.ProgramInfo;
import com.android.volley.VolleyError;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules every request of the app is built by. */
@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    @After
    public void forgetProgram() {
        // MainApplication.program is a shared static, so each test's domain is dropped by putting
        // back an empty ProgramInfo.
        MainApplication.program.setProgram(new ProgramInfo());
    }

    @Test
    public void aRequestUrlJoinsTheProgramDomainAndPathWithOneSlash() {
        MainApplication.program.getProgram().setDomain("acme.program.test/");

        assertEquals("https://acme.program.test/api/v2/user/my_info",
                NetworkHelper.buildUrl("//api/v2/user/my_info"));
    }

    /** Before pairing there is no domain: the request is refused and its error handler told. */
    @Test
    public void withNoProgramDomainARequestIsRefusedThroughItsErrorListener() {
        MainApplication.program.getProgram().setDomain("");
        List<VolleyError> errors = new ArrayList<>();

        // The success listener does nothing; the error listener collects every error it is given.
        boolean valid = NetworkHelper.validateRequest(new app.network.RequestDispatcher(),
                response -> { }, errors::add);

        assertFalse(valid);
        assertEquals(1, errors.size());
        assertEquals("domain is invalid", errors.get(0).getMessage());
    }
}
