/*
 * Holds one shared EventScheduler, created when the class loads.
 */
package events;

/**
 * The app's one event scheduler.
 */
public final class EventSchedulerHolder {
    public static final EventScheduler INSTANCE = new EventScheduler();

    private EventSchedulerHolder() {
    }
}
