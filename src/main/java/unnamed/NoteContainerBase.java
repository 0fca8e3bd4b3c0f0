/*
 * Empty interface with no members; implementers gain only its type.
 */
package unnamed;

public interface NoteContainerBase {
}
