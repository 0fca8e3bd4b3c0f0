package unnamed;

import com.drarovan.flt.control_surface.proxy.MidiInPort;

public interface MidiValueMatcher {
    MidiBinding getBinding();

    int getMidiInPort();

    /** The port the matcher tests events of: the one of index getMidiInPort(). */
    MidiInPort getInputPort();

    /** The MIDI message the matcher matches, as status and data ranges. */
    MidiTemplate getTemplate();
}
