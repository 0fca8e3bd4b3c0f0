/*
 * Tests whether a MIDI event matches; the test may throw a ProcessingException.
 */
package unnamed;

public interface MatcherExpression {
    boolean matches(MidiEvent2 midiEvent2) throws ProcessingException;
}
