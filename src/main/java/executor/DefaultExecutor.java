/*
 * Reports whether the caller is on the main thread and posts runnables to the main looper through
 * a handler created on first use. It also holds a pool of four named disk-IO threads.
 */
package executor;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.d_2;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 默认实现：判断并投递任务到主线程，并持有一个磁盘IO线程池。
 */
public class DefaultExecutor extends d_2 {
    /**
     * Guards the one-time creation of mMainHandler.
     */
    public final Object mLock = new Object();

    /**
     * Threads are named arch_disk_io_0, arch_disk_io_1 and so on, using the counter.
     */
    public final ExecutorService mDiskIO = Executors.newFixedThreadPool(4, new ThreadFactory() {
        public final AtomicInteger mThreadId = new AtomicInteger(0);
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format("arch_disk_io_%d", mThreadId.getAndIncrement()));
            return thread;
        }
    });

    /**
     * volatile, so the double-checked creation in F0 is seen by other threads once assigned.
     */
    public volatile Handler mMainHandler;


    @Override

    public boolean A0() {
        // True only when the calling thread is the main looper's thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }


    @Override
    public void F0(Runnable command) {
        // Double-checked: the lock is taken only while the handler does not exist yet.
        if (mMainHandler == null) {
            synchronized (mLock) {
                if (mMainHandler == null) {
                    mMainHandler = createHandler(Looper.getMainLooper());
                }
            }
        }
        mMainHandler.post(command);

    }

    /**
     * Creates an asynchronous handler: Handler.createAsync on Android P and later, otherwise the
     * constructor with async=true through reflection. It falls back to a plain Handler if
     * reflection fails.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        try {
            //noinspection JavaReflectionMemberAccess DiscouragedPrivateApi
            Constructor<Handler> ctor = Handler.class.getDeclaredConstructor(Looper.class,
                    Handler.Callback.class, boolean.class);
            return ctor.newInstance(looper, null, true);
        } catch (IllegalAccessException | InstantiationException
                | NoSuchMethodException ignored) {
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
        return new Handler(looper);
    }
}
