package com.drarovan.extension.callback;

/** Told when the playback state of a slot in a clip launcher slot bank changes. */
@FunctionalInterface
public interface ClipLauncherSlotBankPlaybackStateChangedCallback {
   void playbackStateChanged(int slotIndex, int playbackState, boolean isQueued);
}
