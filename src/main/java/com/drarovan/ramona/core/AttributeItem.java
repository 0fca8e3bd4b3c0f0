package com.drarovan.ramona.core;

import unnamed.Relationship;

/**
 * A task run on each object of a hierarchy walk: it says which relations and children the walk
 * follows and is given each object it reaches.
 */
public interface AttributeItem {
   /** Whether the walk follows the relation to the child; a task that says nothing follows all. */
   default boolean acceptsRelation(Relationship relation, Callback child) {
      return true;
   }

   /** Whether the walk visits the child; a task that says nothing visits all. */
   default boolean accepts(Callback child) {
      return true;
   }

   void visit(Object object);
}
