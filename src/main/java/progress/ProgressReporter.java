/*
 * Nests a one-method interface, so a lambda can receive each progress value.
 */
package progress;

/**
 * Holds the listener type that long jobs report their progress through.
 */
public final class ProgressReporter {
    public interface ProgressListener {
        /**
         * percent runs from 0 to 100.
         */
        void onProgress(int percent);
    }
}
