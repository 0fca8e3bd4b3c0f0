package com.drarovan.ramona.core;

import unnamed.DataType;
import unnamed.ItemFactory;
import unnamed.MemberDef;

/**
 * Base of the bindings of an action member to the object it runs on.
 */
public abstract class AbstractActionBinding implements ValueTarget {
   /** The object the action runs on. */
   protected final Callback parent;

   protected AbstractActionBinding(final Callback parent) {
      this.parent = parent;
   }

   public Callback getParent() {
      return this.parent;
   }

   public abstract MemberDef getMemberDef();

   /** The type of the values the action gives. */
   public abstract DataType getDataType();

   public abstract ItemFactory getRootParameter();
}
