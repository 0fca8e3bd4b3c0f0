/*
 * Funnels the many accessors this type inherits and implements into three methods, so each
 * covariant override simply forwards to one of them. Resource, model, selection and device
 * getters, and clone, call findDefaultSelection, which duplicates this object through a new
 * DuplicationSession. Descriptor, state, host and factory getters call updateCurrent, which
 * returns the shared PrefsNodeDescriptor.INSTANCE. Port container getters call findPrimaryItem,
 * which casts the superclass port container.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.PrefsNode;

public abstract class AbstractPrefsNode3 extends AbstractAudioGraph implements PrefsNode {
   protected AbstractPrefsNode3() {
   }

   protected final void selectFirstActive() {
   }

   /**
    * Casts this to PipeWireDefaultDevice before duplicating, so a subclass that is not one throws
    * ClassCastException here and in every getter that forwards to this method.
    */
   public PipeWireDefaultDevice findDefaultSelection() {
      return (PipeWireDefaultDevice)new com.drarovan.ramona.core.DuplicationSession()
         .duplicate((PipeWireDefaultDevice)this);
   }

   public PrefsNodeDescriptor updateCurrent() {
      return PrefsNodeDescriptor.INSTANCE;
   }

   public PrefsPortContainer findPrimaryItem() {
      return (PrefsPortContainer)super.getPortContainer();
   }

   @Override
   public ItemDescriptor getDescriptor() {
      return this.updateCurrent();
   }

   @Override
   public com.drarovan.ramona.core.Res getResource() {
      return this.findDefaultSelection();
   }

   @Override
   public EnginePortContainer getPortContainer() {
      return this.findPrimaryItem();
   }

   @Override
   public BaseDescriptor getCurrentDescriptor() {
      return this.updateCurrent();
   }

   @Override
   public AbstractAudioGraph getSelection() {
      return this.findDefaultSelection();
   }

   @Override
   public AudioOutputPrefs getPrimaryItem() {
      return this.findPrimaryItem();
   }

   @Override
   public StateDescriptor getCurrentState() {
      return this.updateCurrent();
   }

   @Override
   public AudioDeviceBase getDefaultDevice() {
      return this.findDefaultSelection();
   }

   @Override
   public AudioHostApi getHost() {
      return this.updateCurrent();
   }

   @Override
   public Res getDefaultResource() {
      return this.findDefaultSelection();
   }

   @Override
   public com.drarovan.ramona.core.ModelObject getModel() {
      return this.findDefaultSelection();
   }

   @Override
   public ItemFactory getFactory() {
      return this.updateCurrent();
   }

   /**
    * Returns the session duplicate rather than calling Object.clone, so no Cloneable check is
    * made.
    */
   @Override
   public Object clone() {
      return this.findDefaultSelection();
   }
}
