package com.drarovan.ramona.core;

/**
 * A node of a syntax tree that can be copied, and resolved or simplified into a node that stands
 * for the same thing. Copies are deep: a copy shares no node with its original.
 */
public abstract class Copyable implements Cloneable {
   /** A new node equal to this one. */
   public abstract Copyable copyNode();

   /**
    * The node this one stands for once its names are looked up. By default the node itself.
    */
   public Copyable resolveNode() throws Exception {
      return this;
   }

   /**
    * A simpler node with the same meaning. By default the node itself.
    */
   public Copyable simplifyNode() throws Exception {
      return this;
   }

   @Override
   public Object clone() {
      return copyNode();
   }
}
