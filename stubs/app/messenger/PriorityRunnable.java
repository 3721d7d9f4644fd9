// Stand-in for Play services' thread-priority wrapper: runs the task at the given thread priority.
package app.messenger;

import android.os.Process;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;
    public final int priority;

    public PriorityRunnable(Runnable task, int priority) {
        this.task = task;
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(this.priority);
        this.task.run();
    }
}
