package com.drarovan.ramona.core;

import unnamed.OptionalNode;

/**
 * Checks on model nodes that listeners share.
 */
public final class NodeChecks {
   private NodeChecks() {
   }

   /**
    * Whether the node is one that is left out (an optional node that says it is excluded), as the
    * latency graph tests its nodes.
    */
   public static boolean isExcluded(final ModelObject node) {
      return node instanceof OptionalNode && ((OptionalNode)node).isExcluded();
   }
}
