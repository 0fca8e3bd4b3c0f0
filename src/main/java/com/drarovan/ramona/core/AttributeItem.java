package com.drarovan.ramona.core;

import unnamed.Relationship;

/**
 * A task run on each object of a hierarchy walk: it says which relations and children the walk
 * follows and is given each object it reaches.
 */
public interface AttributeItem {
   boolean acceptsRelation(Relationship relation, Callback child);

   boolean accepts(Callback child);

   void visit(Object object);
}
