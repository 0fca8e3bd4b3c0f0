package com.drarovan.ramona.core;

/**
 * Makes deep copies of model objects, each in a session of its own.
 */
public class ObjectCopier {
   /** A copy of the object and everything it holds; see {@link DuplicationSession#duplicate(Callback)}. */
   public Callback copy(final Callback object) {
      return new DuplicationSession().duplicate(object);
   }

   /** Same as {@link #copy(Callback)}. */
   public Callback duplicate(final Callback object) {
      return copy(object);
   }
}
