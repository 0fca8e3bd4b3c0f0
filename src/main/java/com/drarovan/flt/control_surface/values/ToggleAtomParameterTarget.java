package com.drarovan.flt.control_surface.values;

import java.util.HashMap;
import java.util.Map;

import unnamed.BoolParam;
import unnamed.ParameterValue;
import unnamed.ToggleAtom;
import unnamed.TruncatableString;
import unnamed.ValueAtom;
import unnamed.ValueEventSource;

/**
 * A parameter target over a value atom that is on or off (a device's enabled parameter): its
 * fraction of the range is 0 or 1, a fraction from one half up turns it on, and the atom's own
 * listeners tell of its changes. Its value is not modulated, so both value targets are this one.
 */
public class ToggleAtomParameterTarget implements ParameterTarget, RangedValueTarget, ValueEventSource
{
   public ToggleAtomParameterTarget( final ValueAtom atom )
   {
      mAtom = atom;
   }

   @Override
   public RangedValueTarget getValueTarget()
   {
      return this;
   }

   @Override
   public RangedValueTarget getModulatedValueTarget()
   {
      return this;
   }

   @Override
   public String getName()
   {
      return mAtom.getName();
   }

   @Override
   public double getCurrentNormalizedValue()
   {
      return ( (ToggleAtom) mAtom ).getBoolValue() ? 1.0 : 0.0;
   }

   @Override
   public void setNormalizedValue( final double normalizedValue )
   {
      ( (BoolParam) mAtom ).setValue( normalizedValue >= 0.5 );
   }

   @Override
   public void touch( final boolean isBeingTouched )
   {
      mIsBeingTouched = isBeingTouched;
   }

   /** Whether a control of the script is touching the value. */
   public boolean isBeingTouched()
   {
      return mIsBeingTouched;
   }

   @Override
   public ValueEventSource getValueChangedEventSource()
   {
      return this;
   }

   @Override
   public void addListener( final ParameterValue listener )
   {
      final Runnable changed = () -> listener.eventOccurred( mAtom );
      mListeners.put( listener, changed );
      mAtom.addListener( changed );
   }

   @Override
   public void removeListener( final ParameterValue listener )
   {
      final Runnable changed = mListeners.remove( listener );
      if ( changed != null )
         mAtom.removeListener( changed );
   }

   @Override
   public TruncatableString createTruncatableStringForCurrentValue()
   {
      return TruncatableString.of( getCurrentNormalizedValue() != 0.0 ? "On" : "Off" );
   }

   private final ValueAtom mAtom;
   private final Map<ParameterValue, Runnable> mListeners = new HashMap<>();
   private boolean mIsBeingTouched;
}
