/*
 * Marker interface; it extends GroupType and declares no members of its own.
 */
package unnamed;

public interface GroupSlot extends GroupType
{

}
