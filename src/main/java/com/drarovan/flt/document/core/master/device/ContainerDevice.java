package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.base.geom.IntPoint;
import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.ReadOptions;

import java.util.function.Consumer;

import unnamed.AbstractPreset;
import unnamed.Action;
import unnamed.DeviceBinding;
import unnamed.DeviceKind;
import unnamed.DisplayName;
import unnamed.DisplayState;
import unnamed.InsertionContext;
import unnamed.InsertionPoint2;
import unnamed.ModuleGridPreset;
import unnamed.PresetSource;
import unnamed.ReadContext;

/**
 * A device that holds modules, such as a module grid: the list of its modules, in order, and the
 * modules that it owns. Subclasses hear of each module added or removed through the insert and
 * remove steps, which they extend.
 */
public abstract class ContainerDevice extends ModelObject {

   private final List<GridModule> modules = new ArrayList<>();

   protected ContainerDevice() {
   }

   /** The first step of a create method: the device's own set-up ({@link #initialize()}). */
   protected void initBase() {
      initialize();
   }

   /** The last step of a create method: ends the construction ({@link #finishInit()}, then onCreate). */
   protected void postInit() {
      finishInit();
   }

   /** Once the device is read, its load is complete: {@link #postLoad()}. */
   @Override
   public void finishRead(final ReadOptions options) {
      super.finishRead(options);
      postLoad();
   }

   /** The preset the device is saved as, for the binding. */
   public abstract AbstractPreset createPreset(DeviceBinding binding);

   /**
    * Reads the modules of the preset in place of the device's own: the module each source of the
    * preset holds is read ({@link #readModule}) and added after the others.
    */
   public void readFrom(final AbstractPreset preset, final ReadContext ctx) throws InvalidDocumentException {
      clearModules();
      for (final PresetSource source : ((ModuleGridPreset) preset).getModuleSources()) {
         addChild(readModule(source, ctx));
      }
   }

   /**
    * Told of a change in the device: what changed (or a marker object a subclass watches for), its
    * data and the object that emitted it. The device's listeners hear that it changed.
    */
   protected void onChange(final Object obj, final Object data, final ModelObject emitter) {
      notifyChanged();
   }

   /** Told once the device and its modules are loaded; a grid brings its modules up to date there. */
   public void postLoad() {
   }

   /** The modules of this device, in order; the list can't be changed through it. */
   public List<GridModule> getModules() {
      return Collections.unmodifiableList(modules);
   }

   /** The modules that this device owns. */
   public List<GridModule> getOwnedModules() {
      final List<GridModule> owned = new ArrayList<>();
      for (final GridModule module : modules) {
         if (module.getOwnerDevice() == this) {
            owned.add(module);
         }
      }
      return owned;
   }

   /** The children of this device: those of its type, then its modules. */
   @Override
   public List getChildren(final String filter) {
      final List children = super.getChildren(filter);
      children.addAll(modules);
      return children;
   }

   /** Makes this device the owner of the module, without adding it to the modules. */
   public void adopt(final GridModule module) {
      module.setOwnerDevice(this);
   }

   /** Adds the module after the others. */
   public void addChild(final ParameterHolder module) {
      insertChild(module, modules.size());
   }

   /** Inserts the module at the index; this device becomes its owner. */
   public void insertChild(final ParameterHolder module, final int index) {
      final GridModule gridModule = (GridModule) module;
      modules.add(index, gridModule);
      adopt(gridModule);
      onChildAttached(module);
   }

   /** Told after a module was attached to this device. */
   protected void onChildAttached(final ParameterHolder module) {
   }

   /** Removes the module if it is one of this device's; with delete set it loses its owner too. */
   public void removeChild(final ParameterHolder module, final boolean delete) {
      final int index = modules.indexOf(module);
      if (index >= 0) {
         removeChildAt(module, index, delete);
      }
   }

   /**
    * Removes the module at its index. With detach set it no longer names this device as its
    * owner; otherwise it keeps it, so that it can be put back.
    */
   protected void removeChildAt(final ParameterHolder module, final int index, final boolean detach) {
      final GridModule removed = modules.remove(index);
      assert removed == module;
      if (detach && removed.getOwnerDevice() == this) {
         removed.setOwnerDevice(null);
      }
   }

   /** Removes all modules; those this device owned lose their owner. */
   protected void clearModules() {
      for (final GridModule module : modules) {
         if (module.getOwnerDevice() == this) {
            module.setOwnerDevice(null);
         }
      }
      modules.clear();
   }

   /**
    * Opens an undoable change of this device under the name; changes made until the matching
    * commitTransaction form one transaction.
    */
   protected void startTransaction(final String name) {
      recordChange(name, false);
   }

   /** Closes the change that startTransaction opened. */
   protected void commitTransaction() {
      commitChanges();
   }

   /** The kind of device this is. */
   public abstract DeviceKind getKind();

   /** The name the device is shown under. */
   public abstract DisplayName getDisplayName();

   /** The display state a new device starts with. */
   protected abstract DisplayState createDisplayState();

   /** Adds the module the file holds at the cell x, y; the action is told of the result. */
   public abstract void addStringAt(final String file, final int x, final int y, final Action cb);

   /** Adds the modules the files hold from the cell x, y on; the action is told of the result. */
   public abstract void addStringsAt(final String[] files, final int x, final int y, final Action cb);

   /** Where an insertion at the offset lands in this device. */
   public abstract InsertionPoint2 insertionPointAt(final int x, final int y, final InsertionContext context);

   /** The module of this device that covers the cell, or null. */
   public abstract ParameterHolder moduleAt(final int x, final int y);

   /** Moves the insert point on to the place the next module goes. */
   public abstract void advanceInsertPoint(final IntPoint point);

   /** Reads one module of this device from the preset source. */
   protected abstract GridModule readModule(final PresetSource source, final ReadContext ctx) throws InvalidDocumentException;

   /** A new, empty module for this device. */
   protected abstract GridModule createNewModule();

   /** Hands each verb this device offers to the consumer. */
   public abstract void collectVerbs(final Consumer verbs);

   /** Opens the undoable change that the edits up to the next commit form, under the label. */
   public abstract void beginUndo(final String label);

   /** Checks the invariants the device's type declares (validate); subclasses add their own. */
   public void checkInvariants() throws InvariantFailedException {
      validate();
   }

   /** How many module devices this one is nested in: 0 for one that is in none. */
   public int getNestingLevel() {
      int level = 0;
      for (ModelObject parent = getParent(); parent != null; parent = parent.getParent()) {
         if (parent instanceof ContainerDevice) {
            level++;
         }
      }
      return level;
   }
}
