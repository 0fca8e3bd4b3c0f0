package com.drarovan.ramona.core;

import unnamed.ItemFactory;
import unnamed.MemberDef;
import unnamed.MemberInfo;
import unnamed.Type;
import unnamed.ValueParameter;

/**
 * Binds one member of a model object: reads and writes its value through the member's type.
 */
public abstract class ObjectBinding {
   /** The object whose member is bound. */
   protected final ModelObject object;
   /** The same object, as the owner of the bound member. */
   protected final ModelObject parent;

   protected ObjectBinding(final ModelObject object) {
      this.object = object;
      this.parent = object;
   }

   public ModelObject getParent() {
      return this.parent;
   }

   public ModelObject getObject() {
      return this.object;
   }

   public abstract Object getValue();

   public abstract boolean isObservable();

   public abstract boolean isSettable();

   public abstract void setValue(Object value);

   public abstract MemberInfo getMember();

   /** The bound member as a member definition. */
   public MemberDef getMemberDef() {
      return (MemberDef) getMember();
   }

   /** The bound member as a value parameter. */
   public ValueParameter getValueParameter() {
      return (ValueParameter) getMember();
   }

   public abstract Type getTypeInfo();

   public abstract ItemFactory getRootParameter();
}
