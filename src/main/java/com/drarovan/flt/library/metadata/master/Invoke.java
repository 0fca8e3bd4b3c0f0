package com.drarovan.flt.library.metadata.master;

import unnamed.Assertions;

/**
 * Conditions for {@code assert Invoke.check(condition)} in the metadata descriptors; see
 * {@link Assertions}.
 */
final class Invoke {
   private Invoke() {
   }

   static boolean check(final boolean condition) {
      return Assertions.check(condition);
   }
}
