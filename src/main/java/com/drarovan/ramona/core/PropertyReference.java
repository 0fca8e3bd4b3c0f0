package com.drarovan.ramona.core;

import java.util.Objects;

import unnamed.ItemFactory;

/**
 * A reference to one member of one object: the object and the member's descriptor. Its value is
 * the value the object keeps for the member.
 */
public class PropertyReference implements Location {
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

   /**
    * The member as a place in its object (a reference is the location a named reference points
    * at): the member when it is a relationship, else null.
    */
   @Override
   public unnamed.Relationship getRelationship() {
      return this.member instanceof unnamed.Relationship ? (unnamed.Relationship) this.member : null;
   }

   /** A member holds one value, so the place of the value in the member is the first. */
   @Override
   public int getIndex() {
      return 0;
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
