package unnamed;

import com.drarovan.flt.control_surface.proxy.DeviceProxy;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceChainInsertionPoint;
import com.drarovan.flt.document.core.master.device.Device2;

/**
 * Base of the factories that give a device proxy the points where devices are inserted into a
 * chain and the references to devices.
 */
public abstract class DeviceInsertionFactoryBase
{
   private final DeviceProxy control;

   protected DeviceInsertionFactoryBase(final DeviceProxy control)
   {
      this.control = control;
   }

   public DeviceProxy getControl()
   {
      return control;
   }

   protected abstract DeviceChainInsertionPoint createInsertionPoint(InsertionContainer container, int index, ValueBlock deviceChainController);

   protected abstract DeviceReference createReference(Device2 source);
}
