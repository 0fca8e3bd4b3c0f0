/*
 * Base for named model objects. It holds a name string and sends every copy-style and
 * descriptor-style interface call through copy() and getType(), so a subclass changes those
 * results by overriding these two methods.
 */
package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.core.ResourceModel;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import com.drarovan.flt.document.core.iface.NamedItem;

public abstract class AbstractNamedObject extends ModelObject implements NamedItem, ResourceModel {
   /**
    * Starts empty rather than null, so getName and getNameText return null only if setName is
    * given null.
    */
   protected String name = "";
   
   protected final void setName(String name) {
      this.name = name;
   }
   
   public NamedPreference copy() {
      // Duplicates through a new DuplicationSession on each call. The cast needs the runtime
      // object to be a NamedPreference, or it throws ClassCastException.
      return (NamedPreference)(new DuplicationSession()).duplicate((NamedPreference)this);
   }
   
   public NamedPreferenceType getType() {
      return NamedPreferenceType.INSTANCE;
   }
   
   public String getName() {
      return this.name;
   }

   /** The name, as a named item shows it. */
   @Override
   public String getNameText() {
      return this.name;
   }
   
   @Override
   public ModelObject copyObject() {
      return this.copy();
   }
   
   @Override
   public ItemDescriptor getDescriptor() {
      return this.getType();
   }
   
   @Override
   public Res copyResource() {
      return this.copy();
   }
   
   @Override
   public ItemFactory getFactory() {
      return this.getType();
   }
   
   @Override
   public Object clone() {
      return this.copy();
   }
   
   protected AbstractNamedObject() {
   }
}
