package com.drarovan.flt.document.core.master.device;

import unnamed.Bounded;
import unnamed.ConnectionSource;
import unnamed.NodeVertexRef;
import unnamed.SlotEntry;

/**
 * One input slot of a device graph node: the node whose output feeds it (null when the slot is
 * empty) and the index of that output. It is the node's inport connection as its settings store it.
 */
public class ConnectionSlot implements InportConnectionState, SlotEntry, PortConnection {
   private Bounded target;
   private int index;
   /** The node and output the connection graph found to feed the slot, past forwarders and proxies. */
   private ConnectionSource resolvedSource;
   private int resolvedIndex;
   /** What the graph shows on the connection: where the types of its two ends differ, and how. */
   private String label = "";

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

   /** The node that feeds the slot, null when it is empty. */
   public Bounded resolve() {
      return this.target;
   }

   /** The connection that feeds the slot, null when the slot is empty or fed by another node. */
   public DeviceConnection getSourceConnection() {
      return this.target instanceof DeviceConnection ? (DeviceConnection) this.target : null;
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

   /** Connects the slot to the node; null empties it. */
   @Override
   public void setSource(ConnectionSource source) {
      this.target = (Bounded) source;
   }

   @Override
   public void setResolvedSource(ConnectionSource source) {
      this.resolvedSource = source;
   }

   @Override
   public void setResolvedIndex(int value) {
      this.resolvedIndex = value;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   /** A slot counts as a connection while it has a source node. */
   public boolean isActive() {
      return this.target != null;
   }
}
