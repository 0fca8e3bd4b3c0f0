/*
 * Integer-keyed hash set of callbacks in which each element's key is the callback's id, as
 * returned by getId.
 */
package com.drarovan.ramona.core;

import unnamed.IntKeyHashSet;

/**
 * Keys callbacks by their id.
 *
 * @see Callback#getId()
 */
final class IndexKeyFunction extends IntKeyHashSet
{
   IndexKeyFunction (int bitmask, int extendFactor)
   {
      super (bitmask, extendFactor);
   }

   @Override
   public int keyOf (final Object object)
   {
      // Elements must be callbacks; any other object fails the cast with ClassCastException.
      return indexKey ((Callback) object);
   }

   public int indexKey (final Callback object)
   {
      return object.getId ();
   }
}
