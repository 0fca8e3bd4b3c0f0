package com.drarovan.flt.control_surface.values;

import unnamed.NoteSelectionSource;

/**
 * An indexed value target that reads the index with the parameter's modulation applied: the
 * parameter's current value rather than the atom's own.
 */
class ModulatedIndexedValueAtomValueTarget extends IndexedValueAtomValueTarget
{
   public ModulatedIndexedValueAtomValueTarget( NoteSelectionSource atom )
   {
      super( atom );
   }

   @Override
   public double getCurrentValue()
   {
      return getParameterValue().getDoubleValue();
   }
}
