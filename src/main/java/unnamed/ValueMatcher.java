package unnamed;

public interface ValueMatcher {
    double attachTo(MatcherSlot matcherSlot);

    /**
     * The normalized value an incoming MIDI event stands for, or null when the event doesn't match.
     */
    Double matchValue(com.drarovan.flt.control_surface.proxy.MidiInPort device, MidiEvent2 event);
}
