package com.drarovan.flt.control_surface.values;

import unnamed.IntegerAtom;

/**
 * An integer value target that reads the value with the parameter's modulation applied: the
 * parameter's current value rather than the atom's own.
 */
class ModulatedIntegerValueAtomValueTarget extends IntegerValueAtomValueTarget
{
   public ModulatedIntegerValueAtomValueTarget( IntegerAtom atom )
   {
      super( atom );
   }

   @Override
   public double getCurrentValue()
   {
      return getParameterValue().getDoubleValue();
   }
}
