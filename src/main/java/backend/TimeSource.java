/*
 * Marker type for the clock that a BackendContext carries.
 */
package backend;

public interface TimeSource {
}
