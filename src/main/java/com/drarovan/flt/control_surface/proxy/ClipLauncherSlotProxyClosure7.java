/*
 * Watches a collection of PathConnector items for a slot proxy, keeping its clip count and
 * per-item playback listeners in step with the collection. The collection-level callbacks write
 * the current size into mClipCount. The per-item callbacks attach or detach the owner's playing,
 * recording and queued listeners and then ask the owner to recompute scene playback state. The
 * flag is passed to IndexedCollectionListener unchanged.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.IndexedCollection;
import unnamed.IndexedCollectionListener;
import unnamed.PathConnector;

class ClipLauncherSlotProxyClosure7 extends IndexedCollectionListener<PathConnector> {
   final ClipLauncherSlotProxy owner;

   ClipLauncherSlotProxyClosure7(ClipLauncherSlotProxy owner, boolean flag) {
      super(flag);
      this.owner = owner;
   }

   @Override
   public void addedAsListenerTo(IndexedCollection collection) {
      super.addedAsListenerTo(collection);
      // Seeds the count from the collection as it stands when the listener attaches, so attaching
      // to a non-empty collection starts with the right number.
      this.owner.mClipCount.setValue(Integer.valueOf(collection.size()));
   }

   @Override
   public void aboutToRemoveAsListenerFrom(IndexedCollection collection) {
      super.aboutToRemoveAsListenerFrom(collection);
      // Detaching resets the count to zero rather than leaving the last known size in place.
      this.owner.mClipCount.setValue(Integer.valueOf(0));
   }

   @Override
   public void insertedItems(IndexedCollection collection, int index, int count) {
      super.insertedItems(collection, index, count);
      this.owner.mClipCount.setValue(Integer.valueOf(collection.size()));
   }

   @Override
   public void aboutToRemoveItems(IndexedCollection collection, int index, int count) {
      super.aboutToRemoveItems(collection, index, count);
      // The items are still in the collection at this point
      this.owner.mClipCount.setValue(Integer.valueOf(collection.size() - count));
   }

   @Override
   protected void insertedItem(IndexedCollection collection, PathConnector item, int index) {
      item.addIsPlayingListener(this.owner.mIsPlayingListener);
      item.addIsRecordingListener(this.owner.mIsRecordingListener);
      item.addIsPlaybackQueuedListener(this.owner.mIsPlaybackQueuedListener);
      // The scene state is recomputed after the listeners are attached, so it already reflects the
      // new connector's current state.
      this.owner.updateScenePlaybackState();
   }

   @Override
   protected void aboutToRemoveItem(IndexedCollection collection, PathConnector item, int index) {
      // These removals mirror the additions in insertedItem, so a removed connector stops driving
      // the owner's playback flags.
      item.removeIsPlayingListener(this.owner.mIsPlayingListener);
      item.removeIsRecordingListener(this.owner.mIsRecordingListener);
      item.removeIsPlaybackQueuedListener(this.owner.mIsPlaybackQueuedListener);
      this.owner.updateScenePlaybackState();
   }
}
