package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

/**
 * A device chain that runs beside others in a parallel chain container; the node that
 * {@link ParallelNestedChainContainer} makes.
 */
public class ParallelDeviceChain extends ModelObject {
   public static ParallelDeviceChain create() {
      return new ParallelDeviceChain();
   }

   protected ParallelDeviceChain() {
   }
}
