package com.drarovan.ramona.core;

import unnamed.Relationship;

/**
 * The place of an object in its owner: the relationship that holds it and its index there.
 */
public interface Location {
   Relationship getRelationship();

   int getIndex();
}
