package com.drarovan.ramona.core;

import unnamed.Relationship;

/**
 * What carries an object's events on: the relationship list the object sits in.
 */
public interface EventRouter {

   /** The relationship whose list this is; its type id names it. */
   Relationship getType();
}
