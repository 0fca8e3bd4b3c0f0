/*
 * Grabs input on the given MIDI binding, one binding per call.
 */
package unnamed;

public interface InputGrabber2 {
    void grab(MidiBinding midiBinding);
}
