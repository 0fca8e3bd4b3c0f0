package com.drarovan.flt.document.core.master.device;

import unnamed.Bounded;
import unnamed.NodeVertexRef;
import unnamed.SlotEntry;

/**
 * One input slot of a device graph node: the node whose output feeds it (null when the slot is
 * empty) and the index of that output. It is the node's inport connection as its settings store it.
 */
public class ConnectionSlot implements InportConnectionState, SlotEntry {
   private Bounded target;
   private int index;

   public ConnectionSlot(Bounded target, int index) {
      this.target = target;
      this.index = index;
   }

   public static ConnectionSlot of(Bounded target, int index) {
      return new ConnectionSlot(target, index);
   }

   public ConnectionSlot copy() {
      return new ConnectionSlot(this.target, this.index);
   }

   public Bounded getTarget() {
      return this.target;
   }

   public void setTarget(NodeVertexRef target) {
      this.target = (Bounded) target;
   }

   public int getIndex() {
      return this.index;
   }

   public void setIndex(int index) {
      this.index = index;
   }

   /** A slot counts as a connection while it has a source node. */
   public boolean isActive() {
      return this.target != null;
   }
}
