package unnamed;

/**
 * Where the MIDI input of the controllers goes: while an input grabber is set, the input it catches
 * goes to that grabber instead of its usual target.
 */
public final class MidiInputRouter {
    private static InputGrabberCallback inputGrabber;

    private MidiInputRouter() {
    }

    /** The grabber that takes the controllers' input, or null while no grab is active. */
    public static InputGrabberCallback getInputGrabber() {
        return inputGrabber;
    }

    public static void setInputGrabber(final InputGrabberCallback grabber) {
        inputGrabber = grabber;
    }
}
