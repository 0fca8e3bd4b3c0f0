package com.drarovan.ramona.core;

import java.util.Objects;

import unnamed.ItemFactory;

/**
 * A reference to one member of one object: the object and the member's descriptor. Its value is
 * the value the object keeps for the member.
 */
public class PropertyReference {
   private final Object owner;
   private final Object member;

   public PropertyReference(final Object owner, final Object member) {
      this.owner = owner;
      this.member = member;
   }

   public Object getOwner() {
      return this.owner;
   }

   /** The descriptor of the member. */
   public Object getMember() {
      return this.member;
   }

   private int memberId() {
      if (!(this.member instanceof ItemFactory)) {
         throw new IllegalStateException("The member " + this.member + " has no id");
      }
      return ((ItemFactory) this.member).getId();
   }

   /** The value the object keeps for the member. */
   public Object getValue() {
      return ((ModelObject) this.owner).getMemberValue(memberId());
   }

   public void setValue(final Object value) {
      ((ModelObject) this.owner).setMemberValue(memberId(), value);
   }

   @Override
   public boolean equals(final Object o) {
      return o instanceof PropertyReference && ((PropertyReference) o).owner == this.owner
         && Objects.equals(((PropertyReference) o).member, this.member);
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.owner) * 31 + Objects.hashCode(this.member);
   }

   @Override
   public String toString() {
      return this.owner + "." + this.member;
   }
}
