package com.drarovan.flt.control_surface.proxy;

import unnamed.KeyHandle;
import unnamed.ObservableHolder;

/**
 * An object of the script's API that stands for an object of the document, its target. The
 * target is set and changed on the document thread: the proxy disconnects from the old target and
 * connects to the new one, and while it has none it reports defaults.
 */
public abstract class ControlSurfaceProxy<T> extends ControlSurfaceObject
{
   protected ControlSurfaceProxy( final ControlSurfaceObject parent )
   {
      super( parent );
   }

   /** The class a target must be an instance of. */
   public abstract Class getTargetType();

   protected abstract void connectToTarget( T target );

   protected abstract void disconnectFromTarget( T target );

   public T getTarget()
   {
      return mTarget;
   }

   /** Sets the target; setting the same target again does nothing. */
   public void setTarget( final T target )
   {
      assert require( isDocumentThread() );
      assert require( target == null || getTargetType().isInstance( target ) );

      if ( target == mTarget )
         return;
      mTarget = target;
      followTarget();
      targetChanged();
   }

   /**
    * Connects to the target while the proxy follows it, and disconnects from the one it followed
    * before. The new target is in place before the old one is disconnected, so what the disconnect
    * reports already sees it.
    */
   protected void followTarget()
   {
      final T oldTarget = mConnectedTarget;
      mConnectedTarget = isFollowingTarget() ? mTarget : null;
      if ( oldTarget == mConnectedTarget )
         return;
      if ( oldTarget != null )
         disconnectFromTarget( oldTarget );
      if ( mConnectedTarget != null )
         connectToTarget( mConnectedTarget );
   }

   /** Whether the proxy keeps up with its target now; a value nobody is interested in does not. */
   protected boolean isFollowingTarget()
   {
      return true;
   }

   /** Called on the document thread after the target changed; tells the target value's listeners. */
   protected void targetChanged()
   {
      mTargetValue.setValue( mTarget );
   }

   /** The current target as a value that tells its listeners when the target changes. */
   public KeyHandle getTargetValue()
   {
      return mTargetValue;
   }

   public void clearTarget()
   {
      setTarget( null );
   }

   /**
    * The name the proxy is shown by to the user; a proxy that knows no better is named after the
    * kind of object it stands for.
    */
   protected String computeHumanFriendlyName()
   {
      return getTargetType().getSimpleName();
   }

   private T mTarget;
   private T mConnectedTarget;
   private final ObservableHolder mTargetValue = new ObservableHolder();
}
