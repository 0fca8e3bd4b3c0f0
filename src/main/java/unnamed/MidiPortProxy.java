/*
 * Produces an event buffer for an incoming MIDI event by handing it to this channel's mapper.
 */
package unnamed;

import com.drarovan.base.sound.EventBuffer;
import com.drarovan.flt.control_surface.proxy.MidiInPort;

public class MidiPortProxy extends ChannelBase
{
    public MidiPortProxy(AbstractHardwareControl control, MappingTable table)
    {
        super(control, table);
    }

    public EventBuffer getPortBuffer(MidiInPort port, MidiEvent2 event)
    {
        // The mapper must be a MidiValueMapper, or the cast throws; a null mapper gives a null
        // buffer.
        final MidiValueMapper mapper = (MidiValueMapper) this.getMapper();
        if (mapper == null)
        {
            return null;
        }
        return mapper.mapToVolume(port, event);
    }
}
