/*
 * Base for metadata nodes in which every descriptor and factory getter resolves to
 * MetadataRootType.INSTANCE and every copy getter resolves to copy(). copy() runs a new
 * DuplicationSession on this object. Because of that, subclasses share one descriptor and one
 * duplication path.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ItemDescriptor;
import unnamed.ItemFactory;
import unnamed.Duplicatable;
import com.drarovan.ramona.core.MetadataObject;

public abstract class AbstractMetadataNode extends MetadataElement implements Duplicatable {
   protected AbstractMetadataNode() {
   }

   protected final void initialize() {
   }

   /**
    * This assumes the node is a MetadataRoot, because the cast throws ClassCastException for any
    * other subclass.
    */
   public MetadataRoot copy() {
      return (MetadataRoot)(new DuplicationSession()).duplicate((MetadataRoot)this);
   }

   /**
    * Overriding getDefault changes every descriptor and factory getter below at once, since they
    * all return its result.
    */
   public MetadataRootType getDefault() {
      return MetadataRootType.INSTANCE;
   }

   @Override
   public ItemDescriptor getItemDescriptor() {
      return this.getDefault();
   }

   @Override
   public Res copyRes() {
      return this.copy();
   }

   @Override
   public FloatClipMetadata getElementDescriptor() {
      return this.getDefault();
   }

   @Override
   public MetadataElement copyElement() {
      return this.copy();
   }

   @Override
   public MetadataRecordType getRecordDescriptor() {
      return this.getDefault();
   }

   @Override
   public MetadataRecord copyRecord() {
      return this.copy();
   }

   @Override
   public MetadataEntryType getEntryDescriptor() {
      return this.getDefault();
   }

   @Override
   public MetadataEntry copyEntry() {
      return this.copy();
   }

   @Override
   public MetadataNodeType getNodeDescriptor() {
      return this.getDefault();
   }

   @Override
   public MetadataNode copyNode() {
      return this.copy();
   }

   @Override
   public MetadataObjectType getObjectDescriptor() {
      return this.getDefault();
   }

   @Override
   public MetadataObject copyObject() {
      return this.copy();
   }

   @Override
   public ModelObject copyModelObject() {
      return this.copy();
   }

   @Override
   public ItemFactory getFactory() {
      return this.getDefault();
   }

   /**
    * clone goes through copy rather than Object.clone, so the result is a MetadataRoot built by
    * the duplication session.
    */
   @Override
   public Object clone() {
      return this.copy();
   }
}
