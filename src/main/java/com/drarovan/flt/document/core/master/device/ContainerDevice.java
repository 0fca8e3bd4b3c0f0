package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * A device that holds modules, such as a module grid: the list of its modules, in order, and the
 * modules that it owns. Subclasses hear of each module added or removed through the insert and
 * remove steps, which they extend.
 */
public class ContainerDevice extends ModelObject {

   private final List<GridModule> modules = new ArrayList<>();

   protected ContainerDevice() {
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
