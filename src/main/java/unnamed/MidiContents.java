/*
 * Declares the MidiContents type, which has no members.
 */
package unnamed;

public interface MidiContents {
}
