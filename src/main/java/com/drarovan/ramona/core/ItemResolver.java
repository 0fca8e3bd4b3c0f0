package com.drarovan.ramona.core;

import java.util.UUID;

/**
 * Finds objects by their UUID.
 */
public final class ItemResolver {
   private ItemResolver() {
   }

   /** The root or the object below it that has the UUID, or null. */
   public static Object resolve(final Object root, final UUID uuid) {
      final Object[] found = new Object[1];
      ModelUtil.visitTree((ModelObject) root, null, o -> {
         if (found[0] == null && o instanceof UuidHolder && uuid.equals(((UuidHolder) o).getUuid())) {
            found[0] = o;
         }
      });
      return found[0];
   }
}
