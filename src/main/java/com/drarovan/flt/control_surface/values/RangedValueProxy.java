package com.drarovan.flt.control_surface.values;

import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;

import java.util.Collections;
import java.util.function.DoubleConsumer;

import com.drarovan.extension.controller.api.AbsoluteHardwarControlBindable;
import com.drarovan.extension.controller.api.AbsoluteHardwareControl;
import com.drarovan.extension.controller.api.AbsoluteHardwareControlBinding;

import unnamed.AbsoluteHardwareKnobImpl;
import unnamed.ParameterValue;

/**
 * A ranged value of the script's API that a hardware control sets, as a fraction of the target's
 * range. With take-over emulated, a control whose position differs from the value only takes the
 * value over once it has reached or crossed it (it has caught the value); until then its moves
 * are not applied. The last value a control set is kept for display, -1 while none has. While
 * connected it listens to the target's changes and tells its observers each new value.
 */
public class RangedValueProxy extends AbstractRangedValueProxy<DoubleConsumer> implements ParameterValue<Object>,
   AbsoluteHardwarControlBindable
{
   public RangedValueProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   public void addValueObserver( final DoubleConsumer callback )
   {
      doAddValueObserver( callback );
   }

   /** Binds the knob to the value over its whole range. */
   @Override
   public AbsoluteHardwareControlBinding addBinding( final AbsoluteHardwareControl control )
   {
      return addBindingWithRange( control, 0.0, 1.0 );
   }

   /** Binds the knob to the value from the lower to the upper fraction of its range. */
   @Override
   public AbsoluteHardwareControlBinding addBindingWithRange( final AbsoluteHardwareControl control, final double minNormalizedValue,
      final double maxNormalizedValue )
   {
      return ( (AbsoluteHardwareKnobImpl) control ).bind( this, minNormalizedValue, maxNormalizedValue );
   }

   /** The target's current value as a fraction of its range, 0 without a target. */
   @Override
   public double get()
   {
      checkCanGet();
      final RangedValueTarget target = getTarget();
      return target != null ? target.getCurrentNormalizedValue() : 0.0;
   }

   /** The value a control last set, or -1 when none has. */
   public double getLastSetControllerValue()
   {
      return mLastSetControllerValue;
   }

   /** Whether the control's position has caught the value, so that its moves are applied. */
   public boolean hasBeenCaught()
   {
      return mHasBeenCaught;
   }

   /**
    * Sets the target to the control's value, with take-over emulated when asked; source is the
    * binding that sets it, or null. Runs on the document thread.
    */
   public void doSetNormalizedValueWithTakeOver( final double value, final boolean emulateTakeOver, final Object source )
   {
      assert require( isDocumentThread() );
      final RangedValueTarget target = getTarget();
      final double previous = mLastSetControllerValue;
      mLastSetControllerValue = value;
      if ( target == null )
         return;
      if ( emulateTakeOver && !mHasBeenCaught )
      {
         final double current = target.getCurrentNormalizedValue();
         final boolean reached = Math.abs( value - current ) < CATCH_DISTANCE;
         final boolean crossed = previous >= 0 && ( previous - current ) * ( value - current ) <= 0;
         if ( !reached && !crossed )
            return;
         mHasBeenCaught = true;
      }
      target.setNormalizedValue( value );
   }

   @Override
   protected void sendDefaultValue( final DoubleConsumer callback )
   {
      callback.accept( 0.0 );
   }

   /** A new target has to be caught again by a control that emulates take-over. */
   @Override
   protected void connectToTarget( final RangedValueTarget target )
   {
      mHasBeenCaught = false;
      target.getValueChangedEventSource().addListener( this );
      notifyObservers( target );
   }

   /** The target's value changed: the observers hear its new fraction of the range. */
   @Override
   public void eventOccurred( final Object event )
   {
      notifyObservers( getTarget() );
   }

   private void notifyObservers( final RangedValueTarget target )
   {
      for ( final DoubleConsumer observer : observers() )
      {
         final double value = target.getCurrentNormalizedValue();
         queueCallback( this, () -> observer.accept( value ) );
      }
   }

   @Override
   protected void disconnectFromTarget( final RangedValueTarget target )
   {
      target.getValueChangedEventSource().removeListener( this );
      mHasBeenCaught = true;
      mLastSetControllerValue = -1;
      for ( final DoubleConsumer observer : observers() )
         queueCallback( this, () -> observer.accept( 0.0 ) );
   }

   private Iterable<DoubleConsumer> observers()
   {
      return mObservers != null ? mObservers : Collections.<DoubleConsumer> emptyList();
   }

   /** How near, as a fraction of the range, a control must come to the value to catch it. */
   private static final double CATCH_DISTANCE = 0.02;

   private double mLastSetControllerValue = -1;
   private boolean mHasBeenCaught = true;
}
