/*
 * Exposes a note latch to control surface code through value proxies that mirror a
 * NoteLatchTarget's enabled flag, mode, mono flag, velocity threshold and active note count. When
 * a target is bound, connectToTarget points each proxy at the target's matching value, and
 * disconnectFromTarget clears all five. Every public method first calls newSince(10). releaseNotes
 * queues its work through exec, and the queued step looks up the target only when it runs.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.IntegerValue;
import com.drarovan.extension.controller.api.NoteLatch;
import com.drarovan.extension.controller.api.SettableBooleanValue;
import com.drarovan.extension.controller.api.SettableEnumValue;
import com.drarovan.extension.controller.api.SettableIntegerValue;
import com.drarovan.flt.control_surface.values.IntegerValueProxy;
import com.drarovan.flt.control_surface.values.SettableBooleanValueProxy;
import com.drarovan.flt.control_surface.values.SettableIntegerValueProxy;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.EnumValue;
import unnamed.NoteLatchTarget;

class NoteLatchProxy
extends ControlSurfaceDocumentObjectProxy<NoteLatchTarget>
implements NoteLatch
{
   /**
    * Each proxy is created with this object as its owner and an initial value that it holds before
    * any target is connected.
    */
   final SettableBooleanValueProxy mIsEnabled = new SettableBooleanValueProxy(this, false);
   final NoteLatchModeProxy mMode = new NoteLatchModeProxy(this, EnumValue.CHORD);
   
   final SettableBooleanValueProxy mMono = new SettableBooleanValueProxy(this, false);
   
   /**
    * 64 is only the starting value given to the proxy; once a target is bound, the proxy points at
    * the target's own threshold.
    */
   final SettableIntegerValueProxy mVelocityThreshold = new SettableIntegerValueProxy(this, 64);
   
   final IntegerValueProxy mActiveNotes = new IntegerValueProxy(this, 0);
   
   NoteLatchProxy(final ControlSurfaceObject owner)
   {
      super(owner);
   }
   
   @Override
   protected TimelineEditor getDocumentFromTarget(final NoteLatchTarget t)
   {
      return t.getDocument();
   }
   
   @Override
   public Class getTargetType()
   {
      return NoteLatchTarget.class;
   }
   
   /**
    * Every proxy bound here is cleared in disconnectFromTarget, so a new proxy needs a line in
    * both methods.
    */
   @Override
   protected void connectToTarget(final NoteLatchTarget t)
   {
      mIsEnabled.setTarget(t.isEnabled());
      mMode.setTarget(t.getMode());
      mMono.setTarget(t.isMono());
      mVelocityThreshold.setTarget(t.getVelocityThreshold());
      mActiveNotes.setTarget(t.getActiveNotes());
   }
   
   @Override
   protected void disconnectFromTarget(final NoteLatchTarget t)
   {
      mIsEnabled.clearTarget();
      mMode.clearTarget();
      mMono.clearTarget();
      mVelocityThreshold.clearTarget();
      mActiveNotes.clearTarget();
   }
   
   @Override
   public SettableBooleanValue isEnabled()
   {
      newSince(10);
      
      return mIsEnabled;
   }
   
   @Override
   public SettableEnumValue mode()
   {
      newSince(10);
      
      return mMode;
   }
   
   @Override
   public SettableBooleanValue mono()
   {
      newSince(10);
      
      return mMono;
   }
   
   @Override
   public SettableIntegerValue velocityThreshold()
   {
      newSince(10);
      
      return mVelocityThreshold;
   }
   
   @Override
   public IntegerValue activeNotes()
   {
      newSince(10);
      
      return mActiveNotes;
   }
   
   @Override
   public void releaseNotes()
   {
      newSince(10);
      
      // The release runs later through exec rather than directly, so the target is looked up when
      // the queued step runs, not when this method is called.
      exec(this::doReleaseLatch);
   }
   
   private void doReleaseLatch()
   {
      // Must run on the document thread
      assert verify(isDocumentThread());
      
      // The target may have been unbound before the queued step runs, and a null target makes the
      // release do nothing.
      final NoteLatchTarget t = getTarget();
      if (t == null) {
         return;
      }
      
      t.releaseNotes();
   }
}
