/*
 * Marker interface; it extends ZoneType and declares no members of its own.
 */
package unnamed;

public interface ZoneMarker extends ZoneType
{

}
