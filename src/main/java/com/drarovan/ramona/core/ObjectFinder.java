package com.drarovan.ramona.core;

import java.util.stream.Stream;

/**
 * Finds objects below a root.
 */
public final class ObjectFinder {
   private ObjectFinder() {
   }

   /** The objects below the root that are of the given type. */
   public static <T> Stream<T> findAll(final Object root, final Class<T> type, final String filter) {
      return ModelUtil.descendants((ModelObject) root, type, filter);
   }
}
