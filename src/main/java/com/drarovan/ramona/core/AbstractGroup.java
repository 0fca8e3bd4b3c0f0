package com.drarovan.ramona.core;

import java.util.Set;

/**
 * A named group of objects of one type. When the members of another group of the same type
 * change, this group is told which members are concerned.
 */
public abstract class AbstractGroup {
   private final String name;
   private final int type;

   protected AbstractGroup(final String name, final int type) {
      this.name = name;
      this.type = type;
   }

   public String getName() {
      return this.name;
   }

   public int getType() {
      return this.type;
   }

   /** True when every member is present; groups hold no null member. */
   protected boolean areValidMembers(final Set<CommentText> members) {
      for (final CommentText member : members) {
         if (member == null) {
            return false;
         }
      }
      return true;
   }

   /**
    * Tells this group that the given members of the source group changed; the callback runs once
    * the group has dealt with them.
    */
   protected abstract void notifyListeners(AbstractGroup source, Set<CommentText> members, Runnable callback);
}
