/*
 * Interface exposing a note anchor's target and offset as untyped objects.
 */
package unnamed;

public interface NoteAnchor {
    Object getTarget();

    Object getOffset();
}
