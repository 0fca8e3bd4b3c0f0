package com.drarovan.flt.library.metadata.master;

/**
 * A node of plug-in file metadata, the kind that {@link PluginFileMetadataBase#toCoreObject()}
 * duplicates.
 */
public abstract class PluginFileMetadataNode extends PluginFileMetadataBase
{
   protected PluginFileMetadataNode()
   {
   }
}
