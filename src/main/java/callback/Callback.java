/*
 * Single-method result sink; ReplyCallback adapts it to a Consumer.
 */
package callback;

/**
 * Receives the result of a background task.
 */
public interface Callback {
    void onResult(Object result);
}
