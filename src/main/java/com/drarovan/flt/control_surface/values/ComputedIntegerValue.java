package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.callback.IntegerValueChangedCallback;
import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

/**
 * An integer its owner computes and sets; while unassigned it is the initial value, and each
 * observer is told the value it asked for as the unassigned one.
 */
public class ComputedIntegerValue extends ComputedValue<ComputedIntegerValue.Observer> implements IntegerValue
{
   public ComputedIntegerValue( final ControlSurfaceObject owner, final int initialValue )
   {
      super( owner );
      mInitialValue = initialValue;
      mValue = initialValue;
   }

   @Override
   public int get()
   {
      return mValue;
   }

   public int getValue()
   {
      return mValue;
   }

   @Override
   public void setIntegerValue( final int value )
   {
      final boolean changed = value != mValue;
      mValue = value;
      assigned( changed );
   }

   /** The value is computed by its owner and always current, so nothing has to be subscribed. */
   @Override
   public void markInterested()
   {
   }

   public void addValueObserver( final IntegerValueChangedCallback callback )
   {
      addValueObserver( callback, mInitialValue );
   }

   @Override
   public void addValueObserver( final IntegerValueChangedCallback callback, final int valueWhenUnassigned )
   {
      addObserver( new Observer( callback, valueWhenUnassigned ) );
   }

   @Override
   protected void tell( final Observer observer )
   {
      observer.callback.valueChanged( isAssigned() ? mValue : observer.valueWhenUnassigned );
   }

   @Override
   protected void clearValue()
   {
      mValue = mInitialValue;
   }

   static final class Observer
   {
      Observer( final IntegerValueChangedCallback callback, final int valueWhenUnassigned )
      {
         this.callback = callback;
         this.valueWhenUnassigned = valueWhenUnassigned;
      }

      final IntegerValueChangedCallback callback;
      final int valueWhenUnassigned;
   }

   private final int mInitialValue;
   private int mValue;
}
