/*
 * Interface that extends ItemMarker2 and declares no members of its own.
 */
package unnamed;

public interface PresetModel2 extends ItemMarker2
{
}
