package j;

import java.util.ArrayDeque;

/**
 * Requests waiting for the next animation frame, oldest first.
 */
public final class RequestQueue extends ArrayDeque<Runnable> {
}
