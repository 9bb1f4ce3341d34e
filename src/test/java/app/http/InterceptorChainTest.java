/*
 * Runs an InterceptorChain over Step interceptors. Each step logs its name and the chain index it
 * is handed, then either ends the chain or proceeds. The tests check the order steps run in, that
 * the last step's return value becomes the chain's result, and that proceeding with no step left
 * throws IllegalStateException.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.apollographql.apollo3.api.http.HttpMethod;
import com.apollographql.apollo3.api.http.HttpRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import org.junit.Test;

/** The GraphQL request pipeline: each step runs in turn and hands on through the chain. */
public class InterceptorChainTest {

    /**
     * A test interceptor: it logs name@index into the shared list, then returns its name if it is
     * last, or otherwise hands the request on through chain.proceed.
     */
    private static final class Step implements HttpInterceptor {
        final String name;
        final List<String> seen;
        /**
         * When true, the step answers instead of proceeding, ending the chain at this point.
         */
        final boolean last;

        Step(String name, List<String> seen, boolean last) {
            this.name = name;
            this.seen = seen;
            this.last = last;
        }

        @Override
        public Object intercept(HttpRequest request, InterceptorChain chain, Continuation continuation) {
            // The expected log, auth@1 then engine@2, shows that the chain handed to the step at
            // position i already has index i + 1.
            seen.add(name + "@" + chain.index);
            // The continuation is passed on untouched; the tests give null, as neither step
            // suspends.
            return last ? name : chain.proceed(request, continuation);
        }

        @Override
        public void dispose() {
        }
    }

    /**
     * One POST request shared by both tests. No step sends it anywhere: the last step answers, or
     * the chain throws.
     */
    private final HttpRequest request =
            new HttpRequest.Builder(HttpMethod.Post, "https://gateway.example.test/graphql").build();

    @Test
    public void stepsRunInOrderAndTheLastAnswers() {
        List<String> seen = new ArrayList<>();
        List<HttpInterceptor> steps = Arrays.asList(new Step("auth", seen, false), new Step("engine", seen, true));

        // Starting at index 0, auth proceeds to engine, and engine does not proceed, so engine's
        // name is the chain's result.
        Object result = new InterceptorChain(0, steps).proceed(request, null);

        assertEquals("engine", result);
        assertEquals(Arrays.asList("auth@1", "engine@2"), seen);
    }

    @Test
    public void proceedingPastTheLastStepFails() {
        List<String> seen = new ArrayList<>();
        List<HttpInterceptor> steps = Arrays.asList(new Step("auth", seen, false));

        // The only step proceeds, leaving no interceptor for the chain to run, so proceed throws.
        assertThrows(IllegalStateException.class, () -> new InterceptorChain(0, steps).proceed(request, null));
    }
}
