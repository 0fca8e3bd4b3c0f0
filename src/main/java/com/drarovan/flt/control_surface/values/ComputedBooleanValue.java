/*
 * Holds a boolean that its owner computes, on top of ComputedValue, which tracks whether a value
 * is assigned and tells observers. setBoolValue compares with the previous value so that the base
 * notifies only on a real change or a first assignment. clearValue restores the constructor's
 * initial value when the base unassigns.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.BooleanValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * A boolean its owner computes and sets; while unassigned it is the initial value.
 */
public class ComputedBooleanValue extends ComputedValue<BooleanValueChangedCallback> implements BooleanValue
{
   public ComputedBooleanValue( final ControlSurfaceObject owner )
   {
      this( owner, false );
   }

   public ComputedBooleanValue( final ControlSurfaceObject owner, final boolean initialValue )
   {
      super( owner );
      mInitialValue = initialValue;
      mValue = initialValue;
   }

   @Override
   public boolean getBoolValue()
   {
      return mValue;
   }

   @Override
   public void setBoolValue( final boolean value )
   {
      // If the value starts at false, a first setBoolValue(false) gives changed false, yet the
      // base still notifies because nothing was assigned before.
      final boolean changed = value != mValue;
      mValue = value;
      assigned( changed );
   }

   @Override
   public void addValueObserver( final BooleanValueChangedCallback callback )
   {
      addObserver( callback );
   }

   @Override
   protected void tell( final BooleanValueChangedCallback observer )
   {
      // Sends mValue even while unassigned, when it equals the initial value.
      observer.valueChanged( mValue );
   }

   @Override
   protected void clearValue()
   {
      mValue = mInitialValue;
   }

   private final boolean mInitialValue;
   private boolean mValue;
}
