package com.drarovan.ramona.core;

/**
 * A model object that can be linked to a group, and that names the kind of object it hangs
 * under.
 */
public abstract class CommentText extends ModelObject {
   /** The kind given to objects that hang directly under their parent object. */
   public static final String PARENT_TYPE = "parent";

   private AbstractGroup linkedGroup;
   private String parentType;

   /** Makes this object follow the given group. */
   public void linkTo(final AbstractGroup group) {
      this.linkedGroup = group;
   }

   /** The group this object follows, or null. */
   public AbstractGroup getLinkedGroup() {
      return this.linkedGroup;
   }

   public void setParentType(final String type) {
      this.parentType = type;
   }

   public String getParentType() {
      return this.parentType;
   }
}
