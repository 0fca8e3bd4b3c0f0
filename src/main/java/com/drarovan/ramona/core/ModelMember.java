package com.drarovan.ramona.core;

import unnamed.ItemFactory;

/**
 * One member of one model object, as a node of the hierarchy below that object: undo paths that
 * end in a member key resolve to it. Two nodes for the same member of the same object are equal.
 */
public class ModelMember extends HierarchyNode {
   private final ModelObject object;
   private final ItemFactory member;

   public ModelMember(final ModelObject object, final ItemFactory member) {
      assert object != null;
      assert member != null;
      this.object = object;
      this.member = member;
   }

   /** The member's descriptor. */
   public ItemFactory getMember() {
      return this.member;
   }

   public int getMemberId() {
      return this.member.getId();
   }

   /** The value the object holds for the member, or null when it was never set. */
   public Object getValue() {
      return this.object.getMemberValue(this.member.getId());
   }

   @Override
   public ItemFactory getRootParameter() {
      return this.member;
   }

   @Override
   public ItemFactory getTypeInfo() {
      return this.member;
   }

   /** The object the member belongs to. */
   @Override
   public ModelObject getParent() {
      return this.object;
   }

   @Override
   public boolean isDeleted() {
      return this.object.isDeleted();
   }

   @Override
   public boolean equals(final Object other) {
      return other instanceof ModelMember && ((ModelMember) other).object == this.object && ((ModelMember) other).member == this.member;
   }

   @Override
   public int hashCode() {
      return System.identityHashCode(this.object) * 31 + System.identityHashCode(this.member);
   }

   @Override
   public String toString() {
      return "ModelMember[" + this.member.getName() + " of " + this.object + "]";
   }
}
