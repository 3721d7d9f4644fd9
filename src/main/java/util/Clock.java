/*
 * Supplies wall-clock, elapsed-realtime and nanosecond readings through one replaceable time
 * source.
 */
package util;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();
}
