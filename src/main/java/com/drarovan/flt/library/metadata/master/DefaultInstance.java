package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of the nodes that plug-in file metadata is kept in: every schema view of such a
 * node answers with this one instance.
 */
public class DefaultInstance extends FloatClipMetadata
   implements ItemSchema, ValueSchema, ObjectSchema
{
   public static final DefaultInstance INSTANCE = new DefaultInstance();

   private DefaultInstance()
   {
      super("default_instance", 1162);
   }

   @Override
   public Class getItemClass()
   {
      return PluginFileMetadataNode.class;
   }
}
