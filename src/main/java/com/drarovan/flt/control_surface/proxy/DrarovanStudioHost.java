package com.drarovan.flt.control_surface.proxy;

/**
 * The application's host of a running controller script, as the control surface that runs the
 * script holds it: it owns the hardware controller proxy through which the script's MIDI bindings
 * are found.
 */
public class DrarovanStudioHost
{
   private final HardwareControllerProxy mHardwareControllerProxy = new HardwareControllerProxy();

   public HardwareControllerProxy getHardwareControllerProxy()
   {
      return mHardwareControllerProxy;
   }
}
