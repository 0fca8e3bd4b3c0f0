package com.drarovan.ramona.core;

import java.util.stream.Stream;

/**
 * Streams over object hierarchies and preparation of copies.
 */
public final class ModelObjects {
   private ModelObjects() {
   }

   /** The root and every object below it, parents first. */
   public static Stream stream(final ModelObject root, final String filter) {
      final java.util.List all = new java.util.ArrayList();
      ModelUtil.visitTree(root, filter, all::add);
      return all.stream();
   }

   /**
    * Makes a copy that is about to be put into a hierarchy ready for it: the copy and all objects
    * below it lose the place they had, so each gets its own when it is attached.
    */
   public static void prepareCopy(final Object copy) {
      ModelUtil.visitTree((ModelObject) copy, null, o -> ((ModelObject) o).setParent(null, null));
   }
}
