/*
 * Adapts a Consumer to the Callback interface. onResult forwards the result unchanged, on the
 * caller's thread.
 */
package app.layout;

import java.util.function.Consumer;

import callback.Callback;

/**
 * Hands a task's result to a consumer.
 */
public class ReplyCallback implements Callback {
    public final Consumer consumer;

    public ReplyCallback(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onResult(Object result) {
        consumer.accept(result);
    }
}
