/*
 * Thread factory that wraps each task in a PriorityRunnable with argument 1, builds the thread
 * with the default factory, and gives every thread the same fixed name.
 */
package app.threading;

import app.messenger.PriorityRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final ThreadFactory defaultFactory;

    public NamedThreadFactory(String name) {
        this.threadName = name;
        this.defaultFactory = Executors.defaultThreadFactory();
    }

    @Override
    public final Thread newThread(Runnable r) {
        PriorityRunnable newThread = new PriorityRunnable(r, 1);
        Thread nextThread = this.defaultFactory.newThread(newThread);
        // Every thread from this factory gets this one name, so threads cannot be told apart by
        // name.
        nextThread.setName(this.threadName);
        return nextThread;
    }
}
