package com.drarovan.ramona.core;

/**
 * Told when a transaction begins and ends.
 */
public interface TransactionListener {
   void onBegin();

   void onEnd();
}
