package unnamed;

/**
 * Marker interface that adds no members to SelectionSource.
 */
public interface NoteSelectionSource
extends SelectionSource
{

}
