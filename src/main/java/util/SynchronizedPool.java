package util;

public class SynchronizedPool<T> extends d_2<T> {

    /**
     * Both a and h hold this lock, so their calls on one pool run one at a time.
     */
    public final Object lock;

    @Override
    public T a() {
        Object lock = this.lock;
        synchronized (lock) {
            return super.a();
        }
    }

    @Override
    public boolean h(T instance) {
        Object lock = this.lock;
        synchronized (lock) {
            return super.h(instance);
        }
    }

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
        this.lock = new Object();
    }
}
