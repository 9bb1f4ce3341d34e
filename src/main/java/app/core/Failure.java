package app.core;

/**
 * Common base for every failure outcome. EvaluationUtils.unwrap treats any non-Success as a
 * failure.
 */
public abstract class Failure<F> extends Outcome {
}
