package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.DoubleValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.function.DoubleConsumer;

/**
 * A number its owner computes and sets (such as the normalized position of a hardware control);
 * while unassigned it is the initial value.
 */
public class ComputedDoubleValue extends ComputedValue<DoubleConsumer> implements DoubleValue
{
   public ComputedDoubleValue( final ControlSurfaceObject owner, final double initialValue )
   {
      super( owner );
      mInitialValue = initialValue;
      mValue = initialValue;
   }

   @Override
   public double get()
   {
      return mValue;
   }

   public void setDoubleValue( final double value )
   {
      final boolean changed = value != mValue;
      mValue = value;
      assigned( changed );
   }

   public void addValueObserver( final DoubleConsumer callback )
   {
      addObserver( callback );
   }

   @Override
   protected void tell( final DoubleConsumer observer )
   {
      observer.accept( mValue );
   }

   @Override
   protected void clearValue()
   {
      mValue = mInitialValue;
   }

   private final double mInitialValue;
   private double mValue;
}
