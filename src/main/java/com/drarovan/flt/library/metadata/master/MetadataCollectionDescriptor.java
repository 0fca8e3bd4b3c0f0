/*
 * Describes metadata collections: one shared instance reports MetadataCollection as the item class
 * and hands out the three owned list fields, each built on first request and then kept in a static
 * field.
 */
package com.drarovan.flt.library.metadata.master;

import unnamed.ListSetting;
import unnamed.ReferenceStrength;

/**
 * The descriptor of metadata collections: their three owned item lists, the file metadata (first
 * items), the resource bindings (second items) and the sound packs (third items).
 */
public class MetadataCollectionDescriptor extends MetadataSchema {
   public static final MetadataCollectionDescriptor INSTANCE = new MetadataCollectionDescriptor();
   private static ListSetting firstItemsField;
   private static ListSetting secondItemsField;
   private static ListSetting thirdItemsField;

   private MetadataCollectionDescriptor() {
      super("metadata_collection", 1431);
   }

   @Override
   public Class getItemClass() {
      return MetadataCollection.class;
   }

   public ListSetting getFirstItemsField() {
      // Created on the first call only; every later call returns that same field object.
      if (firstItemsField == null) {
         firstItemsField = new ListSetting("first_items", 14360, INSTANCE, null, ReferenceStrength.STRONG, "first_item", 0, null, 392);
      }

      return firstItemsField;
   }

   public ListSetting getSecondItemsField() {
      if (secondItemsField == null) {
         secondItemsField = new ListSetting("second_items", 14361, INSTANCE, null, ReferenceStrength.STRONG, "second_item", 0, null, 392);
      }

      return secondItemsField;
   }

   public ListSetting getThirdItemsField() {
      if (thirdItemsField == null) {
         // Only this list names an element descriptor, SoundPackInfoDescriptor; the other two
         // lists pass null in that place.
         thirdItemsField = new ListSetting("third_items", 14362, INSTANCE, SoundPackInfoDescriptor.INSTANCE, ReferenceStrength.STRONG, "third_item", 0, null, 392);
      }

      return thirdItemsField;
   }
}
