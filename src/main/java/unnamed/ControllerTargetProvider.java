package unnamed;

/**
 * What hands out the targets a knob can be bound to for a channel's pressure, pitch bend and
 * controllers (MidiMessages is one).
 */
public interface ControllerTargetProvider {
    KnobBindable pressureResult(int channel);

    KnobBindable pitchBendResult(int channel);

    KnobBindable controllerResult(int channel, int cc);
}
