package com.drarovan.flt.library.metadata.master;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRef;
import unnamed.ComponentRef;
import unnamed.MachineCode;
import unnamed.ParameterValue;
import unnamed.PluginFileContents;
import unnamed.PresetLibraryInfo;

/**
 * The metadata of a plug-in file: the architecture it is built for (id 999), the plug-ins it holds
 * (id 4727) and the preset-discovery library information it points at (id 14348), the fields
 * {@link PluginFileMetadata} describes; and the file it was read from, with the size and
 * modification time the file had then. A setter records the change and tells the field's
 * listeners; an apply only tells them.
 */
public class PluginFile extends PluginFileMetadataNode
{
   MachineCode machineCode;
   List plugins = new ArrayList();
   MetadataRoot presetLibrary;

   private final List<ActionRef> pluginsRefs = new ArrayList<>();

   private File file;
   private long fileSize;
   private long lastModified;

   public PluginFile()
   {
   }

   // ### file ###########################################################################################################

   public File getFile()
   {
      return file;
   }

   /**
    * Records the file the metadata is read from, with its size and modification time now.
    */
   public void setFile(File file)
   {
      this.file = file;
      this.fileSize = file.length();
      this.lastModified = file.lastModified();
   }

   public long getFileSize()
   {
      return fileSize;
   }

   /**
    * In epoch milliseconds, as File.lastModified gives it.
    */
   public long getLastModified()
   {
      return lastModified;
   }

   /**
    * The kind of plug-in file the file is, by its extension; null when no plug-in format takes it.
    */
   public PluginFileContents getFileContents()
   {
      for (PluginFileContents kind : new PluginFileContents[] {PluginFileContents.VST2, PluginFileContents.VST3, PluginFileContents.CLAP})
      {
         if (file != null && kind.accepts(file))
            return kind;
      }
      return null;
   }

   // ### machine_code ###################################################################################################

   public MachineCode getMachineCode()
   {
      return machineCode;
   }

   public void assignMachineCode(MachineCode value)
   {
      recordChange(PluginFileMetadata.INSTANCE.getMachineCode(), this, value);
      applyMachineCode(value);
   }

   public void applyMachineCode(MachineCode value)
   {
      machineCode = value;
      fireValueChanged(999);
   }

   public void setValue(ParameterValue listener)
   {
      getValueListeners(999).add(listener);
   }

   public void assignValue(ParameterValue listener)
   {
      getValueListeners(999).remove(listener);
   }

   // ### plugins ########################################################################################################

   public List getPlugins()
   {
      return plugins;
   }

   public int getCount()
   {
      return plugins.size();
   }

   public PluginComponent getPlugin(int index)
   {
      return (PluginComponent)plugins.get(index);
   }

   public int getPluginCount()
   {
      return getCount();
   }

   public PluginComponent getPluginEntry(int index)
   {
      return getPlugin(index);
   }

   public int indexOf(ComponentRef plugin)
   {
      return plugins.indexOf(plugin);
   }

   public void insertPlugin(PluginComponent plugin, int index)
   {
      recordChange(PluginFileMetadata.INSTANCE.getPlugins(), this, plugin);
      addPlugin(plugin, index);
   }

   /**
    * Puts the plug-in into the list at the index and tells the list's listeners, without
    * recording a change.
    */
   public void addPlugin(PluginComponent plugin, int index)
   {
      plugins.add(index, plugin);
      for (ActionRef ref : new ArrayList<>(pluginsRefs))
         ref.insertedItems(null, index, 1);
   }

   public void clearPlugins()
   {
      if (plugins.isEmpty())
         return;
      for (ActionRef ref : new ArrayList<>(pluginsRefs))
         ref.aboutToRemoveItems(null, 0, plugins.size());
      recordChange(PluginFileMetadata.INSTANCE.getPlugins(), this, null);
      plugins.clear();
   }

   public void setKey(ActionRef ref)
   {
      pluginsRefs.add(ref);
   }

   public void assignKey(ActionRef ref)
   {
      pluginsRefs.remove(ref);
   }

   // ### preset_discovery_library_info ##################################################################################

   public MetadataRoot getPresetLibrary()
   {
      return presetLibrary;
   }

   public void setPresetLibrary(PresetLibraryInfo value)
   {
      recordChange(PluginFileMetadata.INSTANCE.getPresetDiscoveryLibraryInfo(), this, value);
      applyPresetLibrary(value);
   }

   public void applyPresetLibrary(MetadataRoot value)
   {
      presetLibrary = value;
      fireValueChanged(14348);
   }

   public void applyValue(ParameterValue listener)
   {
      getValueListeners(14348).add(listener);
   }

   public void updateValue(ParameterValue listener)
   {
      getValueListeners(14348).remove(listener);
   }

   // ### listeners ######################################################################################################

   private void fireValueChanged(int id)
   {
      for (ParameterValue listener : getValueListeners(id))
         listener.eventOccurred(this);
   }
}
