package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelNode;

import com.drarovan.flt.device.DeviceTrack;
import com.drarovan.flt.document.core.iface.TimelineEditor;
import unnamed.PluginNode;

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
      return (TimelineEditor) findAncestor(TimelineEditor.class);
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
}
