package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractBase;
import unnamed.AbstractTrack;
import unnamed.ChannelTrack;
import unnamed.ChainSlot;
import com.drarovan.flt.document.core.iface.ConnectionTarget;
import unnamed.DeviceConversion;
import unnamed.DeviceView;
import java.util.List;
import java.util.UUID;
import unnamed.DeviceStateHolder;
import unnamed.Envelope;
import unnamed.ModulatableValueAtom;
import unnamed.ResourceOwner;
import unnamed.KeyHandle;
import unnamed.DisplayText;
import unnamed.ModulatorSource;
import unnamed.ModulatorGrid;
import unnamed.Route;
import unnamed.Project2;
import com.drarovan.ramona.core.DocumentNode;
import com.drarovan.flt.device.DeviceTrack;
import com.drarovan.flt.document.core.iface.TimelineEditor;





/**
 * A device in a track's device chain, as the document, the controller proxies and the
 * project exchange see it.
 */
public interface Device2 extends DocumentNode, com.drarovan.ramona.core.DocumentObject
{
   String getDeviceName();

   /** The device's name as a value that a label can be bound to. */
   KeyHandle getNameKey();

   /** The device's name as it is shown to the user. */
   DisplayText getNameText();

   /** The palette the device's views are drawn in: the application theme's. */
   default com.drarovan.flt.widget.theme.Palette getPalette()
   {
      return com.drarovan.flt.app.Application.getInstance().getTheme().getPalette();
   }

   boolean isLoaded();

   boolean isPinned();

   boolean isHidden();

   boolean isReady();

   DeviceConversion getSignalType();

   Project2 getProject();

   /** The document the device lies in, or null once it belongs to none. */
   TimelineEditor getDocument();

   /** What identifies the kind of the device (such as its plug-in's id). */
   DeviceTrack getIdentity();

   /** The track the device lies on, as the caller reads it (an AbstractTrack, which the selection followers take as a Track2). */
   <T extends AbstractTrack> T getTrack();

   /** The track the device lies on. */
   ChannelTrack getOwnerTrack();

   DeviceChain getDeviceChain();

   Device2 getNextDevice();

   Device2 getParentDevice();

   /** The device itself, as a chain's nested devices are streamed (a device is its own device). */
   default Device2 getDevice()
   {
      return this;
   }

   ModulatableValueAtom getEnabledParameter();

   ModulatableValueAtom getEnabled();

   /** The parameter at the path below the device (such as "CONTENTS/GAIN1"), or null. */
   ResourceOwner getParameter(String path);

   boolean hasModulators();

   List<ModulatorSource> getModulators();

   /** The grid the device's modulators are placed on, which a dropped modulator set goes to. */
   ModulatorGrid getModulatorGrid();

   ModulationSection getModulationSection();

   /** The device's components; each one is a Bounded (a DeviceBase), as its readers take them. */
   List<? extends unnamed.Bounded> getComponents();

   int indexOf(ConnectionTarget target);

   NestedDeviceChainSlot findNestedSlot(String name);

   ChainSlot getChainSlotAt(int index);

   NestedDeviceChain getNestedChainAt(int index);

   NestedDeviceChain getNestedChainNamed(String name);

   DeviceView getView();

   Device2 getPendingTarget();

   void markModified();

   void refresh();

   void modulesCleared();

   /** Told when a module grid of the device gains a module. */
   void moduleAdded(GridModule module);

   /** Told when a module grid of the device loses a module. */
   void moduleRemoved(GridModule module);

   boolean isAudio();

   boolean isNote();

   /** The device's audio output as the input menus list it, or null while it has none. */
   unnamed.MenuSource getAudioSource();

   /** The device's note output as the input menus list it, or null while it has none. */
   unnamed.MenuSource getNoteSource();

   boolean hasAudio();

   boolean isVisible();

   boolean isDetached();

   boolean isFixedFunction();

   /** The state of the device (such as its icon state). */
   DeviceStateHolder getStateHolder();

   /** The node the device's output leaves from; the last device's output is the chain's. */
   AbstractBase getOutputNode();

   /** The route the device's slot sends its signal along. */
   Route getSlotRoute();

   /** Whether the device is active, as a value that can be bound. */
   unnamed.BooleanValue getActiveParameter();

   /** Counts the views open on the device: each view acquires it while active and releases it after. */
   unnamed.DataUsage getViewTracker();

   /** Whether the device sleeps (processes nothing for now), as a value its views follow. */
   unnamed.BooleanValue getStatus();

   /** The state of the device's panel: whether it is shown, and the values its views bind to. */
   unnamed.DeviceContext getPanelState();

   /** The device's remote-control pages, or null while it has none. */
   Object getRemoteControls();

   /** Whether the device names the notes it plays. */
   boolean isNoteNameProvider();

   /** Adds the note names the device provides to the collection. */
   void collectNoteNames(java.util.Collection names);

   /** The object of the given type the device provides, or null. */
   Object lookup(Class type);

   /** Attaches the device to the external side of its track's external sync. */
   void attachExternal();

   /** Takes the device off the external side again. */
   void detachExternal();

   /** The plugin instance the device provides (or null), as a value a widget's device can be bound to. */
   default KeyHandle getPluginHandle()
   {
      return new com.drarovan.ramona.core.ObjectValue(lookup(unnamed.PluginInstance.class));
   }

   /** Whether the device is the selected one of its chain. */
   boolean isSelected();

   void setSelected(boolean selected);

   void setLoaded(Boolean loaded);

   void setUuid(UUID uuid);

   void setLabel(String label, Envelope envelope);

   /** Inserts the named item into the device. */
   void insert(String name, Envelope envelope);
}
