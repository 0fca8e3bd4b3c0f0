package com.drarovan.flt.control_surface.values;

import unnamed.DecimalValue;

/**
 * Returns new value targets on each call, plain or modulated, over the same decimal value atom (a
 * channel's volume fader, for one).
 */
public class DecimalValueAtomParameterTarget extends ValueAtomParameterTarget
{
   public DecimalValueAtomParameterTarget( final DecimalValue atom )
   {
      super( atom );
   }

   @Override
   public RangedValueTarget getValueTarget()
   {
      return new DecimalValueAtomValueTarget( (DecimalValue) getAtom() );
   }

   @Override
   public RangedValueTarget getModulatedValueTarget()
   {
      return new DecimalValueAtomValueTarget( (DecimalValue) getAtom() )
      {
         @Override
         protected double getCurrentValue()
         {
            return mAtom.getModulatedValue();
         }
      };
   }
}
