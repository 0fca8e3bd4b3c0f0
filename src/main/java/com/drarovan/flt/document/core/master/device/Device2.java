package com.drarovan.flt.document.core.master.device;

import unnamed.AbstractTrack;
import unnamed.ChainSlot;
import com.drarovan.flt.document.core.iface.ConnectionTarget;
import unnamed.DeviceConversion;
import unnamed.DeviceView;
import java.util.List;
import unnamed.ModulatableValueAtom;
import unnamed.ModulatorSource;
import unnamed.Project2;
import com.drarovan.ramona.core.Res;





/**
 * A device in a track's device chain, as the document, the controller proxies and the
 * project exchange see it.
 */
public interface Device2 extends Res
{
   String getName();

   String getDeviceName();

   boolean isLoaded();

   boolean isPinned();

   boolean isHidden();

   boolean isReady();

   DeviceConversion getSignalType();

   Project2 getProject();

   AbstractTrack getTrack();

   AbstractTrack getOwnerTrack();

   DeviceChain getDeviceChain();

   Device2 getNextDevice();

   Device2 getParentDevice();

   ModulatableValueAtom getEnabledParameter();

   ModulatableValueAtom getEnabled();

   ModulatableValueAtom getParameter(String path);

   boolean hasModulators();

   List<ModulatorSource> getModulators();

   ModulationSection getModulationSection();

   List<? extends DeviceComponent> getComponents();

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
}
