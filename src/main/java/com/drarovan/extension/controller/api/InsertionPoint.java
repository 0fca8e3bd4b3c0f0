package com.drarovan.extension.controller.api;

import java.util.UUID;

/**
 * A place in the document where a controller script can insert, copy or move tracks, devices,
 * clip launcher slots or scenes, files and the clipboard contents.
 */
public interface InsertionPoint {
   void copyTracks(Track... tracks);

   void moveTracks(Track... tracks);

   void copyDevices(Device... devices);

   void moveDevices(Device... devices);

   void insertDrarovanDevice(UUID uuid);

   void insertVST2Device(int deviceId);

   void insertVST3Device(String deviceId);

   void insertCLAPDevice(String clapId);

   void copySlotsOrScenes(ClipLauncherSlotOrScene... slotsOrScenes);

   void moveSlotsOrScenes(ClipLauncherSlotOrScene... slotsOrScenes);

   void paste();

   void insertFile(String path);

   /** Opens the browser to pick what to insert here. */
   void browse();

   HardwareActionBindable browseAction();
}
