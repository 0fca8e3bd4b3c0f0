package com.drarovan.flt.document.core.master.device;

import unnamed.Bounded;
import unnamed.PortDescriptor;

/**
 * An output vertex of a device graph: the node through which the graph (or a group made in it)
 * hands out a signal of one port type. It takes the signal in through its single slot, index 0.
 */
public class ValueVertex extends Bounded {

   private String typeName;

   protected ValueVertex() {
   }

   /** A vertex whose slot 0 carries signals of the given port type. */
   public static ValueVertex forType(final PortDescriptor portType) {
      final ValueVertex vertex = new ValueVertex();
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
