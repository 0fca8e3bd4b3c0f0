package com.drarovan.ramona.core;

/**
 * Collects the nodes an undo step records; aborted when a node cannot take part in the step.
 */
public interface UndoNodeCollector {
   /** Adds a node the step records. */
   void add(Object node);

   /** Gives up the collection: the step records nothing. */
   void abort();
}
