/*
 * Describes BooleanConstantDeclaration nodes through one shared INSTANCE, adding a boolean
 * parameter named "value" under property id 9971 to the inherited properties. Each typed accessor
 * asserts a non-null object and a non-zero id. It then routes id 9971 to the declaration's value
 * field or value methods and passes every other id to the superclass. The PropertyHolder overloads
 * cast their argument and forward to the typed overloads, so a holder of any other class fails
 * with ClassCastException. createResourceNode and instantiate both build a fresh declaration
 * through createNode.
 */
package com.drarovan.nitro;

import java.util.List;

import unnamed.AssertSupport;
import unnamed.BooleanParameter2;
import unnamed.ParameterValue;

public class BooleanProperty extends PropertyType {
   /**
    * True when assertions are off for this class; every check below then short-circuits before
    * AssertSupport.check runs, so null objects and zero ids go unchecked.
    */
   static final boolean assertionsDisabled = !BooleanProperty.class.desiredAssertionStatus();
   public static final BooleanProperty INSTANCE = new BooleanProperty();

   private BooleanProperty() {
      super("nitro_bool_property", 3368);
   }

   @Override
   public void initProperties() {
      // Collects into the shared PropertyType.PROPERTY_LIST rather than a list owned by this type.
      collectProperties(PropertyType.PROPERTY_LIST);
   }

   @Override
   protected void collectProperties(List list) {
      // Inherited properties are collected first, then the value parameter is added after them.
      super.collectProperties(list);
      addProperty(this.getValueProperty(), list);
   }

   @Override
   public void postInitialize() {
      super.postInitialize();
   }

   @Override
   public Class getInstanceClass() {
      // Matches the class createNode builds.
      return BooleanConstantDeclaration.class;
   }

   protected BooleanConstantDeclaration createNode() {
      return new BooleanConstantDeclaration();
   }

   @Override
   protected com.drarovan.ramona.core.ModelObject createResourceNode() {
      return this.createNode();
   }

   @Override
   public boolean isAbstract() {
      // Reports the type as concrete; createNode supplies its instances.
      return false;
   }

   /**
    * Static and created lazily by getValueProperty, so every caller shares the one parameter
    * object.
    */
   private static BooleanParameter2 valueProperty = null;

   public BooleanParameter2 getValueProperty() {
      if(valueProperty == null) {
         // The id 9971 given here is the key every accessor switch below matches.
         valueProperty = new BooleanParameter2("value", 9971, INSTANCE, null, 394);
      }

      if(!assertionsDisabled && !AssertSupport.check(valueProperty != null)) {
         throw new AssertionError();
      } else {
         return valueProperty;
      }
   }

   /**
    * Writes the value field directly, bypassing setValue, while setBoolean goes through setValue
    * and setBooleanAndNotify through setValueAndNotify; ids other than 9971 go to the superclass.
    */
   protected void setBooleanDirect(BooleanConstantDeclaration object, int propertyId, boolean value) {
      if(!assertionsDisabled && !AssertSupport.check(object != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertSupport.check(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 9971:
            object.value = value;
            break;
         default:
            super.setBooleanDirect(object, propertyId, value);
         }

      }
   }

   /**
    * Reads through getValue for id 9971; any other id is answered by the superclass.
    */
   public boolean getBoolean(BooleanConstantDeclaration object, int propertyId) {
      if(!assertionsDisabled && !AssertSupport.check(object != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertSupport.check(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 9971:
            return object.getValue();
         default:
            return super.getBoolean(object, propertyId);
         }
      }
   }

   public void setBoolean(BooleanConstantDeclaration object, int propertyId, boolean value) {
      if(!assertionsDisabled && !AssertSupport.check(object != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertSupport.check(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 9971:
            object.setValue(value);
            break;
         default:
            super.setBoolean(object, propertyId, value);
         }

      }
   }

   public void setBooleanAndNotify(BooleanConstantDeclaration object, int propertyId, boolean value) {
      if(!assertionsDisabled && !AssertSupport.check(object != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertSupport.check(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 9971:
            object.setValueAndNotify(value);
            break;
         default:
            super.setBooleanAndNotify(object, propertyId, value);
         }

      }
   }

   /**
    * Listeners for id 9971 attach to the declaration's value; other ids use the inherited
    * handling.
    */
   public void addListener(BooleanConstantDeclaration object, int propertyId, ParameterValue listener) {
      if(!assertionsDisabled && !AssertSupport.check(object != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertSupport.check(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 9971:
            object.addValueListener(listener);
            break;
         default:
            super.addListener(object, propertyId, listener);
         }

      }
   }

   /**
    * Mirror of addListener, detaching through removeValueListener.
    */
   public void removeListener(BooleanConstantDeclaration object, int propertyId, ParameterValue listener) {
      if(!assertionsDisabled && !AssertSupport.check(object != null)) {
         throw new AssertionError();
      } else if(!assertionsDisabled && !AssertSupport.check(propertyId != 0)) {
         throw new AssertionError();
      } else {
         switch(propertyId) {
         case 9971:
            object.removeValueListener(listener);
            break;
         default:
            super.removeListener(object, propertyId, listener);
         }

      }
   }

   /**
    * Casts and forwards to the typed overload; the remaining PropertyHolder overrides below follow
    * the same pattern.
    */
   @Override
   public void removeListener(com.drarovan.ramona.core.PropertyHolder object, int propertyId, ParameterValue listener) {
      this.removeListener((BooleanConstantDeclaration)object, propertyId, listener);
   }

   @Override
   public void addListener(com.drarovan.ramona.core.PropertyHolder object, int propertyId, ParameterValue listener) {
      this.addListener((BooleanConstantDeclaration)object, propertyId, listener);
   }

   @Override
   public void setBooleanAndNotify(com.drarovan.ramona.core.PropertyHolder object, int propertyId, boolean value) {
      this.setBooleanAndNotify((BooleanConstantDeclaration)object, propertyId, value);
   }

   @Override
   public void setBoolean(com.drarovan.ramona.core.PropertyHolder object, int propertyId, boolean value) {
      this.setBoolean((BooleanConstantDeclaration)object, propertyId, value);
   }

   @Override
   protected void setBooleanDirect(com.drarovan.ramona.core.PropertyHolder object, int propertyId, boolean value) {
      this.setBooleanDirect((BooleanConstantDeclaration)object, propertyId, value);
   }

   @Override
   public boolean getBoolean(com.drarovan.ramona.core.PropertyHolder object, int propertyId) {
      return this.getBoolean((BooleanConstantDeclaration)object, propertyId);
   }

   /**
    * Same as createResourceNode: a fresh, unshared BooleanConstantDeclaration on each call.
    */
   @Override
   protected com.drarovan.ramona.core.ModelObject instantiate() {
      return this.createNode();
   }
}
