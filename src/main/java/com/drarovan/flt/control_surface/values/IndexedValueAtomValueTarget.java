/*
 * Presents a note-selection atom as a stepped, non-continuous ranged value, converting between
 * item positions and the 0..1 normalized scale through the atom's item collection.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.ramona.core.IntegerProperty;

import unnamed.Checks;
import unnamed.NoteSelectionSource;

class IndexedValueAtomValueTarget extends ParameterValueTarget
{
   public IndexedValueAtomValueTarget( NoteSelectionSource atom )
   {
      super( atom );
   }

   @Override
   public IntegerProperty getParameterValue()
   {
      return ((NoteSelectionSource) mAtom).getParameter();
   }

   @Override
   public double getCurrentValue()
   {
      return ((NoteSelectionSource) mAtom).getValue();
   }

   @Override
   public double valueToNormalizedValue( double value )
   {
      // Values are rounded to the nearest whole position before normalizing, so 2.4 maps as 2 and
      // 2.5 as 3.
      final int intValue = (int) Math.round( value );
      return ((NoteSelectionSource) mAtom).getItems().toNormalized( intValue );
   }

   @Override
   public double normalizedValueToValue( double normalized )
   {
      assert Checks.require( normalized >= 0.0 && normalized <= 1.0 );
      return ((NoteSelectionSource) mAtom).getItems().fromNormalized( normalized );
   }

   @Override
   public boolean isContinuous()
   {
      return false;
   }
}
