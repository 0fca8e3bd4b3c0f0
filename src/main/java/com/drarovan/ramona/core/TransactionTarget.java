package com.drarovan.ramona.core;

/**
 * Told when a transaction of its document begins and ends.
 */
public interface TransactionTarget {
   void beginTransaction();

   void endTransaction();
}
