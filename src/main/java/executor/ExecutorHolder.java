/*
 * Singleton created on first use that forwards both overridden operations to delegate, a
 * DefaultExecutor by default.
 */
package executor;

import androidx.activity.result.d_2;

/**
 * 单例，将主线程相关的操作委托给{@link DefaultExecutor}。
 */
public class ExecutorHolder extends d_2 {

    public static volatile ExecutorHolder sInstance;

    /**
     * Public and not final, so the target of both calls can be swapped.
     */
    public d_2 delegate = new DefaultExecutor();

    /**
     * Double-checked locking on the class. Because sInstance is volatile, the instance is fully
     * built before other threads see it.
     */
    public static ExecutorHolder getInstance(){
     if (sInstance!=null){
         return sInstance;
     }
     synchronized (ExecutorHolder.class){
         if (sInstance==null){
             sInstance = new ExecutorHolder();
         }
     }
     return sInstance;

    }

    @Override
    public boolean A0() {
        return delegate.A0();
    }

    @Override
    public void F0(Runnable runnable) {
        delegate.F0(runnable);
    }
}
