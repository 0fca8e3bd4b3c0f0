package com.drarovan.ramona.core;

/**
 * The owner of visit tasks. Tasks without items share the empty validator.
 */
public interface Visitor {
   /** Holds no items; never added to. */
   MoveValidator EMPTY = new MoveValidator();
}
