package app.layout;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
	public int priority;
	public String threadName;

	/**
	 * Every thread gets the same name, threadName. Both fields must be set before use.
	 */
	@Override
	public final Thread newThread(Runnable runnable) {
		return new PriorityThread(runnable, this.threadName, this.priority);
	}
}
