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
 * Devices are processed in list order, the first device getting the chain's input. In a track's
 * signal graph the chain is the node its input goes to. It is a device node: a track stands as a
 * device through its chain (Target2.asDevice).
 */
public class DeviceChain extends DeviceNode implements unnamed.ModelValue, com.drarovan.flt.document.core.iface.ScriptObject, unnamed.InsertionContainer,
   unnamed.DeviceHandle, unnamed.DeviceOwner, unnamed.DeviceChainTarget, unnamed.InsertionSlot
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
      final DeviceChain chain = new DeviceChain(null);
      chain.setObjectType(DeviceChainType.INSTANCE);
      return chain;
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

   /** The plug-in the chain hosts: the first plug-in node among its objects, or null while it has none. */
   @Override
   public unnamed.PluginNode getPluginNode()
   {
      return ObjectFinder.findAll(this, unnamed.PluginNode.class, null).findFirst().orElse(null);
   }

   /** The built-in device whose contents the chain holds (see SampleDevice), or null for any other chain. */
   public CoreDeviceEntry getHost()
   {
      return mOwner instanceof CoreDeviceEntry ? (CoreDeviceEntry) mOwner : null;
   }

   /** The nearest owner of the given type, looking through the devices that hold nested chains. */
   public <T> T getOwner(final Class<T> type)
   {
      Object owner = getOwner();
      while (owner != null) {
         if (type.isInstance(owner)) {
            return type.cast(owner);
         }
         if (owner instanceof DeviceChain) {
            owner = ((DeviceChain) owner).getOwner();
         } else if (owner instanceof Device2) {
            final DeviceChain chain = ((Device2) owner).getDeviceChain();
            owner = chain != null ? chain.getOwner() : null;
         } else if (owner instanceof NestedDeviceChainSlot) {
            owner = ((NestedDeviceChainSlot) owner).getParentChain();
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

   /** The slot devices are inserted into: the chain itself. */
   public unnamed.InsertionSlot getInsertionSlot()
   {
      return this;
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

   public int indexOf(final Object device)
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
      insertDevice(file.getPath(), index, null);
   }

   /**
    * Loads the device file at the path as {@link #insertFile} does and inserts the devices it gives
    * from the index on; then the completion action, if any, is told the items loaded, or the
    * failure (which, with no completion, is thrown).
    */
   public void insertDevice(final String path, final int index, final Action completion)
   {
      findAncestor(unnamed.Project2.class).loadFiles(new String[] { path }, new Action<unnamed.ItemList>()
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
            if (completion != null) {
               completion.onResult(items);
            }
         }

         @Override
         public void onError(final Exception e)
         {
            if (completion == null) {
               throw new IllegalStateException("Could not load " + path, e);
            }
            completion.onError(e);
         }
      });
   }

   /**
    * Loads the file the input names and inserts the devices it gives before the device of this
    * chain that the path names, or at the end where it names none; the envelope is told the outcome.
    */
   @Override
   public void insert(final String input, final String path, final unnamed.Envelope envelope)
   {
      final Object at = path != null ? resolve(path) : null;
      insertDevice(input, mDevices.contains(at) ? mDevices.indexOf(at) : mDevices.size(), envelope);
   }

   /** Inserts the device at the index, clamped to the chain; returns the index used. */
   public int insertDevice(final int index, final Device2 device)
   {
      final int at = Math.max(0, Math.min(index, mDevices.size()));
      changeDevices(device, at, true);
      return at;
   }

   /**
    * Inserts or removes the device at the index as one change of the chain's "devices" member,
    * told first to the listeners of the chain and of the objects above it (an undo history among
    * them); an inserted device lies in the chain. The member's value listeners are told after it.
    */
   private void changeDevices(final Device2 device, final int index, final boolean insert)
   {
      if (device instanceof ModelObject) {
         for (ModelObject object = this; object != null; object = object.getParent()) {
            for (final com.drarovan.ramona.core.AttributeChangeListener listener : object.getChangeListeners()) {
               if (insert) {
                  listener.aboutToInsertItem(DeviceChainType.INSTANCE.devices, this, (ModelObject) device, index);
               } else {
                  listener.aboutToRemoveItem(DeviceChainType.INSTANCE.devices, this, (ModelObject) device, index, true);
               }
            }
         }
      }
      if (insert) {
         mDevices.add(index, device);
      } else {
         mDevices.remove(index);
      }
      super.setMemberValue(DeviceChainType.INSTANCE.devices.getId(), Collections.unmodifiableList(new ArrayList<>(mDevices)));
      if (insert && device instanceof ModelObject) {
         ((ModelObject) device).setParent(this);
      }
      devicesChanged();
   }

   /** The value listeners of the "devices" member are told the chain's devices. */
   private void devicesChanged()
   {
      final List<Device2> devices = Collections.unmodifiableList(new ArrayList<>(mDevices));
      for (final unnamed.ParameterValue listener : getValueListeners(DeviceChainType.INSTANCE.devices.getId())) {
         listener.eventOccurred(devices);
      }
   }

   /** A chain read back holds the devices it was saved with. */
   @Override
   public void finishRead(final com.drarovan.ramona.serial.ReadOptions options)
   {
      super.finishRead(options);
      setMemberValue(DeviceChainType.INSTANCE.devices.getId(), getMemberValue(DeviceChainType.INSTANCE.devices.getId()));
   }

   /**
    * A value given to the "devices" member (by undo, redo or reading) becomes the chain's devices,
    * which lie in it; the member's value listeners are told of a change.
    */
   @Override
   public void setMemberValue(final int memberId, final Object value)
   {
      super.setMemberValue(memberId, value);
      if (memberId == DeviceChainType.INSTANCE.devices.getId() && !mDevices.equals(value)) {
         mDevices.clear();
         if (value != null) {
            mDevices.addAll((List<Device2>) value);
         }
         for (final Device2 device : mDevices) {
            ((ModelObject) device).setParent(this);
         }
         devicesChanged();
      }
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
      insertDevice(device, atStart ? 0 : mDevices.size(), enabled, completion);
   }

   /** The same insert at the index (clamped to the chain), as the preset converter places a device after another. */
   public void insertDevice(final Device2 device, final int index, final boolean enabled, final Action completion)
   {
      insertDevice(index, device);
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
   public Device2 getSelectedDevice()
   {
      for (final Device2 device : mDevices) {
         if (device.isSelected()) {
            return device;
         }
      }
      return null;
   }

   /** The device the track focuses: the selected device, else the chain's first device. */
   public Device findFocusTarget()
   {
      final Device2 selected = getSelectedDevice();
      if (selected instanceof Device) {
         return (Device) selected;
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
      final int index = mDevices.indexOf(device);
      if (index < 0) {
         return false;
      }
      changeDevices(device, index, false);
      return true;
   }

   /**
    * Removes each of the devices from the chain; with {@code unlink} a removed device also leaves
    * its place in the document (its parent is cleared).
    */
   public void removeDevices(final List devices, final boolean unlink)
   {
      for (final Object device : devices) {
         if (removeDevice((Device2) device) && unlink && device instanceof ModelObject) {
            ((ModelObject) device).setParent(null);
         }
      }
   }

   /** Sets the enabled parameter of each of the chain's devices back to its default. */
   public void resetDevices()
   {
      for (final Device2 device : mDevices) {
         if (device.getEnabledParameter() != null) {
            device.getEnabledParameter().resetToDefault();
         }
      }
   }

   /**
    * Builds the chain's part of a track's signal graph: in the objects pass the chain and its
    * devices become nodes, in the connections pass the chain feeds its first device and each
    * device the next. Returns the chain's output: its last device, or the chain itself when it
    * holds none.
    */
   public unnamed.GraphNode buildGraph(final unnamed.SignalGraph graph, final Object track, final unnamed.GraphPass pass)
   {
      if (pass == unnamed.GraphPass.OBJECTS) {
         graph.addNode(this);
         for (final Device2 device : mDevices) {
            graph.addNode(device);
         }
      }
      else if (pass == unnamed.GraphPass.CONNECTIONS) {
         Object previous = this;
         for (final Device2 device : mDevices) {
            graph.connect(previous, device);
            previous = device;
         }
      }
      final Device2 last = mDevices.isEmpty() ? null : mDevices.get(mDevices.size() - 1);
      return last instanceof unnamed.GraphNode ? (unnamed.GraphNode) last : this;
   }

   /**
    * Walks the chain's part of a track's latency graph: in the objects pass the chain and its
    * devices become vertices, in the connections pass the node before the chain, if given, feeds
    * the chain, the chain its first device and each device the next. Returns the chain's output:
    * its last device, or the chain itself when it holds none.
    */
   public unnamed.AbstractBase walkGraph(final unnamed.LatencyGraph graph, final unnamed.AbstractBase from, final unnamed.GraphBuildPass pass)
   {
      if (pass == unnamed.GraphBuildPass.OBJECTS) {
         graph.addVertexChecked(this);
         for (final Device2 device : mDevices) {
            if (device instanceof unnamed.AbstractBase) {
               graph.addVertexChecked((unnamed.AbstractBase) device);
            }
         }
      }
      else if (pass == unnamed.GraphBuildPass.CONNECTIONS) {
         if (from != null) {
            graph.addEdgeChecked(from, this);
         }
         unnamed.AbstractBase previous = this;
         for (final Device2 device : mDevices) {
            if (device instanceof unnamed.AbstractBase) {
               graph.addEdgeChecked(previous, (unnamed.AbstractBase) device);
               previous = (unnamed.AbstractBase) device;
            }
         }
      }
      final Device2 last = mDevices.isEmpty() ? null : mDevices.get(mDevices.size() - 1);
      return last instanceof unnamed.AbstractBase ? (unnamed.AbstractBase) last : this;
   }

   /** Keeps a device event that reached the chain's track. */
   public void addEvent(final unnamed.DeviceEvent event)
   {
      mEvents.add(event);
   }

   /** The device events that reached the chain's track, in the order they came. */
   public List<unnamed.DeviceEvent> getEvents()
   {
      return mEvents;
   }

   /** A device list came under the chain: its devices join the chain's, at the end. */
   @Override
   public void deviceListAdded(final unnamed.ChainDeviceList list)
   {
      for (final Object item : list.getItems()) {
         if (item instanceof Device2 && !mDevices.contains(item)) {
            mDevices.add((Device2) item);
         }
      }
   }

   /** A device list left the chain: its devices leave the chain too. */
   @Override
   public void deviceListRemoved(final unnamed.ChainDeviceList list)
   {
      mDevices.removeAll(list.getItems());
   }

   /** The device list changed: the chain's devices become the list's, in its order. */
   @Override
   public void deviceListChanged(final unnamed.ChainDeviceList list)
   {
      mDevices.clear();
      deviceListAdded(list);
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
   private final List<unnamed.DeviceEvent> mEvents = new ArrayList<>();
   private String mCustomName = "";
}
