package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.IntegerProperty;

/**
 * A ranged value target over a value atom of the document and the parameter that holds its value:
 * the subclass reads the value and maps it to and from the fraction of its range; setting a
 * fraction sets the parameter, rounded to a whole value where the value is not continuous.
 */
abstract class ParameterValueTarget implements RangedValueTarget
{
   protected ParameterValueTarget( final Object atom )
   {
      mAtom = atom;
   }

   /** The parameter that holds the atom's value. */
   public abstract IntegerProperty getParameterValue();

   public abstract double getCurrentValue();

   public abstract double valueToNormalizedValue( double value );

   public abstract double normalizedValueToValue( double normalized );

   public abstract boolean isContinuous();

   @Override
   public String getName()
   {
      return String.valueOf( getParameterValue().getParameter() );
   }

   @Override
   public double getCurrentNormalizedValue()
   {
      return valueToNormalizedValue( getCurrentValue() );
   }

   @Override
   public void setNormalizedValue( final double normalizedValue )
   {
      final double value = normalizedValueToValue( normalizedValue );
      getParameterValue().setDoubleValue( isContinuous() ? value : Math.round( value ) );
   }

   @Override
   public void touch( final boolean isBeingTouched )
   {
      mIsBeingTouched = isBeingTouched;
   }

   /** The parameter that holds the atom's value tells of its changes. */
   @Override
   public unnamed.ValueEventSource getValueChangedEventSource()
   {
      return getParameterValue();
   }

   /** The current value as text: a whole number where the value is not continuous. */
   @Override
   public unnamed.TruncatableString createTruncatableStringForCurrentValue()
   {
      final double value = getCurrentValue();
      return unnamed.TruncatableString.of( isContinuous() ? String.valueOf( value ) : String.valueOf( Math.round( value ) ) );
   }

   /** Whether a control of the script is touching the value. */
   public boolean isBeingTouched()
   {
      return mIsBeingTouched;
   }

   protected final Object mAtom;
   private boolean mIsBeingTouched;
}
