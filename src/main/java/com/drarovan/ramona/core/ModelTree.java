package com.drarovan.ramona.core;

/**
 * The document a hierarchy of model objects belongs to: it knows its objects by id, runs their
 * transactions and tells whether it is being written or may not change.
 */
public interface ModelTree extends EventContext {
   boolean isReadOnly();

   boolean isSerializing();

   ModelObject getObjectById(int id);

   ModelStore getCurrentStore();

   void addTransactionListener(TransactionListener listener);

   void removeTransactionListener(TransactionListener listener);

   /** Runs at the end of the event being handled, or right away outside one. */
   void runAtEndOfCurrentEvent(Runnable runnable);
}
