package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;

import unnamed.ResourceBinding3;

/**
 * A resource binding held in a metadata collection (its second items).
 */
public class ResourceBindingMetadata extends ModelObject implements ResourceBinding3 {
   public ResourceBindingMetadata() {
   }
}
