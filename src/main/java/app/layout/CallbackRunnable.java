/*
 * Packages a result, and the ReplyCallback that should receive it, into a Runnable. run ignores
 * kind and always calls onResult.
 */
package app.layout;

/**
 * Kind 1 delivers a task's result to its callback, on the thread that runs it.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final ReplyCallback callback;
    public final Object result;

    public CallbackRunnable(int kind, ReplyCallback callback, Object result) {
        this.kind = kind;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
