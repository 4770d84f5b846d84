package base;

/**
 * Base of the app's marker interfaces.
 */
public interface BaseMarker {
}
