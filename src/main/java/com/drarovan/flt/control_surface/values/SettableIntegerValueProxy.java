package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * An integer of the script's API that follows a number of the document and that the script sets
 * or moves by steps.
 */
public class SettableIntegerValueProxy extends IntegerValueProxy implements SettableIntegerValue
{
   public SettableIntegerValueProxy( final ControlSurfaceObject parent, final int initialValue )
   {
      super( parent, initialValue );
   }

   @Override
   public void set( final int value )
   {
      setIntegerValue( value );
   }

   /** Moves from the value last reported, so it needs the value marked interested. */
   @Override
   public void inc( final int increment )
   {
      setIntegerValue( get() + increment );
   }
}
