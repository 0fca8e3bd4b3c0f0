package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.drarovan.flt.device.DeviceTrack;
import com.drarovan.flt.document.core.iface.ConnectionTarget;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import unnamed.AbstractBase;
import unnamed.AbstractTrack;
import unnamed.ChainSlot;
import unnamed.ChannelTrack;
import unnamed.DeviceConversion;
import unnamed.DeviceStateHolder;
import unnamed.DeviceView;
import unnamed.DisplayText;
import unnamed.Envelope;
import unnamed.KeyHandle;
import unnamed.ModulatableValueAtom;
import unnamed.ModulatorGrid;
import unnamed.ModulatorSource;
import unnamed.PlainText;
import unnamed.PluginNode;
import unnamed.ResourceOwner;
import unnamed.Route;
import unnamed.SettableBoolean;
import unnamed.SettableKeyHandle;

/**
 * A device of the document model: the node that holds the device's settings, its plug-in (if it
 * hosts one) and its saved state. A node of its track's signal graph.
 */
public abstract class DeviceNode extends unnamed.DeviceModel implements Device2, BundleNode, ModelNode
{
   protected DeviceNode()
   {
   }

   /** The hosted plug-in, or null for a device that hosts none. */
   public abstract PluginNode getPluginNode();

   /** The device's modulation section, as the device graph names it. */
   public ModulationSection getModulation()
   {
      return getModulationSection();
   }

   /** The document the device lies in: the closest owner above it that is one. */
   @Override
   public TimelineEditor getDocument()
   {
      return findAncestor(TimelineEditor.class);
   }

   /** A device is identified by the id of the plug-in it hosts. */
   @Override
   public DeviceTrack getIdentity()
   {
      return getPluginId();
   }

   /** The id of the hosted plug-in, or null for a device that hosts none. */
   public DeviceTrack getPluginId()
   {
      final PluginNode plugin = getPluginNode();
      return plugin != null ? plugin.getDeviceId() : null;
   }

   /** The device's name: the label it was given (setLabel), else the name of its kind. */
   @Override
   public String getDeviceName()
   {
      final Object label = mLabel.getValue();
      return label != null ? label.toString() : getName();
   }

   /** The label the device was given, as a value a label can be bound to (null until it has one). */
   @Override
   public KeyHandle getNameKey()
   {
      return mLabel;
   }

   @Override
   public DisplayText getNameText()
   {
      return new PlainText(getDeviceName());
   }

   /** Gives the device a label of its own, then tells the envelope that it is done. */
   @Override
   public void setLabel(final String label, final Envelope envelope)
   {
      mLabel.setValue(label);
      markModified();
      envelope.onSuccess();
   }

   /** Takes the named item (a dropped file's path) into the device's items, then tells the envelope. */
   @Override
   public void insert(final String name, final Envelope envelope)
   {
      mInsertedItems.add(name);
      markModified();
      envelope.onSuccess();
   }

   /** The names of the items inserted into the device, in the order they came. */
   public List<String> getInsertedItems()
   {
      return mInsertedItems;
   }

   /** The parameter at this path below the device (such as "CONTENTS/GAIN1"), or null. */
   @Override
   public ResourceOwner getParameter(final String path)
   {
      final Object child = resolvePath(path);
      return child instanceof ResourceOwner ? (ResourceOwner) child : null;
   }

   @Override
   public boolean isLoaded()
   {
      return mLoaded;
   }

   @Override
   public void setLoaded(final Boolean loaded)
   {
      mLoaded = Boolean.TRUE.equals(loaded);
   }

   @Override
   public boolean isSelected()
   {
      return mSelected;
   }

   @Override
   public void setSelected(final boolean selected)
   {
      mSelected = selected;
   }

   @Override
   public boolean isPinned()
   {
      return mPinned;
   }

   public void setPinned(final boolean pinned)
   {
      mPinned = pinned;
   }

   @Override
   public boolean isHidden()
   {
      return mHidden;
   }

   public void setHidden(final boolean hidden)
   {
      mHidden = hidden;
   }

   /** A device is visible while it is not hidden. */
   @Override
   public boolean isVisible()
   {
      return !isHidden();
   }

   /** Ready once it is initialized and loaded. */
   @Override
   public boolean isReady()
   {
      return isInitialized() && isLoaded();
   }

   @Override
   public boolean isDetached()
   {
      return ModelUtil.isDetached(this);
   }

   @Override
   public boolean isFixedFunction()
   {
      return mFixedFunction;
   }

   public void setFixedFunction(final boolean fixedFunction)
   {
      mFixedFunction = fixedFunction;
   }

   @Override
   public DeviceConversion getSignalType()
   {
      return mSignalType;
   }

   public void setSignalType(final DeviceConversion signalType)
   {
      mSignalType = signalType;
   }

   /** Whether the device puts out audio (an audio effect or an instrument). */
   @Override
   public boolean isAudio()
   {
      return mSignalType == DeviceConversion.AUDIO_TO_AUDIO || mSignalType == DeviceConversion.NOTE_TO_AUDIO;
   }

   /** Whether the device puts out notes (a note effect or an analyzer). */
   @Override
   public boolean isNote()
   {
      return mSignalType == DeviceConversion.NOTE_TO_NOTE || mSignalType == DeviceConversion.AUDIO_TO_NOTE;
   }

   /** Whether the device takes audio in. */
   @Override
   public boolean hasAudio()
   {
      return mSignalType == DeviceConversion.AUDIO_TO_AUDIO || mSignalType == DeviceConversion.AUDIO_TO_NOTE;
   }

   @Override
   public AbstractTrack getTrack()
   {
      return findAncestor(AbstractTrack.class);
   }

   @Override
   public ChannelTrack getOwnerTrack()
   {
      return findAncestor(ChannelTrack.class);
   }

   /** The chain the device lies in. */
   @Override
   public DeviceChain getDeviceChain()
   {
      return findAncestor(DeviceChain.class);
   }

   /** The device after this one among its owner's children, or null for the last. */
   @Override
   public Device2 getNextDevice()
   {
      final Object parent = getParent();
      if (!(parent instanceof com.drarovan.ramona.core.ModelObject))
      {
         return null;
      }
      final List siblings = ((com.drarovan.ramona.core.ModelObject) parent).getChildren(null);
      for (int i = siblings.indexOf(this) + 1; i > 0 && i < siblings.size(); i++)
      {
         if (siblings.get(i) instanceof Device2)
         {
            return (Device2) siblings.get(i);
         }
      }
      return null;
   }

   /** The device this one lies inside, or null at the top of a track's chain. */
   @Override
   public Device2 getParentDevice()
   {
      return findAncestor(Device2.class);
   }

   @Override
   public ModulatableValueAtom getEnabledParameter()
   {
      return mEnabledParameter;
   }

   public void setEnabledParameter(final ModulatableValueAtom enabledParameter)
   {
      mEnabledParameter = enabledParameter;
   }

   @Override
   public ModulatableValueAtom getEnabled()
   {
      return getEnabledParameter();
   }

   /** Whether the device is active, as a value that can be bound (active at first). */
   @Override
   public unnamed.BooleanValue getActiveParameter()
   {
      return mActive;
   }

   @Override
   public boolean hasModulators()
   {
      return !getModulators().isEmpty();
   }

   @Override
   public List<ModulatorSource> getModulators()
   {
      return childrenOf(ModulatorSource.class);
   }

   @Override
   public ModulatorGrid getModulatorGrid()
   {
      return (ModulatorGrid) lookup(ModulatorGrid.class);
   }

   @Override
   public ModulationSection getModulationSection()
   {
      return (ModulationSection) lookup(ModulationSection.class);
   }

   @Override
   public List<? extends unnamed.Bounded> getComponents()
   {
      return (List) childrenOf(DeviceComponent.class);
   }

   /** The place of the target among the device's children, -1 when it is none of them. */
   @Override
   public int indexOf(final ConnectionTarget target)
   {
      return getChildren(null).indexOf(target);
   }

   /** The slot of the nested chain with the name, or null. */
   @Override
   public NestedDeviceChainSlot findNestedSlot(final String name)
   {
      for (final NestedDeviceChainSlot slot : childrenOf(NestedDeviceChainSlot.class))
      {
         if (slot.getNestedChain() != null && name.equals(slot.getNestedChain().getName()))
         {
            return slot;
         }
      }
      return null;
   }

   @Override
   public ChainSlot getChainSlotAt(final int index)
   {
      final List<ChainSlot> slots = childrenOf(ChainSlot.class);
      return index >= 0 && index < slots.size() ? slots.get(index) : null;
   }

   @Override
   public NestedDeviceChain getNestedChainAt(final int index)
   {
      final List<NestedDeviceChain> chains = childrenOf(NestedDeviceChain.class);
      return index >= 0 && index < chains.size() ? chains.get(index) : null;
   }

   @Override
   public NestedDeviceChain getNestedChainNamed(final String name)
   {
      for (final NestedDeviceChain chain : childrenOf(NestedDeviceChain.class))
      {
         if (name.equals(chain.getName()))
         {
            return chain;
         }
      }
      return null;
   }

   @Override
   public DeviceView getView()
   {
      return (DeviceView) lookup(DeviceView.class);
   }

   /** The device a pending replacement goes to, or null while none is pending. */
   @Override
   public Device2 getPendingTarget()
   {
      return mPendingTarget;
   }

   public void setPendingTarget(final Device2 pendingTarget)
   {
      mPendingTarget = pendingTarget;
   }

   @Override
   public void markModified()
   {
      notifyChanged();
   }

   @Override
   public void refresh()
   {
      notifyChanged();
   }

   @Override
   public void modulesCleared()
   {
      mModules.clear();
      markModified();
   }

   @Override
   public void moduleAdded(final GridModule module)
   {
      mModules.add(module);
      markModified();
   }

   @Override
   public void moduleRemoved(final GridModule module)
   {
      mModules.remove(module);
      markModified();
   }

   /** The modules the device's module grids hold, as they were told to it. */
   public List<GridModule> getModules()
   {
      return mModules;
   }

   /** The device's state, made on first use. */
   @Override
   public DeviceStateHolder getStateHolder()
   {
      if (mStateHolder == null)
      {
         mStateHolder = DeviceStateHolder.create();
      }
      return mStateHolder;
   }

   /** The device's output leaves from the device itself. */
   @Override
   public AbstractBase getOutputNode()
   {
      return this;
   }

   @Override
   public unnamed.MenuSource getAudioSource()
   {
      return mAudioSource;
   }

   public void setAudioSource(final unnamed.MenuSource source)
   {
      mAudioSource = source;
   }

   @Override
   public unnamed.MenuSource getNoteSource()
   {
      return mNoteSource;
   }

   public void setNoteSource(final unnamed.MenuSource source)
   {
      mNoteSource = source;
   }

   /** The route of the slot the device lies in, or null. */
   @Override
   public Route getSlotRoute()
   {
      return findAncestor(Route.class);
   }

   @Override
   public unnamed.DataUsage getViewTracker()
   {
      return mViewTracker;
   }

   @Override
   public unnamed.BooleanValue getStatus()
   {
      return mStatus;
   }

   @Override
   public unnamed.DeviceContext getPanelState()
   {
      return mPanelState;
   }

   /** The device itself when it is of the type, else its first child that is, else null. */
   @Override
   public Object lookup(final Class type)
   {
      if (type.isInstance(this))
      {
         return this;
      }
      final List found = childrenOf(type);
      return found.isEmpty() ? null : found.get(0);
   }

   /** The remote-control pages the device holds: itself or its first child that is one, or null. */
   @Override
   public Object getRemoteControls()
   {
      return lookup(RemoteControlPages.class);
   }

   /** A device names notes when it holds note names. */
   @Override
   public boolean isNoteNameProvider()
   {
      return !childrenOf(unnamed.NoteName.class).isEmpty();
   }

   @Override
   public void collectNoteNames(final java.util.Collection names)
   {
      names.addAll(childrenOf(unnamed.NoteName.class));
   }

   /** The device is attached to its track's external side (ChannelTrack.enableExternalSync). */
   @Override
   public void attachExternal()
   {
      mExternal = true;
   }

   @Override
   public void detachExternal()
   {
      mExternal = false;
   }

   /** Whether the device is attached to its track's external side. */
   public boolean isAttachedExternally()
   {
      return mExternal;
   }

   private boolean mExternal;

   @Override
   public void setUuid(final UUID uuid)
   {
      mUuid = uuid;
   }

   public UUID getUuid()
   {
      return mUuid;
   }

   /** The device's children that are of the type, in order. */
   private <T> List<T> childrenOf(final Class<T> type)
   {
      final List<T> result = new ArrayList<>();
      for (final Object child : getChildren(null))
      {
         if (type.isInstance(child))
         {
            result.add(type.cast(child));
         }
      }
      return result;
   }

   private final SettableKeyHandle mLabel = new SettableKeyHandle(null);

   private final SettableBoolean mActive = new SettableBoolean(true);

   private final List<String> mInsertedItems = new ArrayList<>();

   private final List<GridModule> mModules = new ArrayList<>();

   private boolean mLoaded;

   private boolean mPinned;

   private boolean mSelected;

   private boolean mHidden;

   private boolean mFixedFunction;

   private DeviceConversion mSignalType;

   private ModulatableValueAtom mEnabledParameter;

   private Device2 mPendingTarget;

   private DeviceStateHolder mStateHolder;

   private unnamed.MenuSource mAudioSource;

   private unnamed.MenuSource mNoteSource;

   private UUID mUuid;

   /** Whether the device sleeps (not sleeping at first). */
   private final unnamed.BoolValue mStatus = new unnamed.BoolValue(false);

   /** The state of the device's panel. */
   private final unnamed.DevicePanelState mPanelState = new unnamed.DevicePanelState(this);

   /** The number of views open on the device. */
   private int mViewCount;

   private final unnamed.DataUsage mViewTracker = new unnamed.DataUsage()
   {
      @Override
      public void acquire()
      {
         mViewCount++;
      }

      @Override
      public void release()
      {
         mViewCount--;
      }
   };
}
