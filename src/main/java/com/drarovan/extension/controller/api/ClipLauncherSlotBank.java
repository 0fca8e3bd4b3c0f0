/*
 * Declares a scrollable window over a track's launcher slots, with scrolling and sizing, per-slot
 * commands addressed by slot index, bank-wide stop commands, and indexed observers that report
 * each change together with the slot's index.
 */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.ClipLauncherSlotBankPlaybackStateChangedCallback;
import com.drarovan.extension.callback.IndexedBooleanValueChangedCallback;
import com.drarovan.extension.callback.IndexedColorValueChangedCallback;
import com.drarovan.extension.callback.IndexedStringValueChangedCallback;

/**
 * The clip launcher slots of a track, seen through a scrollable window of a fixed size.
 */
public interface ClipLauncherSlotBank {
   /**
    * The scroll position of the window, which can also be set directly.
    */
   SettableIntegerValue scrollPosition();

   void scrollIntoView(int slotIndex);

   void scrollBy(int increment);

   void scrollByPages(int increment);

   BooleanValue canScrollBackwards();

   BooleanValue canScrollForwards();

   /**
    * Size and capacity are separate values: the size can be set, while the capacity can only be
    * read.
    */
   int getSizeOfBank();

   void setSizeOfBank(int size);

   int getCapacityOfBank();

   /**
    * Returns one slot object by index; itemCount gives the number of items as an observable value
    * rather than a plain int.
    */
   ClipLauncherSlot getItemAt(int index);

   IntegerValue itemCount();

   SettableIntegerValue cursorIndex();

   /**
    * Bindable forms of scrolling, so that hardware buttons can move the window by a single step or
    * by a page.
    */
   HardwareActionBindable scrollBackwardsAction();

   HardwareActionBindable scrollForwardsAction();

   HardwareActionBindable scrollPageBackwardsAction();

   HardwareActionBindable scrollPageForwardsAction();

   void select(int slotIndex);

   void launch(int slotIndex);

   void launchAlt(int slotIndex);

   void record(int slotIndex);

   void showInEditor(int slotIndex);

   void createEmptyClip(int slotIndex, int length);

   void duplicateClip(int slotIndex);

   void deleteClip(int slotIndex);

   /**
    * stop and stopAlt take no slot index and act on the bank as a whole; each has a bindable
    * action form below.
    */
   void stop();

   void stopAlt();

   HardwareActionBindable stopAction();

   HardwareActionBindable stopAltAction();

   void returnToArrangement();

   void addIsSelectedObserver(IndexedBooleanValueChangedCallback callback);

   void addHasContentObserver(IndexedBooleanValueChangedCallback callback);

   /**
    * Reports the slot index, the playback state as a number, and whether that state is only
    * queued.
    */
   void addPlaybackStateObserver(ClipLauncherSlotBankPlaybackStateChangedCallback callback);

   void addIsPlayingObserver(IndexedBooleanValueChangedCallback callback);

   void addIsRecordingObserver(IndexedBooleanValueChangedCallback callback);

   void addIsPlaybackQueuedObserver(IndexedBooleanValueChangedCallback callback);

   void addIsRecordingQueuedObserver(IndexedBooleanValueChangedCallback callback);

   void addIsQueuedObserver(IndexedBooleanValueChangedCallback callback);

   void addIsStopQueuedObserver(IndexedBooleanValueChangedCallback callback);

   /**
    * The callback gets the slot index with the red, green and blue parts of the colour.
    */
   void addColorObserver(IndexedColorValueChangedCallback callback);

   void addNameObserver(IndexedStringValueChangedCallback callback);

   SettableBooleanValue isMasterTrackContentShownOnTrackGroups();

   void setSkipDisabledItems(boolean skip);

   void setIndication(boolean enabled);
}
