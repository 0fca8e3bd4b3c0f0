/*
 * Marker interface; it extends DataType and declares no members of its own.
 */
package unnamed;

public interface DataMarker extends DataType
{

}
