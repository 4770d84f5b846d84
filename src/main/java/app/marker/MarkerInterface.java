package app.marker;

/**
 * Marker interface.
 */
public interface MarkerInterface extends base.BaseMarker {

}
