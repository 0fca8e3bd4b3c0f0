/*
 * Marker interface; it extends MemberType and declares no members of its own.
 */
package unnamed;

public interface MemberMarker extends MemberType {

}
