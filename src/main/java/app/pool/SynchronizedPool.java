/*
 * Wraps the acquire and release methods of androidx's SimplePool in one lock, so calls from
 * different threads on the same pool run one at a time.
 */
package app.pool;

import androidx.core.util.Pools;

public final class SynchronizedPool<T> extends Pools.SimplePool<T> {

    public final Object lock;

    /**
     * SimplePool rejects a maxPoolSize of zero or less with IllegalArgumentException.
     */
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }

    @Override
    public final T acquire() {
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public final boolean release(T instance) {
        // release returns false when the pool is full. SimplePool throws IllegalStateException if
        // the instance is already in the pool.
        synchronized (lock) {
            return super.release(instance);
        }
    }
}
