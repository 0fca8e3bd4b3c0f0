package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * An integer of the script's API that follows an observable number of the document; a missing
 * value counts as the initial value.
 */
public class IntegerValueProxy extends KeyHandleValueProxy<Integer, IntegerValueChangedCallback> implements IntegerValue
{
   public IntegerValueProxy( final ControlSurfaceObject parent )
   {
      this( parent, 0 );
   }

   public IntegerValueProxy( final ControlSurfaceObject parent, final int initialValue )
   {
      super( parent, initialValue );
      mInitialValue = initialValue;
   }

   public void addValueObserver( final IntegerValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   /**
    * While there is no target the callback is told valueWhenUnassigned instead of the initial
    * value.
    */
   @Override
   public void addValueObserver( final IntegerValueChangedCallback callback, final int valueWhenUnassigned )
   {
      doAddValueObserver( value -> callback.valueChanged( getTarget() == null ? valueWhenUnassigned : value ) );
   }

   @Override
   public int get()
   {
      return getCurrentValue();
   }

   @Override
   public void setIntegerValue( final int value )
   {
      setTargetValue( value );
   }

   @Override
   protected Integer fromTarget( final Object targetValue )
   {
      return targetValue instanceof Number ? ( (Number) targetValue ).intValue() : mInitialValue;
   }

   @Override
   protected void tell( final IntegerValueChangedCallback observer, final Integer value )
   {
      observer.valueChanged( value );
   }

   private final int mInitialValue;
}
