package app.layout;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
	public int priority;
	public String namePrefix;

	/**
	 * Every thread gets the same name, namePrefix. Both fields must be set before use.
	 */
	@Override
	public final Thread newThread(Runnable runnable) {
		return new PriorityThread(runnable, this.namePrefix, this.priority);
	}
}
