package com.drarovan.ramona.core;

/**
 * Lets an operation be refused by one of the parties it asks.
 */
public interface OperationCheck {
   void reject();
}
