/*
 * Declares a matcher that has an input port, is given MIDI events and answers whether it matched.
 */
package unnamed;

public interface MidiEventMatcher {
    int getInputPort();

    void process(MidiEvent2 event);

    boolean isMatched();
}
