package com.drarovan.ramona.core;

/**
 * Checks objects against the invariants of their types.
 */
public final class ItemValidator {
   private ItemValidator() {
   }

   /** True when the object keeps every invariant of its type; a null object is not valid. */
   public static boolean validate(final Object object) {
      if (!(object instanceof ModelObject)) {
         return false;
      }
      try {
         ((ModelObject) object).validate();
         return true;
      } catch (final InvariantFailedException e) {
         return false;
      }
   }
}
