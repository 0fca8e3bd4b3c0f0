package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.SettableDoubleValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.function.DoubleConsumer;

/**
 * A number of the script's API that follows a number of the document and that the script sets; a
 * missing value counts as the initial value.
 */
public class SettableDoubleValueProxy extends KeyHandleValueProxy<Double, DoubleConsumer> implements SettableDoubleValue
{
   public SettableDoubleValueProxy( final ControlSurfaceObject parent, final double initialValue )
   {
      super( parent, initialValue );
      mInitialValue = initialValue;
   }

   public void addValueObserver( final DoubleConsumer callback )
   {
      doAddValueObserver( callback );
   }

   @Override
   public double get()
   {
      return getCurrentValue();
   }

   @Override
   public void set( final double value )
   {
      setTargetValue( value );
   }

   @Override
   protected Double fromTarget( final Object targetValue )
   {
      return targetValue instanceof Number ? ( (Number) targetValue ).doubleValue() : mInitialValue;
   }

   @Override
   protected void tell( final DoubleConsumer observer, final Double value )
   {
      observer.accept( value );
   }

   private final double mInitialValue;
}
