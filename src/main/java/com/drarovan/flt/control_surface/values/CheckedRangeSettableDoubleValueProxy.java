package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A settable number whose value the script may only set within a range; min and max are both
 * allowed.
 */
public class CheckedRangeSettableDoubleValueProxy extends SettableDoubleValueProxy
{
   public CheckedRangeSettableDoubleValueProxy( final ControlSurfaceObject parent, final double initialValue, final double min, final double max )
   {
      super( parent, initialValue );
      mMin = min;
      mMax = max;
   }

   @Override
   public void set( final double value )
   {
      inRange( value, mMin, mMax, "value" );
      super.set( value );
   }

   private final double mMin;
   private final double mMax;
}
