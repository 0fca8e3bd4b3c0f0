/*
 * Extends MultisampleZoneItem and declares no members of its own.
 */
package unnamed;

public interface ClipLayer extends MultisampleZoneItem
{
}
