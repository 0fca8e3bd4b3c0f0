package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A boolean of the script's API that follows a boolean of the document and that the script sets
 * or toggles.
 */
public class SettableBooleanValueProxy extends BooleanValueProxy implements SettableBooleanValue
{
   public SettableBooleanValueProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   public SettableBooleanValueProxy( final ControlSurfaceObject parent, final boolean initialValue )
   {
      super( parent, initialValue );
   }

   @Override
   public void set( final boolean value )
   {
      setBoolValue( value );
   }

   /** Sets the opposite of the value last reported, so it needs the value marked interested. */
   @Override
   public void toggle()
   {
      setBoolValue( !getBoolValue() );
   }
}
