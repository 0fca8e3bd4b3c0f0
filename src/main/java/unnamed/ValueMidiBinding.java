package unnamed;

/**
 * The binding of a button pressed with a value: the pressure from 0 to 1 that the matched MIDI
 * event (or a press from the program, 1) gave.
 */
public class ValueMidiBinding extends ControlMidiBinding {
    private final double value;

    public ValueMidiBinding(final ControlButton button, final double value) {
        super(button);
        this.value = value;
    }

    public double getValue() {
        return this.value;
    }
}
