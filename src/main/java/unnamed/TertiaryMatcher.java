package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.MidiIn;

/**
 * MIDI binding with parameters for channel and note number; these values select which note-off
 * messages match.
 */
public class TertiaryMatcher extends ActionMatcherTemplate {
   TertiaryMatcher() {
      super("note_off");
      // Parameters are added in this order, channel first, then note number.
      this.addParameter(this.channel = new ChannelParameter());
      this.addParameter(this.noteNumber = new CcNumberParameter());
   }

   public ChannelParameter getChannel() {
      return this.channel;
   }

   public CcNumberParameter getNoteNumber() {
      return this.noteNumber;
   }

   @Override
   protected HardwareActionMatcher createActionMatcher(final MidiIn in, final Object[] args) {
      return in.createNoteOffActionMatcher((Integer)this.channel.getValue(args), (Integer)this.noteNumber.getValue(args));
   }

   private final ChannelParameter channel;
   private final CcNumberParameter noteNumber;
}
