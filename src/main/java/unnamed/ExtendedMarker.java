/*
 * Joins the Marker and MarkerBase interfaces and declares nothing of its own.
 */
package unnamed;

public interface ExtendedMarker extends Marker, MarkerBase
{
}
