/*
 * Empty interface with no members; it marks types by implementation alone.
 */
package unnamed;

public interface NoteCapable {
}
