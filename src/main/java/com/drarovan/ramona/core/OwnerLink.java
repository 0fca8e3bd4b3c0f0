package com.drarovan.ramona.core;

/**
 * The link of an object to its owner.
 */
public interface OwnerLink {
   /** The object the owner stands for. */
   Object getOwnerTarget();
}
