package com.drarovan.ramona.core;

import java.util.stream.Stream;

/**
 * Finds objects below a root.
 */
public final class ObjectFinder {
   private ObjectFinder() {
   }

   /** The objects below the root that are of the given type. */
   public static Stream findAll(final Object root, final Class type, final String filter) {
      return ModelUtil.descendants((ModelObject) root, type, filter);
   }
}
