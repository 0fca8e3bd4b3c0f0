package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;

/**
 * A metadata item that holds other metadata; its descriptor and the copy it hands out as a
 * container are given by the concrete kind.
 */
public abstract class MetadataContainer extends ModelObject
   implements NodeHandle
{
   protected MetadataContainer()
   {
   }

   public abstract MetadataContainer asContainer();
}
