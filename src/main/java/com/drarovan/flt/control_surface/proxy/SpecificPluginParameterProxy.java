package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.control_surface.values.ParameterTarget;

/**
 * A parameter of a specific plug-in device as a controller script sees it, known by the id the
 * plug-in gives it; the device proxy points it at the plug-in's parameter of that id.
 */
public class SpecificPluginParameterProxy extends ParameterProxy
{
   public SpecificPluginParameterProxy( final SpecificPluginDeviceProxy owner, final int parameterId )
   {
      super( owner );
      mParameterId = parameterId;
   }

   public int getParameterId()
   {
      return mParameterId;
   }

   /** Follows the plug-in's parameter, or nothing for null. */
   public void setTargetAtom( final ParameterTarget parameter )
   {
      setTarget( parameter );
   }

   private final int mParameterId;
}
