package com.drarovan.ramona.core;

import java.util.List;

/**
 * The side of a model object that duplication, reference checks and visitors work with. Each
 * thread keeps a count of the duplications it runs; while it is above zero new copies are being
 * linked and must not be activated.
 */
public interface Callback extends Res {
   /** Nesting depth of duplications per thread. */
   ThreadLocal<Integer> DUPLICATION_DEPTH = ThreadLocal.withInitial(() -> 0);

   static void beginDuplication() {
      DUPLICATION_DEPTH.set(DUPLICATION_DEPTH.get() + 1);
   }

   static void endDuplication() {
      final int depth = DUPLICATION_DEPTH.get();
      assert depth > 0 : "endDuplication without beginDuplication";
      DUPLICATION_DEPTH.set(depth - 1);
   }

   static boolean isDuplicating() {
      return DUPLICATION_DEPTH.get() > 0;
   }

   int getId();

   boolean isInitialized();

   boolean isActive();

   void activate();

   /** True when the copy has to be finished after all copies of a duplication are linked. */
   boolean needsFinalization();

   /** Takes over the references of the original that the copy has to point to. */
   void linkFrom(Callback original);

   void finishDuplication();

   /** The accessor of the collection that owns this object, or null for a root. */
   CollectionAccessor getOwnerAccessor();

   List getAccessors();

   /** How deep the object is inside undoable changes. */
   int getUndoDepth();
}
