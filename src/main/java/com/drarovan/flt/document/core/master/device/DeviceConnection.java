package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.Bounded;
import unnamed.EngineProcessor;

import unnamed.ModulatableValueAtom;
import unnamed.ModulationSource;
import unnamed.ModulationSource2;
import unnamed.ParameterReference;

/**
 * A modulation source inside a device: the mappings that route it to parameters, and the depth of
 * its device in the nesting of device chains (a mapping may only target a parameter in scope).
 */
public abstract class DeviceConnection extends Bounded implements Connection, Link, MasterItem, ModulationSource,
   ModulationSource2, ParameterReference
{
   public abstract DeviceConnectionType getDeviceConnectionType();

   public abstract DeviceConnection copyAsDeviceConnection();

   /** The parameter atom the connection targets. */
   public abstract ModulatableValueAtom getTargetAtom();

   /** Whether the connection lies inside the given object (a device the converter maps). */
   @Override
   public boolean belongsTo(final Res object)
   {
      return isDescendantOf(object);
   }

   /**
    * The connection that stands in this one's place when the map's objects replace their keys: the
    * mapped connection itself, else the object at the same path below the copy of the nearest
    * mapped ancestor; null when no ancestor is mapped.
    */
   @Override
   public Object remap(final Map objectMap)
   {
      if (objectMap.containsKey(this))
      {
         return objectMap.get(this);
      }
      for (ModelObject ancestor = getParent(); ancestor != null; ancestor = ancestor.getParent())
      {
         final Object mapped = objectMap.get(ancestor);
         if (mapped instanceof ModelObject)
         {
            return ((ModelObject) mapped).resolvePath(ancestor.getPathTo(this));
         }
      }
      return null;
   }

   /** {@link #getTargetAtom()} under the name the preset converter reads it by. */
   public ModulatableValueAtom getAtom()
   {
      return getTargetAtom();
   }

   /** The device that holds this connection, typed as the caller reads it (a reference: its sink). */
   @SuppressWarnings("unchecked")
   public <D> D getDevice()
   {
      return (D) findAncestor(Device2.class);
   }

   /** Selects the device of this source, as the parameter menu's entry for the source asks. */
   @Override
   public void select()
   {
      final Device2 device = getDevice();
      if (device != null) {
         device.setSelected(true);
      }
   }

   /**
    * Shows the parameter the source modulates through a routing: the source's device is selected
    * and the destination kept as the one shown.
    */
   @Override
   public void showDestination(final com.drarovan.flt.prefs.Routing.Destination destination)
   {
      mShownDestination = destination;
      select();
   }

   /** The destination last shown through {@link #showDestination}; null until one is. */
   public com.drarovan.flt.prefs.Routing.Destination getShownDestination()
   {
      return mShownDestination;
   }

   /** The vertex the connection stands at in the latency graph: the device that holds it. */
   public unnamed.AbstractBase getVertex()
   {
      return getDevice();
   }

   /** Whether the connection lies inside the given device. */
   public boolean isOwnedBy(final Object device)
   {
      return isDescendantOf(device);
   }

   /** {@link #isOwnedBy}, under the name the module converter asks it by. */
   public boolean accepts(final Object device)
   {
      return isOwnedBy(device);
   }

   /** Whether the connection may modulate the atom: the atom lies inside the device of its scope. */
   public boolean isValidFor(final ModulatableValueAtom atom)
   {
      final Device2 scope = getScope();
      return scope != null && atom.isDescendantOf(scope);
   }

   /** Nesting depth of the holding device: 0 for a device of a track's own chain. */
   public int getDepth()
   {
      int depth = 0;
      Device2 device = getDevice();
      while (device != null && (device = device.getParentDevice()) != null) {
         depth++;
      }
      return depth;
   }

   /** The device whose parameters this connection may modulate. */
   public Device2 getScope()
   {
      return getDevice();
   }

   /**
    * The name the document gives this connection, also its name as a modulation source; it is
    * declared here because both of those types name it.
    */
   @Override
   public String getName()
   {
      return super.getName();
   }

   public String getDisplayName()
   {
      final Device2 device = getDevice();
      return device != null ? device.getName() : "";
   }

   public List<ModulationMappingDevice> getMappings()
   {
      return Collections.unmodifiableList(mMappings);
   }

   /** The mappings that route this source to parameters, as the device graph's ordering reads them. */
   public List<ModulationMappingDevice> getModulations()
   {
      return getMappings();
   }

   /** The mappings attached to this connection as their target (ModulationMappingDevice.attachToTarget). */
   public List<ModulationMappingDevice> getLinks()
   {
      return getMappings();
   }

   /** The routes from this source to parameters, as a converter carries them over: its mappings. */
   public List<ModulationMappingDevice> getRoutes()
   {
      return getMappings();
   }

   public void addMapping(final ModulationMappingDevice mapping)
   {
      mMappings.add(mapping);
      updateMappings();
   }

   /**
    * Adds a route from the source onto this connection with the amount, propagation and
    * modulation setup of a route carried over from another device, at its index among this
    * connection's mappings (at the end when the list is shorter).
    */
   public void addRoute(final DeviceConnection source, final double amount, final boolean propagating, final int index,
                        final unnamed.ModulationSetup spec)
   {
      final ModulationMappingDevice mapping = new ModulationMappingDevice();
      mapping.initMapping(source, spec, amount, null, false, null, false);
      mapping.setPropagating(propagating);
      mapping.completeInit();
      mapping.setTarget(this);
      mMappings.add(Math.min(index, mMappings.size()), mapping);
      updateMappings();
   }

   /**
    * Adds a new mapping from the source onto the target (a connection, as a mapping's target is),
    * with the amount, mode and scope; it is neither mapped nor a default and has no setup.
    */
   public void addMapping(final ParameterReference target, final DeviceConnection source, final double amount,
                          final unnamed.ModulationMode mode, final unnamed.DeviceSlot scope)
   {
      final ModulationMappingDevice mapping = new ModulationMappingDevice();
      mapping.initMapping(source, null, amount, scope, false, mode, false);
      mapping.completeInit();
      mapping.setTarget((DeviceConnection) target);
      addMapping(mapping);
   }

   /**
    * Adds a new mapping from this source onto the value with the amount, enabled or not, through
    * the mode's curve; the aux source, when given, becomes the mapping's target and scales it.
    */
   public void addMapping(final unnamed.ValueAtom value, final double amount, final boolean enabled,
                          final unnamed.ModulationMode mode, final DeviceConnection auxSource)
   {
      final ModulationMappingDevice mapping = new ModulationMappingDevice();
      mapping.initMapping(this, null, amount, null, true, mode, false);
      mapping.setEnabled(enabled);
      mapping.completeInit();
      if (auxSource != null) {
         mapping.setTarget(auxSource);
      }
      value.addModulationMapping(mapping, -1);
      addMapping(mapping);
   }

   public void removeMapping(final ModulationMappingDevice mapping)
   {
      removeMapping(mapping, false);
   }

   /** Removes the mapping; with {@code detach} the mapping also loses its connection. */
   public void removeMapping(final ModulationMappingDevice mapping, final boolean detach)
   {
      if (mMappings.remove(mapping)) {
         if (detach) {
            mapping.setConnected(false);
         }
         updateMappings();
      }
   }

   /** The number of modulation mappings going out from this connection. */
   public int getConnectionCount()
   {
      return mMappings.size();
   }

   /** Turns all of this connection's mappings off when any is on, else all on. */
   public void toggleAllModulations()
   {
      boolean anyEnabled = false;
      for (final ModulationMappingDevice mapping : mMappings) {
         anyEnabled |= mapping.isEnabled();
      }
      for (final ModulationMappingDevice mapping : mMappings) {
         mapping.setEnabled(!anyEnabled);
      }
   }

   /** Re-sorts the mappings by their index so the engine sees them in their document order. */
   public void updateMappings()
   {
      mMappings.sort((a, b) -> Integer.compare(a.getIndex(), b.getIndex()));
   }

   /** Whether the connection is part of a document (has a parent). */
   public boolean isAttached()
   {
      return getParent() != null;
   }

   /** A bypassed source sends no modulation; its mappings keep their settings. */
   public boolean isBypassed()
   {
      return mBypassed;
   }

   public void setBypassed(final boolean bypassed)
   {
      mBypassed = bypassed;
   }

   public boolean isBlocked()
   {
      return mBlocked;
   }

   /** A blocked connection is kept in the document but not sent to the engine (it would feed back). */
   public void setBlocked(final boolean blocked)
   {
      mBlocked = blocked;
   }

   /**
    * Records the relationship and the device that now hold this connection (both null when it is
    * taken out), as {@link #setOwner} does.
    */
   public void setParent(final unnamed.Relationship relationship, final com.drarovan.ramona.core.ModelObject parent)
   {
      setOwner(relationship, parent);
   }

   /** The engine processor that runs this source. */
   public EngineProcessor getProcessor()
   {
      return mProcessor;
   }

   private final List<ModulationMappingDevice> mMappings = new ArrayList<>();
   private com.drarovan.flt.prefs.Routing.Destination mShownDestination;
   private final EngineProcessor mProcessor = new EngineProcessor();
   private boolean mBlocked;
   private boolean mBypassed;
}
