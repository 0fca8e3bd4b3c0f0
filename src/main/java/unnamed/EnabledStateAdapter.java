/*
 * Maps generic per-item boolean reads and writes onto channel states by reading or setting the
 * enabled flag of each state's state channel.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

class EnabledStateAdapter extends AbstractCollectionVisitor {
   final ChannelData owner;

   EnabledStateAdapter(ChannelData owner) {
      this.owner = owner;
   }

   public boolean isEnabled(ChannelState state) {
      return state.getStateChannel().getEnabledFlag().isSet();
   }

   protected void setEnabled(ChannelState state, boolean enabled) {
      state.getStateChannel().getEnabledFlag().set(enabled);
   }

   @Override
   protected void setValue(ModelObject item, boolean enabled) {
      // Items reaching the generic accessors must be ChannelState instances, or the cast throws
      // ClassCastException.
      this.setEnabled((ChannelState)item, enabled);
   }

   @Override
   public boolean getValue(ModelObject item) {
      return this.isEnabled((ChannelState)item);
   }
}
