package com.drarovan.flt.document.core.master.device;

import unnamed.Bounded;

/**
 * A connection that crosses the border of a selection being grouped in a device graph: the source
 * node and output index, the reading node and slot index, and the group input or output vertex
 * the connection is routed through once one has been made for it.
 */
public class PendingLink {
   private final DeviceGraph graph;
   private final Bounded source;
   private final int sourceIndex;
   private final Bounded target;
   private final int targetIndex;
   private DeviceVertex inputVertex;
   private ValueVertex outputVertex;

   public PendingLink(DeviceGraph graph, Bounded source, int sourceIndex, Bounded target, int targetIndex) {
      this.graph = graph;
      this.source = source;
      this.sourceIndex = sourceIndex;
      this.target = target;
      this.targetIndex = targetIndex;
   }

   /** True when the other link reads the same output of the same source node in the same graph. */
   public boolean matches(PendingLink other) {
      return this.graph == other.graph && this.matchesEndpoint(other);
   }

   /** True when the other link starts at the same source node and output index. */
   public boolean matchesEndpoint(PendingLink other) {
      return this.source == other.source && this.sourceIndex == other.sourceIndex;
   }

   public Bounded getSource() {
      return this.source;
   }

   public int getSourceIndex() {
      return this.sourceIndex;
   }

   public Bounded getTarget() {
      return this.target;
   }

   public int getTargetIndex() {
      return this.targetIndex;
   }

   public DeviceVertex getInputVertex() {
      return this.inputVertex;
   }

   public void setInputVertex(DeviceVertex inputVertex) {
      this.inputVertex = inputVertex;
   }

   public ValueVertex getOutputVertex() {
      return this.outputVertex;
   }

   public void setOutputVertex(ValueVertex outputVertex) {
      this.outputVertex = outputVertex;
   }
}
