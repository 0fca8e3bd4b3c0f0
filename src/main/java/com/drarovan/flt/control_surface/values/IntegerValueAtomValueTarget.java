/*
 * Presents an integer atom as a stepped, non-continuous ranged value, converting to and from 0..1
 * through the atom's range.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.IntegerProperty;

import unnamed.Checks;
import unnamed.IntegerAtom;

class IntegerValueAtomValueTarget extends ParameterValueTarget
{
   public IntegerValueAtomValueTarget( IntegerAtom atom )
   {
      super( atom );
   }

   @Override
   public IntegerProperty getParameterValue()
   {
      return ((IntegerAtom) mAtom).getParameter();
   }

   @Override
   public double getCurrentValue()
   {
      return ((IntegerAtom) mAtom).getValue();
   }

   @Override
   public double valueToNormalizedValue( double value )
   {
      // Fractional inputs are rounded to the nearest integer first, so 4.6 becomes 5 before the
      // range normalizes it.
      final int intValue = (int)Math.round( value );
      return ((IntegerAtom) mAtom).getRange().toNormalized( intValue );
   }

   @Override
   public double normalizedValueToValue( double normalized )
   {
      // Callers must pass a normalized value within 0..1 inclusive; this is checked only when
      // assertions are enabled.
      assert Checks.require( normalized >= 0.0 && normalized <= 1.0 );
      return ((IntegerAtom) mAtom).getRange().fromNormalized( normalized );
   }

   @Override
   public boolean isContinuous()
   {
      return false;
   }
}
