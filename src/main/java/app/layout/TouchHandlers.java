/*
 * Untyped field bag: readers must cast each field to the type the class comment lists.
 */
package app.layout;

/**
 * Touch wiring of one view, read by MultiTouchListener: touchListener (a View.OnTouchListener)
 * sees each event first, gestureSource is an o_2 whose b_2 is the GestureHolder, and handler is
 * the MainLooperHandler whose message 2 ends with the gesture.
 */
public class TouchHandlers {
    public Object touchListener;
    public Object gestureSource;
    public Object handler;
}
