package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of the plug-ins in a plug-in file's "plugins" list.
 */
public class PluginFactories extends MetadataSchema
{
   public static final PluginFactories FACTORY = new PluginFactories();

   private PluginFactories()
   {
      super("plugin", 1164);
   }

   @Override
   public Class getItemClass()
   {
      return PluginComponent.class;
   }
}
