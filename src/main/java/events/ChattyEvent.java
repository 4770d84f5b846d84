/*
 * Plain record of one repeated event and how many times it was seen.
 */
package events;

/**
 * An event logged too often, counted instead of logged each time.
 */
public class ChattyEvent {
    public int appId;
    public String logTag;
    public String eventId;
    public int times;
}
