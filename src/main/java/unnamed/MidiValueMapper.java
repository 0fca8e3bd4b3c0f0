package unnamed;

import com.drarovan.base.sound.EventBuffer;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

/**
 * Maps the MIDI events that come in on a port to the events of a control's channel.
 */
public interface MidiValueMapper extends MappingKey {
    /**
     * The events the given event stands for on the channel, or null when it stands for none.
     */
    EventBuffer mapToVolume(MidiInPort port, MidiEvent2 event);
}
