/*
 * Thread that applies its stored Android priority to itself when it starts, then runs the given
 * task.
 */
package app.layout;

public final class PriorityThread extends Thread {
	public final int priority;

	public PriorityThread(Runnable runnable, String name, int priority) {
		super(runnable, name);
		this.priority = priority;
	}

	@Override
	public final void run() {
		android.os.Process.setThreadPriority(this.priority);
		super.run();
	}
}
