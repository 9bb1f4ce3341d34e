/*
 * Checks two things about the outcome types. EvaluationUtils.unwrap gives back a Success's data
 * but turns Loading and GenericFailure into a kotlin Result.Failure. GenericFailure equality
 * follows its detail value.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import org.junit.Test;

public class OutcomeTest {

    @Test
    public void unwrapGivesTheDataOfASuccessOnly() {
        assertEquals("event", EvaluationUtils.unwrap(new Success<>("event")));
        assertTrue(EvaluationUtils.unwrap(Loading.INSTANCE) instanceof Result.Failure);
        assertTrue(EvaluationUtils.unwrap(new GenericFailure<String>("timeout")) instanceof Result.Failure);
    }

    @Test
    public void failuresAreEqualOnlyWithTheSameDetails() {
        // Generic type arguments are erased at runtime, so failures declared over String and
        // Integer with the same detail compare equal.
        assertEquals(new GenericFailure<String>("timeout"), new GenericFailure<Integer>("timeout"));
        // A null detail is not equal to a non-null one.
        assertNotEquals(new GenericFailure<String>("timeout"), new GenericFailure<String>(null));
        // Holding the same text does not make a Success equal to a GenericFailure.
        assertNotEquals(new GenericFailure<String>("timeout"), new Success<>("timeout"));
    }
}
