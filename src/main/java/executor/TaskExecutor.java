/*
 * Singleton that posts runnables onto the main looper's queue, so they run later on the main
 * thread and never inline.
 */
package executor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs tasks on the main thread.
 */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    /**
     * Bound to the main looper whatever thread first loads the class.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
