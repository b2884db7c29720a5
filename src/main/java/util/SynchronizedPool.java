package util;

import androidx.core.util.Pools;

public class SynchronizedPool<T> extends Pools.SimplePool<T> {

    /**
     * Both acquire and release hold this lock, so their calls on one pool run one at a time.
     */
    public final Object lock;

    @Override
    public T acquire() {
        Object lock = this.lock;
        synchronized (lock) {
            return super.acquire();
        }
    }

    @Override
    public boolean release(T instance) {
        Object lock = this.lock;
        synchronized (lock) {
            return super.release(instance);
        }
    }

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }
}
