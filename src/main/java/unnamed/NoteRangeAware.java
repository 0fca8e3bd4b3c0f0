/*
 * Marker interface that adds no members to Selectable.
 */
package unnamed;

public interface NoteRangeAware extends Selectable
{

}
