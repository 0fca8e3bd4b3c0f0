package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;

/**
 * An item of library metadata that a {@link CommentText} descriptor describes.
 */
public abstract class MetadataItem extends ModelObject {
   protected MetadataItem() {
   }
}
