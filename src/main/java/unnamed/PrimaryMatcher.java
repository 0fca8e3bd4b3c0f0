package unnamed;

import com.drarovan.extension.controller.api.HardwareActionMatcher;
import com.drarovan.extension.controller.api.MidiIn;

/**
 * MIDI binding with parameters for channel and controller number; these values select which CC
 * messages match.
 */
public class PrimaryMatcher extends ActionMatcherTemplate {
   PrimaryMatcher() {
      super("cc");
      // Parameters are added in this order, channel first, then controller number.
      this.addParameter(this.channel = new ChannelParameter());
      this.addParameter(this.ccNumber = new CcNumberParameter());
   }

   public ChannelParameter getChannel() {
      return this.channel;
   }

   public CcNumberParameter getCcNumber() {
      return this.ccNumber;
   }

   @Override
   protected HardwareActionMatcher createActionMatcher(final MidiIn in, final Object[] args) {
      return in.createCCActionMatcher((Integer)this.channel.getValue(args), (Integer)this.ccNumber.getValue(args));
   }

   private final ChannelParameter channel;
   private final CcNumberParameter ccNumber;
}
