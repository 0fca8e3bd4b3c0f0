package com.drarovan.ramona.core;

/**
 * Where a model object is: its owner and its place there.
 */
public final class ModelLocation {
   private final ModelObject owner;
   private final Location location;

   public ModelLocation(final ModelObject owner, final Location location) {
      this.owner = owner;
      this.location = location;
   }

   public ModelObject getOwner() {
      return this.owner;
   }

   public Location getLocation() {
      return this.location;
   }

   /** The key the owner holds the object under: its index there, -1 where it was placed with none. */
   public int getKey() {
      return this.location == null ? -1 : this.location.getIndex();
   }
}
