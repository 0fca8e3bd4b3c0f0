package unnamed;

/**
 * Takes the input a grab catches: the MIDI binding an event came in on and the controller mapping
 * it matched, instead of the input going to its usual target.
 */
public interface InputGrabberCallback {
    void onInput(MidiBinding binding, ControllerMapping mapping);
}
