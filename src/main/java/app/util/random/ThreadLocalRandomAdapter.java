/*
 * Kotlin Random backed by the calling thread's ThreadLocalRandom.
 */
package app.util.random;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import kotlin.random.AbstractPlatformRandom;

/**
 * Random source backed by {@link ThreadLocalRandom}.
 *
 * @see ThreadLocalRandom
 */
public final class ThreadLocalRandomAdapter extends AbstractPlatformRandom {
    @Override
    public Random getImpl() {
        // Fetched again on every call, so each thread gets its own generator.
        Random current = ThreadLocalRandom.current();
        return current;
    }

    @Override
    public int nextInt(int upperBound) {
        // Gives values from 0 inclusive up to upperBound exclusive. ThreadLocalRandom throws
        // IllegalArgumentException when upperBound is zero or negative.
        return ThreadLocalRandom.current().nextInt(0, upperBound);
    }
}
