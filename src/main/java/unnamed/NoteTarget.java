package unnamed;

/**
 * Marker interface with no members of its own; it only extends NoteGroup.
 */
public interface NoteTarget extends NoteGroup
{

}
