/*
 * Marker interface; it extends ViewType and declares no members of its own.
 */
package unnamed;

public interface ViewMarker extends ViewType
{

}
