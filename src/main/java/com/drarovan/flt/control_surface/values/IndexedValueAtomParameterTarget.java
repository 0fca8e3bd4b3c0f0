/*
 * Hands out value targets for a note-selection atom, creating a new plain or modulated target on
 * each call, both wrapping the same atom.
 */
package com.drarovan.flt.control_surface.values;

import unnamed.NoteSelectionSource;

class IndexedValueAtomParameterTarget extends ValueAtomParameterTarget
{
   public IndexedValueAtomParameterTarget( NoteSelectionSource atom )
   {
      super( atom );
   }

   @Override
   public RangedValueTarget getValueTarget()
   {
      return new IndexedValueAtomValueTarget( (NoteSelectionSource) getAtom() );
   }


   @Override
   public RangedValueTarget getModulatedValueTarget()
   {
      return new ModulatedIndexedValueAtomValueTarget( (NoteSelectionSource) getAtom() );
   }
}
