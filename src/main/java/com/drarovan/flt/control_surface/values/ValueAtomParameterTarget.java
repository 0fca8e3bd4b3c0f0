package com.drarovan.flt.control_surface.values;

/**
 * A parameter target over a value atom of the document; the subclass makes the value targets,
 * plain and modulated, that read and set the atom.
 */
abstract class ValueAtomParameterTarget implements ParameterTarget
{
   protected ValueAtomParameterTarget( final Object atom )
   {
      mAtom = atom;
   }

   public Object getAtom()
   {
      return mAtom;
   }

   private final Object mAtom;
}
