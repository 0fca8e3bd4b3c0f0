/*
 * Gives indexed access to MIDI input and output ports, with counts for bounding the indices, and
 * builds port bindings from definitions.
 */
package unnamed;

import com.drarovan.extension.controller.api.MidiIn;
import com.drarovan.extension.controller.api.MidiOut;

public interface MidiPortAccess {
   int getMidiInCount();

   MidiIn getMidiIn(int index);

   int getMidiOutCount();

   MidiOut getMidiOut(int index);

   MidiPortBinding createBinding(MidiPortDefinition definition);
}
