package unnamed;

/**
 * Base of the MIDI inputs a controller script gets: what an input doesn't offer, it refuses with
 * the error {@link #unsupportedOperation()} makes.
 */
abstract class AbstractMidiIn {

    protected AbstractMidiIn() {
    }

    /**
     * The error for an operation this input doesn't offer.
     */
    protected UnsupportedOperationException unsupportedOperation() {
        return new UnsupportedOperationException("Not supported by this MIDI input");
    }
}
