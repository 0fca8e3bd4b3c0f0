package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.MetadataObject;
import com.drarovan.ramona.core.ModelObject;

/**
 * A node of library metadata: a model object whose descriptor is a metadata descriptor, and
 * whose copies are deep duplicates.
 */
public abstract class MetadataNode extends ModelObject implements MetadataObject {
   protected MetadataNode() {
   }

   /**
    * The descriptor that made this node, as a metadata object descriptor.
    */
   public MetadataObjectType getObjectDescriptor() {
      return (MetadataObjectType)this.getItemDescriptor();
   }

   public MetadataObject copyObject() {
      return (MetadataObject)this.copyModelObject();
   }

   public MetadataNodeType getNodeDescriptor() {
      return (MetadataNodeType)this.getItemDescriptor();
   }

   public MetadataNode copyNode() {
      return (MetadataNode)this.copyModelObject();
   }
}
