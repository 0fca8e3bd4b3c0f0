package com.drarovan.flt.control_surface.values;

/**
 * A value of the document with a range, as a ranged value proxy follows and sets it: as a fraction
 * of its range, from 0 to 1.
 */
public interface RangedValueTarget
{
   String getName();

   double getCurrentNormalizedValue();

   void setNormalizedValue( double normalizedValue );

   /** A control of the script starts (true) or stops (false) touching the value. */
   void touch( boolean isBeingTouched );

   /** What tells its listeners when the value changes. */
   unnamed.ValueEventSource getValueChangedEventSource();

   /** The current value as the text a control shows, to be cut to the room the control has. */
   unnamed.TruncatableString createTruncatableStringForCurrentValue();
}
