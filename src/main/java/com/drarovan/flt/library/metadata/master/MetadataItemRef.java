package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

/**
 * A metadata item seen by reference: its object schema, and the copies it hands out as a core
 * object and as a model object.
 */
public interface MetadataItemRef
{
   ObjectSchema getObjectSchema();

   MetadataItemRef toMetadataItemRef();

   Res getCoreObject();

   ModelObject toModelObject();
}
