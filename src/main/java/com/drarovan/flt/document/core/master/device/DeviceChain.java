package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

import com.drarovan.flt.packaging.core.CoreDeviceEntry;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectFinder;

import unnamed.Action;
import unnamed.Automatable;
import unnamed.DeviceKind;

/**
 * The ordered list of devices of a track or of a nested chain slot, an object of the document.
 * Devices are processed in list order, the first device getting the chain's input.
 */
public class DeviceChain extends ModelObject implements unnamed.ModelValue, com.drarovan.flt.document.core.iface.ScriptObject, unnamed.InsertionContainer
{
   /** The properties a chain's changes are told under: its list of devices, and the state of one of them. */
   public enum ChainProperty
   {
      DEVICES,
      DEVICE_STATE
   }

   public static final ChainProperty DEVICES = ChainProperty.DEVICES;

   public static final ChainProperty DEVICE_STATE = ChainProperty.DEVICE_STATE;

   public DeviceChain(final Object owner)
   {
      mOwner = owner;
   }

   /** A new chain made with no owner, as a track makes its own: it belongs to the object it is attached to. */
   public static DeviceChain create()
   {
      return new DeviceChain(null);
   }

   /**
    * The object that holds this chain (a track, a nested chain slot, ...): the owner it was made
    * for, else the object it is attached to.
    */
   @Override
   public Object getOwner()
   {
      return mOwner != null ? mOwner : super.getOwner();
   }

   /** The built-in device whose contents the chain holds (see SampleDevice), or null for any other chain. */
   public CoreDeviceEntry getHost()
   {
      return mOwner instanceof CoreDeviceEntry ? (CoreDeviceEntry) mOwner : null;
   }

   /** The nearest owner of the given type, looking through the devices that hold nested chains. */
   public <T> T getOwner(final Class<T> type)
   {
      Object owner = mOwner;
      while (owner != null) {
         if (type.isInstance(owner)) {
            return type.cast(owner);
         }
         if (owner instanceof Device2) {
            final DeviceChain chain = ((Device2) owner).getDeviceChain();
            owner = chain != null ? chain.getOwner() : null;
         } else if (owner instanceof NestedDeviceChainSlot) {
            owner = ((NestedDeviceChainSlot) owner).getParentChain();
         } else if (owner instanceof DeviceChain) {
            owner = ((DeviceChain) owner).getOwner();
         } else {
            owner = null;
         }
      }
      return null;
   }

   /** The name the user gave the chain; empty when it has none (its track is then numbered). */
   public String getCustomName()
   {
      return mCustomName;
   }

   public void setCustomName(final String customName)
   {
      mCustomName = customName;
   }

   public List getDevices()
   {
      return Collections.unmodifiableList(mDevices);
   }

   /** The devices of the chain, in chain order. */
   public Stream<Device2> items()
   {
      return mDevices.stream();
   }

   public int size()
   {
      return mDevices.size();
   }

   public int getDeviceCount()
   {
      return mDevices.size();
   }

   public boolean isEmpty()
   {
      return mDevices.isEmpty();
   }

   public Device2 get(final int index)
   {
      return mDevices.get(index);
   }

   public Device2 getDevice(final int index)
   {
      return mDevices.get(index);
   }

   public Device2 getDeviceAt(final int index)
   {
      return mDevices.get(index);
   }

   /** The device with the given name, or null. */
   public Device2 getDevice(final String name)
   {
      for (final Device2 device : mDevices) {
         if (name.equals(device.getName())) {
            return device;
         }
      }
      return null;
   }

   public Device2 getFirstDevice()
   {
      return mDevices.isEmpty() ? null : mDevices.get(0);
   }

   public Device2 getLastDevice()
   {
      return mDevices.isEmpty() ? null : mDevices.get(mDevices.size() - 1);
   }

   public int indexOf(final Device2 device)
   {
      return mDevices.indexOf(device);
   }

   /**
    * Whether the other chain holds devices of the same classes at the same places, as
    * DeviceGraph.hasSameLayout compares the nodes of two graphs.
    */
   public boolean matches(final DeviceChain other)
   {
      if (other.size() != size()) {
         return false;
      }
      for (int i = 0; i < size(); i++) {
         if (get(i).getClass() != other.get(i).getClass()) {
            return false;
         }
      }
      return true;
   }

   /** Whether the two chains hold the same devices, place by place: {@link #matches}, as tracks compare their chains. */
   public boolean isEquivalentTo(final DeviceChain other)
   {
      return matches(other);
   }

   /** The first device whose signal conversion is the given kind, or null. */
   public Device2 findFirstOfKind(final DeviceKind kind)
   {
      for (final Device2 device : mDevices) {
         if (device.getSignalType() != null && device.getSignalType().getName().equals(kind.getName())) {
            return device;
         }
      }
      return null;
   }

   /** The instrument of the chain: its first device that turns notes into audio, or null. */
   public Device2 getInstrument()
   {
      return findFirstOfKind(DeviceKind.NOTE_TO_AUDIO);
   }

   /**
    * Loads what the file holds through the project the chain lies in and inserts the devices it
    * gives, in order, from the index on; a failed load is reported to the caller.
    */
   public void insertFile(final java.io.File file, final int index)
   {
      findAncestor(unnamed.Project2.class).loadFiles(new String[] { file.getPath() }, new Action<unnamed.ItemList>()
      {
         @Override
         public void onResult(final unnamed.ItemList items)
         {
            int at = index;
            for (final Object item : items.getItems()) {
               if (item instanceof Device2) {
                  at = insertDevice(at, (Device2) item) + 1;
               }
            }
         }

         @Override
         public void onError(final Exception e)
         {
            throw new IllegalStateException("Could not load " + file, e);
         }
      });
   }

   /** Inserts the device at the index, clamped to the chain; returns the index used. */
   public int insertDevice(final int index, final Device2 device)
   {
      final int at = Math.max(0, Math.min(index, mDevices.size()));
      mDevices.add(at, device);
      return at;
   }

   /** Appends the device, or inserts it first when {@code atStart} is set. */
   public void insertDevice(final Device2 device, final boolean atStart)
   {
      insertDevice(atStart ? 0 : mDevices.size(), device);
   }

   /**
    * Inserts the device as {@link #insertDevice(Device2, boolean)} does and sets its enabled
    * parameter to the flag; then the completion action, if any, is told that the insert is done.
    */
   public void insertDevice(final Device2 device, final boolean atStart, final boolean enabled, final Action completion)
   {
      insertDevice(device, atStart);
      if (device.getEnabledParameter() != null) {
         device.getEnabledParameter().setNormalizedValue(enabled ? 1.0 : 0.0);
      }
      if (completion != null) {
         completion.onResult(device);
      }
   }

   /** Appends each of the devices, in list order, with its enabled parameter set to the flag. */
   public void insertDevices(final List devices, final boolean enabled)
   {
      for (final Object device : devices) {
         insertDevice((Device2) device, false, enabled, null);
      }
   }

   /** The chain's first selected device, or null when none of its devices is selected. */
   public Device getSelectedDevice()
   {
      for (final Device2 device : mDevices) {
         if (device.isSelected() && device instanceof Device) {
            return (Device) device;
         }
      }
      return null;
   }

   /** The device the track focuses: the selected device, else the chain's first device. */
   public Device findFocusTarget()
   {
      final Device selected = getSelectedDevice();
      if (selected != null) {
         return selected;
      }
      for (final Device2 device : mDevices) {
         if (device instanceof Device) {
            return (Device) device;
         }
      }
      return null;
   }

   /** Appends the device at the end of the chain. */
   public void addDevice(final Device2 device)
   {
      insertDevice(device, false);
   }

   /** Appends the device at the end of the chain, as addDevice does. */
   public void add(final Device2 device)
   {
      addDevice(device);
   }

   public boolean removeDevice(final Device2 device)
   {
      return mDevices.remove(device);
   }

   /** Adds to the set the objects below the chain's devices that can be automated. */
   public void collectAutomationTargets(final Set targets)
   {
      for (final Device2 device : mDevices) {
         ObjectFinder.findAll(device, Automatable.class, null).forEach(targets::add);
      }
   }

   /** The devices held in the nested chains of this chain's devices, depth first. */
   public Stream<Device2> streamNestedDevices()
   {
      return mDevices.stream().flatMap(device -> {
         final List<Device2> nested = new ArrayList<>();
         for (int i = 0; ; i++) {
            final NestedDeviceChain chain = device.getNestedChainAt(i);
            if (chain == null || chain.getDeviceChain() == null) {
               break;
            }
            final DeviceChain inner = chain.getDeviceChain();
            nested.addAll(inner.getDevices());
            inner.streamNestedDevices().forEach(nested::add);
         }
         return nested.stream();
      });
   }

   private final Object mOwner;
   private final List<Device2> mDevices = new ArrayList<>();
   private String mCustomName = "";
}
