package com.drarovan.flt.control_surface.values;

import unnamed.DecimalValue;
import unnamed.NoteExpressions;
import unnamed.ParameterValue;
import unnamed.TruncatableString;
import unnamed.ValueEventSource;

/**
 * Continuous value target over a decimal value atom: its value is normalized linearly between the
 * atom's minimum and maximum; setting a fraction sets the atom's value as a command, and a touch is
 * the atom's gesture.
 */
class DecimalValueAtomValueTarget implements RangedValueTarget
{
   public DecimalValueAtomValueTarget( final DecimalValue atom )
   {
      mAtom = atom;
   }

   /** The value the target shows: the atom's own value. */
   protected double getCurrentValue()
   {
      return mAtom.getValue();
   }

   @Override
   public String getName()
   {
      return mAtom.getName();
   }

   @Override
   public double getCurrentNormalizedValue()
   {
      return NoteExpressions.normalize( getCurrentValue(), mAtom.getMin(), mAtom.getMax() );
   }

   @Override
   public void setNormalizedValue( final double normalizedValue )
   {
      mAtom.setValueCommand( NoteExpressions.denormalize( normalizedValue, mAtom.getMin(), mAtom.getMax() ) );
   }

   @Override
   public void touch( final boolean isBeingTouched )
   {
      if ( isBeingTouched )
         mAtom.beginGesture();
      else
         mAtom.endGesture();
   }

   /** The atom tells the listeners of its value of each change. */
   @Override
   public ValueEventSource getValueChangedEventSource()
   {
      return new ValueEventSource()
      {
         @Override
         public void addListener( final ParameterValue listener )
         {
            mAtom.applyValueObject( listener );
         }

         @Override
         public void removeListener( final ParameterValue listener )
         {
            mAtom.pushValueObject( listener );
         }
      };
   }

   @Override
   public TruncatableString createTruncatableStringForCurrentValue()
   {
      return TruncatableString.of( String.valueOf( getCurrentValue() ) );
   }

   protected final DecimalValue mAtom;
}
