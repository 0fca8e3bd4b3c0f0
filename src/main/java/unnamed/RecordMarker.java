/*
 * Marker interface; it extends RecordType and declares no members of its own.
 */
package unnamed;

public interface RecordMarker extends RecordType
{

}
