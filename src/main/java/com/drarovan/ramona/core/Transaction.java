package com.drarovan.ramona.core;

/**
 * A named change of a model object, started before and finished after the change.
 */
public interface Transaction {
   /** False when the change may not be made now. */
   boolean start(Object target, String label);

   void finish();
}
