/*
 * Produces plain and modulated value targets over one integer atom, making a new target object on
 * every request.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.IntegerAtom;

class IntegerValueAtomParameterTarget extends ValueAtomParameterTarget
{
   public IntegerValueAtomParameterTarget( IntegerAtom atom )
   {
      super( atom );
   }

   @Override
   public RangedValueTarget getValueTarget()
   {
      return new IntegerValueAtomValueTarget( (IntegerAtom) getAtom() );
   }

   @Override
   public RangedValueTarget getModulatedValueTarget()
   {
      return new ModulatedIntegerValueAtomValueTarget( (IntegerAtom) getAtom() );
   }
}
