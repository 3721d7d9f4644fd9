// Stand-in: the shrunken name of androidx core's Pools.SimplePool (served); hands on to it.
package app.pool;

import androidx.core.util.Pools;

public class Pool<T> extends Pools.SimplePool<T> {
    public Pool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
