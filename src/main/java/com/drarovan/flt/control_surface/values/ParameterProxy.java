package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceProxy;

/**
 * A parameter of the script's API that follows a parameter of the document: its value is a ranged
 * value proxy that follows the parameter's value target.
 */
public class ParameterProxy extends ControlSurfaceProxy<ParameterTarget>
{
   public ParameterProxy( final ControlSurfaceObject parent )
   {
      super( parent );
      mValueProxy = new RangedValueProxy( this );
   }

   /** The parameter's value as a fraction of its range. */
   public RangedValueProxy getValueProxy()
   {
      return mValueProxy;
   }

   @Override
   public Class getTargetType()
   {
      return ParameterTarget.class;
   }

   @Override
   protected void connectToTarget( final ParameterTarget target )
   {
      mValueProxy.setTarget( target.getValueTarget() );
   }

   @Override
   protected void disconnectFromTarget( final ParameterTarget target )
   {
      mValueProxy.clearTarget();
   }

   private final RangedValueProxy mValueProxy;
}
