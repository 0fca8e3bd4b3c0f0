package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.Map;

/**
 * The subscription trackers, one per API id and direction. A device owner subscribes through here;
 * the first owner of an id creates its tracker, and the tracker removes itself once its last owner
 * has left.
 */
final class SubscriptionRegistry {
   static final SubscriptionRegistry INSTANCE = new SubscriptionRegistry();

   private final Map<Long, SubscriptionTracker> trackers = new HashMap<>();

   private SubscriptionRegistry() {
   }

   private static long key(final int apiID, final boolean inputSubscription) {
      return ((long) apiID << 1) | (inputSubscription ? 1 : 0);
   }

   /** Adds the owner to the tracker of the id, which is made when the id has none yet. */
   void subscribe(final DeviceOwner device, final int apiID, final boolean inputSubscription) {
      trackers.computeIfAbsent(key(apiID, inputSubscription), k -> new SubscriptionTracker(apiID, inputSubscription)).register(device);
   }

   /** Takes the owner out of the tracker of the id, if it has one. */
   void unsubscribe(final DeviceOwner device, final int apiID, final boolean inputSubscription) {
      final SubscriptionTracker tracker = trackers.get(key(apiID, inputSubscription));
      if (tracker != null && tracker.isRegistered(device)) {
         tracker.unregister(device);
      }
   }

   void remove(final SubscriptionTracker tracker) {
      trackers.remove(key(tracker.getId(), tracker.isEnabled()), tracker);
   }
}
