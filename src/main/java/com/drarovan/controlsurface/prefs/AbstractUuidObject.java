/*
 * Base for model objects identified by a UUID. It stores the UUID, reports changes to it, and
 * keeps per-object change listeners in one static map shared by all instances of every subclass.
 * setUuid goes through setUuidValue, which notifies the model before the change and listeners
 * after it. An object has an entry in the map only while it has listeners, and dispose drops that
 * entry.
 */
package com.drarovan.controlsurface.prefs;

import java.util.HashMap;
import java.util.UUID;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyReference;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.ListenerList;
import unnamed.ParameterValue;
import unnamed.UuidItem;

public abstract class AbstractUuidObject extends ModelObject implements UuidItem {
   protected UUID uuid = null;
   // Listener lists per object, created on the first added listener.
   private static HashMap listeners;
   
   protected final void assignUuid(UUID uuid) {
      this.uuid = uuid;
   }
   
   @Override
   public void dispose() {
      assert FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed());
      
      if(listeners != null) {
         // Without this, the static map would keep a disposed object and its listener list
         // reachable.
         listeners.remove(this);
      }
      
      super.dispose();
   }
   
   public UuidResource copy() {
      // The cast needs the runtime object to be a UuidResource. Each call duplicates in a new
      // DuplicationSession.
      return (UuidResource)(new DuplicationSession()).duplicate((UuidResource)this);
   }
   
   public DeletedControlSurfaceInfoPreference getType() {
      return DeletedControlSurfaceInfoPreference.INSTANCE;
   }
   
   public PropertyReference getReference() {
      assert this.isAccessAllowed();
      
      return new PropertyReference(this, this.getType().getDriverIdSetting());
   }
   
   public UUID getUuid() {
      assert this.isAccessAllowed();
      
      return this.uuid;
   }
   
   public void setUuid(UUID uuid) {
      assert this.isAccessAllowed();
      
      this.setUuidValue(uuid);
   }
   
   protected void setUuidValue(UUID uuid) {
      assert this.isAccessAllowed();
      assert uuid != null;
      
      // Setting the same UUID again does nothing: there is no before-change call, no hook call and
      // no listener event.
      if(!uuid.equals(this.uuid)) {
         // Runs while this.uuid still holds the old value, so the model sees the state before the
         // change.
         this.beforePropertyChange(this.getType().getDriverIdSetting(), this, uuid);
         UUID oldUuid = this.uuid;
         this.uuid = uuid;
         this.onUuidChanged(oldUuid);
         if(listeners != null) {
            ListenerList l = (ListenerList)listeners.get(this);
            if(l != null) {
               // Listeners get the new value first and the old one second. getReference builds a
               // new reference on each call.
               l.fireValueChanged(this.getReference(), uuid, oldUuid);
            }
         }
      }
   }
   
   /**
    * Empty hook for subclasses. It runs after the field is updated and before listeners fire.
    */
   protected void onUuidChanged(UUID oldUuid) {
      assert this.isAccessAllowed();
   }
   
   public void addListener(ParameterValue l) {
      assert FloatPreferences.isRamonaCodeGenEnabled(l != null);
      assert this.isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(!this.isDisposed());
      
      if(listeners == null) {
         listeners = new HashMap();
      }
      
      ListenerList l2 = (ListenerList)listeners.get(this);
      if(l2 == null) {
         l2 = new ListenerList();
         listeners.put(this, l2);
      }
      
      l2.addListener(l);
   }
   
   public void removeListener(ParameterValue l) {
      assert this.isAccessAllowed();
      assert FloatPreferences.isRamonaCodeGenEnabled(listeners != null);
      
      if(listeners != null) {
         ListenerList l2 = (ListenerList)listeners.get(this);
         if(l2 != null) {
            l2.removeListener(l);
            // Drops an emptied list so the map holds entries only for objects that have listeners.
            if(l2.getListenerCount() == 0) {
               listeners.remove(this);
            }
         }
      }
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
   
   protected AbstractUuidObject() {
   }
}
