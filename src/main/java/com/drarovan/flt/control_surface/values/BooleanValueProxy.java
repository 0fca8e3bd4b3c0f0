/*
 * Adapts a document boolean, followed through the KeyHandleValueProxy base, to the script's
 * BooleanValue. Reads return the last value the base stored on the control surface thread. Writes
 * go to the document thread through setTargetValue, and each change reaches observers through
 * tell.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A boolean of the script's API that follows an observable boolean of the document; anything but
 * true counts as false.
 */
public class BooleanValueProxy extends KeyHandleValueProxy<Boolean, BooleanValueChangedCallback> implements BooleanValue
{
   public BooleanValueProxy( final ControlSurfaceObject parent )
   {
      // With no initial value given, the proxy reads false until a target reports otherwise.
      this( parent, false );
   }

   public BooleanValueProxy( final ControlSurfaceObject parent, final boolean initialValue )
   {
      super( parent, initialValue );
   }

   @Override
   public void addValueObserver( final BooleanValueChangedCallback callback )
   {
      doAddValueObserver( callback );
   }

   @Override
   public boolean getBoolValue()
   {
      return getCurrentValue();
   }

   @Override
   public void setBoolValue( final boolean value )
   {
      // The write is dropped without a settable target, and getBoolValue changes only when the
      // document reports back.
      setTargetValue( value );
   }

   @Override
   protected Boolean fromTarget( final Object targetValue )
   {
      // Null or any non-Boolean gives false: a target value of null or of the integer 1 both yield
      // false.
      return Boolean.TRUE.equals( targetValue );
   }

   @Override
   protected void tell( final BooleanValueChangedCallback observer, final Boolean value )
   {
      observer.valueChanged( value );
   }
}
