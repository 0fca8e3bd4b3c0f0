package com.drarovan.ramona.core;

import unnamed.Relationship;

/**
 * The place of an object in its owner: the relationship that holds it and its index there.
 */
public interface Location {
   Relationship getRelationship();

   int getIndex();

   /**
    * The name the place goes by: the relationship's name, followed by the place's number (from 1)
    * when the relationship holds several objects.
    */
   default String getDisplayName() {
      final Relationship relationship = getRelationship();
      final String name = relationship.getRelationName();
      return relationship.isMultiple() ? name + " " + (getIndex() + 1) : name;
   }
}
