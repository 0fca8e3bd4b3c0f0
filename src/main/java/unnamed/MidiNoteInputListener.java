/*
 * Declares no members; it only names a subtype of NoteInputListener.
 */
package unnamed;

public interface MidiNoteInputListener extends NoteInputListener {

}
