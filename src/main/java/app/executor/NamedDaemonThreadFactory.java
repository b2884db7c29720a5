/*
 * Creates threads that all share the one name and daemon flag given to the constructor, so every
 * thread an executor gets from it looks the same.
 */
package app.executor;

import java.util.concurrent.ThreadFactory;

public final class NamedDaemonThreadFactory implements ThreadFactory {

    public final String threadName;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        final Thread thread = new Thread(r, threadName);
        // The daemon flag has to be set here, before the caller starts the thread, because
        // setDaemon throws IllegalThreadStateException on a thread that is already running.
        thread.setDaemon(daemon);
        return thread;
    }
}
