/*
 * Holds a name, creator and description, each "" until setNames replaces all three together. clone
 * copies the object through a DuplicationSession and requires it to be a FileMetadata.
 * getDescriptor returns one shared descriptor instance.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;

import unnamed.ResamplerResource;

public abstract class AbstractNamedEntry extends ModelObject implements ResamplerResource {
   protected String name = "";
   protected String creator = "";
   protected String description = "";

   protected AbstractNamedEntry() {
   }

   /**
    * The values are stored unchecked, so passing null replaces the "" default with null.
    */
   protected final void setNames(String name, String creator, String description) {
      this.name = name;
      this.creator = creator;
      this.description = description;
   }

   @Override
   public FileMetadata clone() {
      DuplicationSession session = new DuplicationSession();
      return (FileMetadata)session.duplicate((FileMetadata)this);
   }

   public PresetDiscoveryFileTypeInfoDescriptor getDescriptor() {
      return PresetDiscoveryFileTypeInfoDescriptor.INSTANCE;
   }

   public String getName() {
      return this.name;
   }

   public String getCreator() {
      return this.creator;
   }

   public String getDescription() {
      return this.description;
   }
}
