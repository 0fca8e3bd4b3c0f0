package com.drarovan.flt.control_surface.proxy;

import com.drarovan.flt.control_surface.values.ParameterProxy;
import com.drarovan.flt.control_surface.values.ParameterTarget;

import unnamed.ResourceOwner;

/**
 * A parameter of a specific device of this program's own as a controller script sees it, known by
 * the preset identifier the script names it with; the device proxy points it at the item of the
 * device's contents with that identifier.
 */
public class SpecificDrarovanParameterProxy extends ParameterProxy
{
   public SpecificDrarovanParameterProxy( final SpecificDrarovanDeviceProxy owner, final String presetIdentifier )
   {
      super( owner );
      mPresetIdentifier = presetIdentifier;
   }

   public String getPresetIdentifier()
   {
      return mPresetIdentifier;
   }

   /** Follows the parameter of the item, looked up as its parameter target. */
   public void setTargetAtom( final ResourceOwner item )
   {
      setTarget( (ParameterTarget) item.lookup( ParameterTarget.class ) );
   }

   private final String mPresetIdentifier;
}
