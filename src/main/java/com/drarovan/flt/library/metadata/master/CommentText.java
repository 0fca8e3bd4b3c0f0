package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.NamedBinding;
import com.drarovan.ramona.core.Res;

/**
 * Descriptor base for metadata items that describe content in words (names, categories, tags)
 * and point at other metadata nodes. Its subclasses take {@link #PARENT_TYPE} as their parent
 * type; the node and reference members they do not answer by id are kept in the item by member
 * id.
 */
public class CommentText extends MetadataSchema {
   /**
    * The parent type of the comment-text descriptors.
    */
   public static final MetadataSchema PARENT_TYPE = new MetadataSchema("comment_text", 3410);

   protected CommentText(String name, int id) {
      super(name, id);
   }

   public ModelObject getItemNode(MetadataItem item, int fieldId) {
      return this.getNode(item, fieldId);
   }

   protected void setItemNode(MetadataItem item, int fieldId, ModelObject value) {
      this.setNode(item, fieldId, value);
   }

   protected void setNode(Res res, int fieldId, ModelObject value) {
      this.setObjectValue(res, fieldId, (Object)value);
   }

   public ModelObject getNode(Res res, int fieldId) {
      return (ModelObject)this.getObjectValue(res, fieldId);
   }

   protected void setReference(Res res, int fieldId, NamedBinding value) {
      this.setObjectValue(res, fieldId, (Object)value);
   }

   public NamedBinding getReference(MetadataItem item, int fieldId) {
      return (NamedBinding)this.getObjectValue(item, fieldId);
   }
}
