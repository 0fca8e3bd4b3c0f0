package com.drarovan.flt.library.metadata.master;

import unnamed.DeviceConversion;

/**
 * The metadata of a product that makes sound, a device or a plug-in: its name, vendor and creator
 * and the conversion it makes between audio and notes.
 */
public interface ProductMetadata {
   String getName();

   String getVendor();

   String getCreator();

   DeviceConversion getIoType();
}
