/*
 * Contract for a hardware action and input matcher. It is told of channels through bind, unbind,
 * refresh and reset calls, and it tests MIDI events that arrive from a port.
 */
package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

public interface HardwareMidiMatcher extends HardwareActionMatcher, InputMatcher {

    void bindChannel(final FlaggedChannel flaggedChannel);

    void unbindChannel(final FlaggedChannel flaggedChannel);

    void refreshChannel(final FlaggedChannel flaggedChannel);

    void resetChannel(final FlaggedChannel flaggedChannel);

    boolean matchesMidi(final MidiInPort port, final MidiEvent2 event);
}
