package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

import unnamed.Relationship;
import unnamed.UndoHistory;

/**
 * Walks and queries of the object hierarchy.
 */
public final class ModelUtil {
   private ModelUtil() {
   }

   /** True when the object has no owner. */
   public static boolean isDetached(final ModelObject object) {
      return object.getParent() == null;
   }

   public static boolean areDetached(final Collection objects) {
      for (final Object o : objects) {
         if (!isDetached((ModelObject) o)) {
            return false;
         }
      }
      return true;
   }

   /** The object and all objects below it, parents before their children. */
   private static void collect(final ModelObject root, final String filter, final List result) {
      result.add(root);
      for (final Object child : root.getChildren(filter)) {
         collect((ModelObject) child, filter, result);
      }
   }

   /** The objects below the root (the root not included) that are of the given type. */
   public static <T> Stream<T> descendants(final ModelObject root, final Class<T> type, final String filter) {
      final List all = new ArrayList();
      collect(root, filter, all);
      return all.stream().skip(1).filter(type::isInstance).map(type::cast);
   }

   public static void forEachDescendant(final ModelObject root, final Class type, final String filter, final Consumer action) {
      descendants(root, type, filter).forEach(action);
   }

   /** Gives the root and every object below it to the action, parents first. */
   public static void visitTree(final ModelObject root, final String filter, final Consumer action) {
      final List all = new ArrayList();
      collect(root, filter, all);
      all.forEach(action);
   }

   public static void visit(final ModelObject root, final String filter, final Consumer action) {
      visitTree(root, filter, action);
   }

   /** True when the object is one of the given objects or lies below one of them. */
   public static boolean contains(final ModelObject object, final Collection roots) {
      for (final Object root : roots) {
         if (root == object || object.isDescendantOf(root)) {
            return true;
         }
      }
      return false;
   }

   /** Gives the object and everything below it their ids when they have none yet. */
   public static void register(final ModelObject object) {
      visitTree(object, null, o -> {
         final ModelObject m = (ModelObject) o;
         if (m.getId() == 0) {
            m.setParent(m.getParent(), m.getLocation());
         }
      });
   }

   /** Changes to the object are undoable when it belongs to a document with an undo history. */
   public static boolean isUndoable(final ModelObject object) {
      return UndoHistory.historyOf(object) != null;
   }

   public static boolean isUndoableWith(final Relationship relationship, final ModelObject object) {
      return !relationship.isReadOnly() && isUndoable(object);
   }

   /**
    * The closest object from the first one up to the second (both included) that has an id, or
    * null when none has.
    */
   public static ModelObject findIdentifiedAncestor(final ModelObject from, final ModelObject to, final Object persister) {
      for (ModelObject o = from; o != null; o = o.getParent()) {
         if (o.getId() != 0) {
            return o;
         }
         if (o == to) {
            break;
         }
      }
      return null;
   }
}
