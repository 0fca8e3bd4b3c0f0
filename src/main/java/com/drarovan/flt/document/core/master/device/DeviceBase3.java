package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.Callback;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ActionRef;
import unnamed.ActivatedChainsChangedEvent;
import unnamed.Bindable;
import unnamed.Bounded;
import unnamed.ChainView;
import unnamed.ComponentType;
import unnamed.HostNode;
import unnamed.HostObject;
import unnamed.ItemDescriptor;
import unnamed.PanelModel;
import unnamed.ParameterValue;
import unnamed.Tunable;

/**
 * A device that holds nested device chains (the layers of an instrument or effect rack), plus its
 * auxiliary devices and their display settings. {@link MultiNestedDeviceChainContainer} reaches
 * the fields by id.
 */
public abstract class DeviceBase3 extends Bounded
{
   List nestedDeviceChainList = new ArrayList();
   final List auxDevices = new ArrayList();
   final List auxFxDevices = new ArrayList();
   final Map displaySettingsMap = new HashMap();
   private ModelObject displaySettings;
   private ModelObject pseudoDeviceDisplaySettings;
   private final List nestedDeviceChainsActions = new ArrayList();
   private final List auxDevicesActions = new ArrayList();
   private final List auxFxDevicesActions = new ArrayList();
   private final List activatedChainsChangedListeners = new ArrayList();

   public ModelObject getDisplaySettings()
   {
      return displaySettings;
   }

   public void setDisplaySettings(final ModelObject displaySettings)
   {
      this.displaySettings = displaySettings;
   }

   public ModelObject getPseudoDeviceDisplaySettings()
   {
      return pseudoDeviceDisplaySettings;
   }

   public void setPseudoDeviceDisplaySettings(final ModelObject settings)
   {
      this.pseudoDeviceDisplaySettings = settings;
   }

   /** The display settings stored under the given name, or null. */
   public ModelObject getDisplaySetting(final String name)
   {
      return (ModelObject) displaySettingsMap.get(name);
   }

   public List getNestedDeviceChains()
   {
      return Collections.unmodifiableList(nestedDeviceChainList);
   }

   public int getNestedDeviceChainCount()
   {
      return nestedDeviceChainList.size();
   }

   /** {@link #getNestedDeviceChains()} under the name the connection graph calls it. */
   public List getChains()
   {
      return getNestedDeviceChains();
   }

   /** {@link #getNestedDeviceChains()} under the name drag and drop calls it. */
   public List<NestedDeviceChain> getNestedChains()
   {
      return getNestedDeviceChains();
   }

   /** {@link #getNestedDeviceChainCount()} under the name the connection graph calls it. */
   public int getChainCount()
   {
      return getNestedDeviceChainCount();
   }

   public ModelObject getNestedDeviceChain(final int index)
   {
      return (ModelObject) nestedDeviceChainList.get(index);
   }

   public int indexOfNestedDeviceChain(final NestedDeviceChain chain)
   {
      return nestedDeviceChainList.indexOf(chain);
   }

   public void insertNestedDeviceChain(final NestedDeviceChain chain, final int index)
   {
      nestedDeviceChainList.add(index, chain);
   }

   /** Adds the chain at the index; with {@code copy} the chain is duplicated first. */
   public void addNestedDeviceChain(final NestedDeviceChain chain, final int index, final boolean copy)
   {
      insertNestedDeviceChain(copy ? (NestedDeviceChain) new DuplicationSession().duplicate((Callback) chain) : chain, index);
   }

   public void clearNestedDeviceChains()
   {
      nestedDeviceChainList.clear();
   }

   public List getAuxDevices()
   {
      return Collections.unmodifiableList(auxDevices);
   }

   public int getAuxDeviceCount()
   {
      return auxDevices.size();
   }

   public ModelObject getAuxDevice(final int index)
   {
      return (ModelObject) auxDevices.get(index);
   }

   public int indexOfAuxDevice(final Device device)
   {
      return auxDevices.indexOf(device);
   }

   public List getAuxFxDevices()
   {
      return Collections.unmodifiableList(auxFxDevices);
   }

   public int getAuxFxDeviceCount()
   {
      return auxFxDevices.size();
   }

   public ModelObject getAuxFxDevice(final int index)
   {
      return (ModelObject) auxFxDevices.get(index);
   }

   public int indexOfAuxFxDevice(final Device device)
   {
      return auxFxDevices.indexOf(device);
   }

   /** The listener is told of the changes to the list of nested chains. */
   public void attachNestedDeviceChainsAction(final ActionRef action)
   {
      nestedDeviceChainsActions.add(action);
   }

   public void detachNestedDeviceChainsAction(final ActionRef action)
   {
      nestedDeviceChainsActions.remove(action);
   }

   public void attachAuxDevicesAction(final ActionRef action)
   {
      auxDevicesActions.add(action);
   }

   public void detachAuxDevicesAction(final ActionRef action)
   {
      auxDevicesActions.remove(action);
   }

   public void attachAuxFxDevicesAction(final ActionRef action)
   {
      auxFxDevicesActions.add(action);
   }

   public void detachAuxFxDevicesAction(final ActionRef action)
   {
      auxFxDevicesActions.remove(action);
   }

   /** The listener hears of each change of the set of activated chains. */
   public void connectActivatedChainsChanged(final ParameterValue listener)
   {
      activatedChainsChangedListeners.add(listener);
   }

   public void disconnectActivatedChainsChanged(final ParameterValue listener)
   {
      activatedChainsChangedListeners.remove(listener);
   }

   /** Tells the listeners that the set of activated chains has changed. */
   public void applyActivatedChainsChanged(final ActivatedChainsChangedEvent event)
   {
      for (final Object listener : new ArrayList(activatedChainsChangedListeners)) {
         ((ParameterValue) listener).eventOccurred(event);
      }
   }

   /** The lock that guards the list of nested chains while it is walked. */
   public abstract LockHandle getChainListLock();

   /**
    * Whether the device is a dry pass-through; the connection graph links the sources of such a
    * device without chains straight to its targets.
    */
   public abstract boolean isDryPassThrough();

   /** The object that holds this device: its parent, as the host its subclasses narrow. */
   public HostObject getHost()
   {
      return (HostObject) getParent();
   }

   /** Same as {@link #getHost()}: the parent, as the tunable its subclasses narrow it to. */
   public Tunable hostAsTunable()
   {
      return (Tunable) getParent();
   }

   /** Same as {@link #hostAsTunable()}. */
   public Tunable asTunable()
   {
      return hostAsTunable();
   }

   /** Same as {@link #getHost()}: the parent, as the host its values are bound to. */
   public Bindable asBindable()
   {
      return (Bindable) getParent();
   }

   /** Same as {@link #getHost()}: the parent, as a node of the host. */
   public HostNode hostAsNode()
   {
      return (HostNode) getParent();
   }

   /** Same as {@link #getHost()}: the parent, as the chain view its chain is shown in. */
   public ChainView asChainView()
   {
      return (ChainView) getParent();
   }

   /** Same as {@link #getHost()}: the parent, as the panel model its views show. */
   public PanelModel asPanelModel()
   {
      return (PanelModel) getParent();
   }

   /** The descriptor at this level: a container of nested chains. */
   public MultiNestedDeviceChainContainer contextAsContainer()
   {
      return (MultiNestedDeviceChainContainer) getDescriptor();
   }

   /** Same as {@link #contextAsContainer()}. */
   public MultiNestedDeviceChainContainer getChainContainer()
   {
      return contextAsContainer();
   }

   /** Same as {@link #contextAsContainer()}, under the container's other name. */
   public ComponentBase7 getComponentBase()
   {
      return (ComponentBase7) getDescriptor();
   }

   /** A deep copy of this object; see {@link #copyModelObject()}. */
   public DeviceBase3 copyDeviceBase()
   {
      return (DeviceBase3) copyModelObject();
   }

   /** Same as {@link #copyDeviceBase()}. */
   public DeviceBase3 descriptorAsDeviceBase()
   {
      return copyDeviceBase();
   }

   // The DeviceView level (between Bounded and this class) holds these two pairs; DeviceView is an
   // interface that the build holds, and DeviceModel can't join the build yet.

   /** The descriptor as the device model that describes the device's fields. */
   public DeviceModel getDeviceModel()
   {
      return (DeviceModel) getDescriptor();
   }

   /** Same as {@link #getDeviceModel()}. */
   public DeviceModel contextAsDeviceModel()
   {
      return getDeviceModel();
   }

   /** Same as {@link #getComponentType()}. */
   public ComponentType contextAsComponentType()
   {
      return getComponentType();
   }

   /** Same as {@link #getDescriptor()}. */
   public ItemDescriptor getDescriptorBase()
   {
      return getDescriptor();
   }

   /** A deep copy of this object, as a view of a device. */
   public DeviceView copyDeviceView()
   {
      return (DeviceView) copyModelObject();
   }

   /** Same as {@link #copyDeviceView()}. */
   public DeviceView descriptorAsView()
   {
      return copyDeviceView();
   }
}
