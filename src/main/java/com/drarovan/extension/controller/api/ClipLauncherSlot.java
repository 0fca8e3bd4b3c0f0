/*
 * Adds to the slot-or-scene members the slot's state flags, selection, recording, clip creation
 * and deletion, and insertion points for replacing the slot or adding at the next or previous
 * scene.
 */
package com.drarovan.extension.controller.api;

/**
 * One clip launcher slot of a track.
 */
public interface ClipLauncherSlot extends ClipLauncherSlotOrScene {
   void setIndication(boolean shouldIndicate);

   BooleanValue isSelected();

   BooleanValue hasContent();

   BooleanValue isPlaying();

   BooleanValue isRecording();

   BooleanValue isPlaybackQueued();

   BooleanValue isRecordingQueued();

   BooleanValue isStopQueued();

   void select();

   HardwareActionBindable selectAction();

   void record();

   HardwareActionBindable recordAction();

   void browseToInsertClip();

   /**
    * The length of the new clip is given in whole beats.
    */
   void createEmptyClip(int lengthInBeats);

   void duplicateClip();

   InsertionPoint replaceInsertionPoint();

   InsertionPoint nextSceneInsertionPoint();

   InsertionPoint previousSceneInsertionPoint();

   void deleteObject();

   HardwareActionBindable deleteObjectAction();
}
