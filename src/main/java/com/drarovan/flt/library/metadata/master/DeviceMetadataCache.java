/*
 * Resolves display names for device references. Keyed references are looked up in a static map
 * that register fills with a primary and a secondary name for each device key, taken from a
 * timeline widget. Plugin, module and component references are looked up in the metadata indexes
 * and take the name of the first match. The OrDefault variants read the name from a value map
 * whenever lookup yields null. Every map access synchronizes on the map itself, so registration
 * and lookups can run on different threads.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.base.serial.file.InvalidMetaDataValueException;
import com.drarovan.base.serial.file.MissingMetaDataValueException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DeviceMetadataCache {
   /**
    * Maps a device key to its DeviceNames. A second register for the same key replaces the earlier
    * pair.
    */
   private static final Map cache = new HashMap();

   public static void register(AbstractTimelineWidget widget) {
      synchronized(cache) {
         cache.put(widget.getDevice().getKey(), new DeviceNames(widget.getPrimaryName(), widget.getSecondaryName()));
      }
   }

   /**
    * Returns the primary name. The result is null when a keyed device was never registered, when
    * an index has no entry for the id, or when the reference is of any other type.
    */
   public static String getDeviceName(com.drarovan.flt.device.DeviceReference device) {
      Object name;
      if (device instanceof com.drarovan.flt.device.KeyedDeviceReference) {
         synchronized(cache) {
            DeviceNames names = (DeviceNames)cache.get(((com.drarovan.flt.device.KeyedDeviceReference)device).getKey());
            name = null;
            if (names != null) {
               name = names.primaryName;
            }

            return (String)name;
         }
      } else {
         String result;
         if (device instanceof com.drarovan.flt.device.PluginDeviceReference) {
            List entries = com.drarovan.flt.library.metadata.reader.MetadataIndexes.pluginIndex().find(((com.drarovan.flt.device.PluginDeviceReference)device).getPluginId());
            // Only the first index entry is used. Further matches for the same id are ignored, and
            // an empty result gives null.
            if (!entries.isEmpty()) {
               result = ((PluginMetadata)entries.get(0)).getName();
            } else {
               result = null;
            }

            return result;
         } else if (device instanceof com.drarovan.flt.device.ModuleDeviceReference) {
            List entries = com.drarovan.flt.library.metadata.reader.MetadataIndexes.moduleIndex().find(((com.drarovan.flt.device.ModuleDeviceReference)device).getModuleId());
            if (!entries.isEmpty()) {
               result = ((ModuleMetadata)entries.get(0)).getName();
            } else {
               result = null;
            }

            return result;
         } else if (device instanceof com.drarovan.flt.device.ComponentDeviceReference) {
            List entries = com.drarovan.flt.library.metadata.reader.MetadataIndexes.componentIndex().find(((com.drarovan.flt.device.ComponentDeviceReference)device).getComponentId());
            if (!entries.isEmpty()) {
               result = ((ComponentMetadata)entries.get(0)).getName();
            } else {
               result = null;
            }

            return result;
         } else {
            return null;
         }
      }
   }

   public static String getDeviceNameOrDefault(com.drarovan.flt.device.DeviceReference device, Map values) throws InvalidMetaDataValueException, MissingMetaDataValueException {
      String name = getDeviceName(device);
      // A null from getDeviceName, including for unrecognized reference types, falls back to the
      // values map. That reader may throw the declared missing or invalid value exceptions.
      return name != null ? name : com.drarovan.flt.file.format.MetadataValueReader.readPrimaryName(values);
   }

   /**
    * Only keyed references can have a secondary name here. Every other reference type returns
    * null, so getCachedNameOrDefault then reads the name from the values map.
    */
   public static String getCachedName(com.drarovan.flt.device.DeviceReference device) {
      if (device instanceof com.drarovan.flt.device.KeyedDeviceReference) {
         synchronized(cache) {
            DeviceNames names = (DeviceNames)cache.get(((com.drarovan.flt.device.KeyedDeviceReference)device).getKey());
            return names != null ? names.secondaryName : null;
         }
      } else {
         return null;
      }
   }

   public static String getCachedNameOrDefault(com.drarovan.flt.device.DeviceReference device, Map values) throws InvalidMetaDataValueException, MissingMetaDataValueException {
      String name = getCachedName(device);
      return name != null ? name : com.drarovan.flt.file.format.MetadataValueReader.readSecondaryName(values);
   }
}
