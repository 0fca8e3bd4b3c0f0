/*
 * Exposes an ItemCursor to control-surface scripts. Navigation requests arrive on the
 * control-surface thread and are queued through exec onto the document thread, where they act on
 * the current target cursor if there is one. Connecting registers this object as the cursor's
 * listener and binds the current-item, has-next, has-previous and pinned proxies to the cursor's
 * values. Disconnecting undoes each of these bindings. Banks registered during driver
 * initialisation are notified of every cursor move, and the first of them also serves as the
 * cursor navigator.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.controller.api.HardwareActionBindable;
import com.drarovan.extension.controller.api.PinnableCursor;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.flt.control_surface.values.BooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.ramona.core.Res;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CursorItemListener;
import unnamed.ItemCursor;
import unnamed.ItemNavigator;
import unnamed.SteppableCursor;

public abstract class ControlSurfaceCursorProxy extends ControlSurfaceObjectProxy<ItemCursor> implements SteppableCursor, PinnableCursor, CursorItemListener<Res> {
   private final String mCursorId;
   private final String mName;
   /**
    * Wraps the subclass-supplied proxy so that the cursor's current item becomes that proxy's
    * target, and getDeepestProxy is resolved through it.
    */
   private final ObjectValueProxy mCursorProxy;
   private final BooleanValueProxy mHasNextProxy = new BooleanValueProxy(this);
   private final BooleanValueProxy mHasPreviousProxy = new BooleanValueProxy(this);
   private final SettableBooleanValueProxy mIsPinnedProxy = new SettableBooleanValueProxy(this);
   /**
    * Created on the first addBankFollowingCursor call, and null while no bank follows the cursor.
    * It is a raw list, so entries are cast back when they are read.
    */
   private List mBanksFollowingCursor;

   protected ControlSurfaceCursorProxy(ControlSurfaceObject object, String cursorId, String name, ControlSurfaceProxy proxy) {
      super(object);
      assert this.check(cursorId != null);

      assert this.check(!cursorId.isEmpty());

      assert this.check(name != null);

      assert this.check(!name.isEmpty());

      assert this.check(proxy != null);

      this.mCursorId = cursorId;
      this.mName = name;
      this.mCursorProxy = new ObjectValueProxy(this, proxy);
   }

   @Override
   public String getCursorId() {
      return this.mCursorId;
   }

   public String getName() {
      return this.mName;
   }

   @Override
   public SettableBooleanValue isPinned() {
      return this.mIsPinnedProxy;
   }

   @Override
   public void addCanSelectNextObserver(BooleanValueChangedCallback callback) {
      // The observer is still registered after the deprecation notice, so older scripts keep
      // receiving has-next updates.
      this.deprecated(1, 2, "Use hasNext() instead");
      this.mHasNextProxy.addValueObserver(callback);
   }

   @Override
   public void addCanSelectPreviousObserver(BooleanValueChangedCallback callback) {
      this.deprecated(1, 2, "Use hasPrevious() instead");
      this.mHasPreviousProxy.addValueObserver(callback);
   }

   @Override
   public ControlSurfaceProxy getDeepestProxy() {
      return this.mCursorProxy.getDeepestProxy();
   }

   @Override
   protected void connectToTarget(ItemCursor cursor) {
      assert this.check(this.isDocumentThread());

      // Each binding made here has a matching clear in disconnectFromTarget, so a new binding
      // needs a matching clear added there.
      cursor.addCursorListener(this);
      this.mCursorProxy.setTarget(cursor.getCursorItem());
      this.mHasNextProxy.setTarget(cursor.getHasNext());
      this.mHasPreviousProxy.setTarget(cursor.getHasPrevious());
      this.mIsPinnedProxy.setTarget(cursor.getIsPinned());
   }

   @Override
   protected void disconnectFromTarget(ItemCursor cursor) {
      assert this.check(this.isDocumentThread());

      cursor.removeCursorListener(this);
      this.mCursorProxy.clearTarget();
      this.mHasNextProxy.clearTarget();
      this.mHasPreviousProxy.clearTarget();
      this.mIsPinnedProxy.clearTarget();
   }

   /**
    * Unlike the select methods below, this does not switch threads itself, so callers must already
    * be on the document thread. A null target makes it a no-op.
    */
   public void doSelect(Res item) {
      assert this.check(this.isDocumentThread());

      assert this.check(item != null);

      ItemCursor target = this.getTarget();
      if(target != null) {
         target.select(item);
      }

   }

   @Override
   public void selectNext() {
      assert this.check(this.isControlSurfaceThread());
      // Public entry points run on the control-surface thread and queue the document-thread
      // worker, so the cursor itself is only touched from the document thread.
      this.exec(this::doSelectNext);
   }

   private void doSelectNext() {
      assert this.check(this.isDocumentThread());

      ItemCursor target = this.getTarget();
      if(target != null) {
         target.selectNext();
      }

   }

   @Override
   public void doStepForwards() {
      // Stepping calls the worker directly, so it assumes the caller is already on the document
      // thread, which the worker's assertion checks.
      this.doSelectNext();
   }

   @Override
   public void selectPrevious() {
      assert this.check(this.isControlSurfaceThread());
      this.exec(this::doSelectPrevious);
   }

   private void doSelectPrevious() {
      assert this.check(this.isDocumentThread());

      ItemCursor target = this.getTarget();
      if(target != null) {
         target.selectPrevious();
      }

   }

   @Override
   public HardwareActionBindable selectNextAction() {
      // Each call builds a new action bound to the same worker. The worker reads the target only
      // when it runs, so the action follows later connects and disconnects.
      return new DocumentAction(this, this::doSelectNext);
   }

   @Override
   public HardwareActionBindable selectPreviousAction() {
      return new DocumentAction(this, this::doSelectPrevious);
   }

   @Override
   public void doStepBackwards() {
      this.doSelectPrevious();
   }

   @Override
   public void selectFirst() {
      assert this.check(this.isControlSurfaceThread());
      this.exec(this::doSelectFirst);
   }

   private void doSelectFirst() {
      assert this.check(this.isDocumentThread());

      ItemCursor target = this.getTarget();
      if(target != null) {
         target.selectFirst();
      }

   }

   @Override
   public void selectLast() {
      assert this.check(this.isControlSurfaceThread());
      this.exec(this::doSelectLast);
   }

   private void doSelectLast() {
      assert this.check(this.isDocumentThread());

      ItemCursor target = this.getTarget();
      if(target != null) {
         target.selectLast();
      }

   }

   @Override
   public BooleanValueProxy hasNext() {
      return this.mHasNextProxy;
   }

   @Override
   public BooleanValueProxy hasPrevious() {
      return this.mHasPreviousProxy;
   }

   @Override
   public ItemNavigator getCursorNavigator() {
      assert this.check(this.isDocumentThread());

      // Only the first registered bank acts as navigator, and its entry is cast to ItemNavigator.
      // The result is null when no bank follows.
      return this.mBanksFollowingCursor != null?(ItemNavigator)this.mBanksFollowingCursor.get(0):null;
   }

   protected void addBankFollowingCursor(BankItemTargetUpdater updater) {
      assert this.check(updater != null);

      // Registration is limited to driver initialisation, so the list is complete before any
      // cursor move is delivered.
      assert this.check(this.isInitializingDriver());

      // With assertions enabled, registering the same updater a second time fails here.
      assert this.check(this.mBanksFollowingCursor == null || !this.mBanksFollowingCursor.contains(updater));

      if(this.mBanksFollowingCursor == null) {
         // A capacity of 2 is only the starting size; the list grows as more banks are added.
         this.mBanksFollowingCursor = new ArrayList(2);
      }

      this.mBanksFollowingCursor.add(updater);
   }

   @Override
   public void cursorMovedToItem(Res item) {
      assert this.check(this.isDocumentThread());

      // Updaters are notified in registration order; with none registered, the move is ignored.
      if(this.mBanksFollowingCursor != null) {
         Iterator iterator = this.mBanksFollowingCursor.iterator();

         while(iterator.hasNext()) {
            BankItemTargetUpdater updater = (BankItemTargetUpdater)iterator.next();
            updater.cursorMovedToItem(item);
         }
      }

   }
}
