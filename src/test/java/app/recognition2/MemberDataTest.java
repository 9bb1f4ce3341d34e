/*
 * Checks that MemberData hashes like a Kotlin data class over its four strings in constructor
 * order, and that two members with equal contents hash alike.
 */
package app.recognition2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MemberDataTest {

    @Test
    public void hashCodeFollowsTheDataClassFormulaOverAllFourFields() {
        MemberData member = new MemberData("7", "Ana", "Ana Lee", "https://img/7.png");

        // Each step multiplies the running value by 31 and adds the next field's hash; int
        // overflow wraps the same way in both computations.
        int expected = (("7".hashCode() * 31 + "Ana".hashCode()) * 31 + "Ana Lee".hashCode()) * 31
                + "https://img/7.png".hashCode();
        assertEquals(expected, member.hashCode());
        assertEquals(member.hashCode(), new MemberData("7", "Ana", "Ana Lee", "https://img/7.png").hashCode());
    }
}
