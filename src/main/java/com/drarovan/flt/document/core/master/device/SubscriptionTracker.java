/*
 * Tracks the owners registered under one subscription id on the event dispatch thread and runs a
 * start, retry and drain cycle while any owner remains. The first registration calls
 * activateFirst, which takes a scheduler from an owner, starts a SubscriptionStartTask and arms a
 * timer on that scheduler. onTaskFinished marks the cycle paused, and the timer or drainQueue then
 * starts it again. Removing the last owner ends any drain, cancels the timer and drops the tracker
 * from SubscriptionRegistry.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import com.drarovan.ramona.core.Scheduler;

import unnamed.IntegerValueObject;
import unnamed.DeviceLibrary;
import unnamed.AssertUtil;

public class SubscriptionTracker {

   public SubscriptionTracker(final int apiID, final boolean inputSubscription) {
      id = apiID;
      enabled = inputSubscription;
   }

   public int getId() {
      return id;
   }

   public boolean isEnabled() {
      return enabled;
   }

   public boolean isRegistered(final DeviceOwner device) {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());
      return pending.contains(device);
   }

   void register(final DeviceOwner device) {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());
      assert AssertUtil.check(!pending.contains(device));

      pending.add(device);
      counter.setIntegerValue(counter.getIntegerValue() + 1);

      // Only the change from no owners to one starts a cycle; later registrations join the cycle
      // already running.
      if (pending.size() == 1) {
         activateFirst();
      }
   }

   private void activateFirst() {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());
      assert AssertUtil.check(!running);

      cancelTimer();

      final Scheduler task = findReadyTask();

      // If no owner offers a scheduler, nothing starts and running stays false.
      if (task == null) {
         return;
      }

      assert AssertUtil.check(task.isActive());
      running = true;
      paused = false;
      DeviceLibrary.runAsync(new SubscriptionStartTask(this));
      // onTimerFired runs after the delay 30000 given to the scheduler unless cancelTimer stops it
      // first.
      timer = task.schedule(this::onTimerFired, 30000L);
   }

   private Scheduler findReadyTask() {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());

      for (final DeviceOwner element : pending) {
         final Scheduler task = element.getScheduler();
         assert AssertUtil.check(task != null);
         if (task != null) {
            assert AssertUtil.check(task.isActive());
            return task;
         }
      }

      return null;
   }

   final void onTaskFinished() {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());
      assert AssertUtil.check(running);
      assert AssertUtil.check(!paused);
      // running is cleared before stopDraining, because that leads to activateFirst, which asserts
      // that no cycle is running.
      running = false;
      paused = true;

      if (draining) {
         stopDraining();
      }
   }

   private void cancelTimer() {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());

      if (timer != null) {
         timer.cancel();
         timer = null;
      }
   }

   private void onTimerFired() {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());
      assert AssertUtil.check(!draining);

      // An empty list means nothing to do; an unfinished task gets a retry, while a finished one,
      // which left paused set, starts a new cycle.
      if (pending.isEmpty()) {
         return;
      } else if (!paused) {
         DeviceLibrary.runAsync(new SubscriptionRetryTask(this));
      } else {
         activateFirst();
      }
   }

   final void drainQueue() {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());
      assert AssertUtil.check(!draining);

      if (pending.isEmpty()) {
         return;
      }

      if (!paused) {
         scheduleDrain();
      } else {
         activateFirst();
      }
   }

   void unregister(final DeviceOwner device) {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());
      assert AssertUtil.check(pending.contains(device));

      pending.remove(device);
      counter.setIntegerValue(counter.getIntegerValue() - 1);

      // The tracker removes itself from the registry only when its last owner leaves.
      if (pending.isEmpty()) {
         if (draining) {
            stopDraining();
         }

         cancelTimer();
         SubscriptionRegistry.INSTANCE.remove(this);
      }
   }

   private void scheduleDrain() {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());
      assert AssertUtil.check(!draining);
      assert AssertUtil.check(!pending.isEmpty());

      if (draining || pending.isEmpty()) {
         return;
      }

      draining = true;
      new DrainStart(this).schedule();
   }

   // Tells each owner under this tracker that its collection changed.
   final void notifyOwners() {
      assert AssertUtil.check(DeviceLibrary.isEventDispatchThread());

      // Iterates a copy, so collectionChanged may register or unregister owners without breaking
      // the loop.
      for (final DeviceOwner owner : new ArrayList<>(pending)) {
         owner.collectionChanged();
      }
   }

   private void stopDraining() {
      assert AssertUtil.check(draining);

      // draining is cleared and DrainStop applied before the next cycle starts.
      draining = false;
      new DrainStop(this).apply();
      activateFirst();
   }

   private final int id;
   private final boolean enabled;

   private final List<DeviceOwner> pending = new ArrayList<>();
   private TimerTask timer;
   private boolean running;
   private boolean paused;
   private boolean draining;

   /**
    * Kept equal to the number of pending owners by register and unregister.
    */
   private final IntegerValueObject counter = new IntegerValueObject(0);

}
