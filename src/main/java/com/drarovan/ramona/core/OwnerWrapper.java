package com.drarovan.ramona.core;

import unnamed.ResourceOwner;

/**
 * Base of the objects that stand for the owner of a resource (a device parameter's engine side)
 * in the model: it holds the owner.
 */
public class OwnerWrapper {
   private final ResourceOwner owner;

   public OwnerWrapper(final ResourceOwner owner) {
      this.owner = owner;
   }

   public ResourceOwner getOwner() {
      return this.owner;
   }
}
