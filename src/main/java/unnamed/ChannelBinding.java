/*
 * A binding with a device state root, integer input and output properties, and a state.
 */
package unnamed;

import com.drarovan.ramona.core.IntegerProperty;

public interface ChannelBinding extends Binding
{
   @Override
   DeviceStateHolder getRoot();

   IntegerProperty getInput();

   IntegerProperty getOutput();

   BindingState getState();
}
