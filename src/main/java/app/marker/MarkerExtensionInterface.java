package app.marker;

/**
 * Marker interface.
 */
public interface MarkerExtensionInterface extends base.BaseMarker {

}
