package com.drarovan.flt.document.core.master.device;

import unnamed.Bounded;
import unnamed.PortDescriptor;

/**
 * An input vertex of a device graph: the node through which the graph (or a group made in it)
 * takes in a signal of one port type. It hands the signal on through its single slot, index 0.
 */
public class DeviceVertex extends Bounded implements ProxyNode {

   private String typeName;

   protected DeviceVertex() {
   }

   /** A vertex whose slot 0 carries signals of the given port type. */
   public static DeviceVertex forType(final PortDescriptor portType) {
      final DeviceVertex vertex = new DeviceVertex();
      vertex.setTypeAt(0, portType);
      return vertex;
   }

   public PortDescriptor getPortType() {
      return slotCount() > 0 ? typeAt(0) : null;
   }

   /** The name shown for the kind of signal (such as "Audio" or "Notes"). */
   public String getTypeName() {
      return typeName;
   }

   public void setType(final String name) {
      this.typeName = name;
   }
}
