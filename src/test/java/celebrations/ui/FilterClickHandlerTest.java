/*
 * Checks that a FilterClickHandler invoked as a Kotlin Function0 returns Unit, reports its filter
 * to the first callback, then dismisses.
 */
package celebrations.ui;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.junit.Test;

public class FilterClickHandlerTest {

    @Test
    public void aClickCalledAsAKotlinFunctionReportsTheFilterBeforeDismissing() {
        // Both callbacks append here, so the list's order shows which ran first.
        List<String> calls = new ArrayList<>();
        Function0<?> click = new FilterClickHandler(
                filter -> { calls.add("selected " + filter); return null; },
                "Birthdays",
                () -> { calls.add("dismissed"); return null; });

        assertEquals(kotlin.Unit.INSTANCE, click.invoke());
        assertEquals(List.of("selected Birthdays", "dismissed"), calls);
    }
}
