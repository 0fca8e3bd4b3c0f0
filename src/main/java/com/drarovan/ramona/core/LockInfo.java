package com.drarovan.ramona.core;

/**
 * What an object type tells of one of the locks it declares on its objects.
 */
public interface LockInfo {
   /** Lets the visitor visit what the lock guards. */
   void apply(Visitor visitor);
}
