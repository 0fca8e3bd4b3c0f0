/*
 * A ChannelBase that also carries a boolean flag, fixed at construction and read through
 * isEnabled.
 */
package unnamed;

public class FlaggedChannel extends ChannelBase {
   private final boolean enabled;

   public FlaggedChannel(AbstractHardwareControl control, MappingTable table, boolean enabled) {
      super(control, table);
      this.enabled = enabled;
   }

   public boolean isEnabled() {
      return this.enabled;
   }
}
