/*
 * Supplies the two creation hooks of DeviceInsertionFactoryBase: insertion points become
 * DeviceChainInsertionPoint objects that take the container, index and controller unchanged, and
 * device references wrap the source Device2 in a SimpleDeviceReference.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

import com.drarovan.flt.control_surface.proxy.DeviceProxy;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;

public class DeviceChainInsertionFactory extends DeviceInsertionFactoryBase
{
   public DeviceChainInsertionFactory(final DeviceProxy control)
   {
      super(control);
   }

   @Override
   protected DeviceChainInsertionPoint createInsertionPoint(final InsertionContainer container, final int index, final ValueBlock deviceChainController)
   {
      return new DeviceChainInsertionPoint(container, index, deviceChainController);
   }

   @Override
   protected DeviceReference createReference(final Device2 source)
   {
      return new SimpleDeviceReference(source);
   }
}
