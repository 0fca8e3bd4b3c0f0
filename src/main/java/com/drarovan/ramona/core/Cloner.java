package com.drarovan.ramona.core;

/**
 * Makes deep copies of model objects whose references are relinked into the copy; see
 * {@link ObjectCopier}.
 */
public class Cloner extends ObjectCopier {
   /** A copy of the object with every reference inside it pointing into the copy. */
   public Callback relinkAll(final Callback object) {
      return copy(object);
   }
}
