package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Device;
import com.drarovan.flt.document.core.master.device.Device2;

/**
 * A proxy whose device is stood for by a delegate device proxy; the subclass works out from its
 * own target which device the delegate follows and sets it with setDelegateTarget.
 */
public abstract class DelegatingDeviceProxy extends ControlSurfaceObjectProxy<Device2>
{
   protected DelegatingDeviceProxy( final ControlSurfaceObject parent, final Device delegate )
   {
      super( parent );
      mDelegateProxy = (DeviceProxy) delegate;
   }

   public DeviceProxy getDelegateProxy()
   {
      return mDelegateProxy;
   }

   /** Opens the browser to replace the device with another one. */
   public abstract void browseToReplaceDevice();

   protected void setDelegateTarget( final Device2 device )
   {
      mDelegateProxy.setTarget( device );
   }

   @Override
   public ControlSurfaceProxy getDeepestProxy()
   {
      return mDelegateProxy;
   }

   private final DeviceProxy mDelegateProxy;
}
