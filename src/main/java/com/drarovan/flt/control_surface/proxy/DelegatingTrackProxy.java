package com.drarovan.flt.control_surface.proxy;

/**
 * A proxy whose track is stood for by a delegate track proxy: the subclass chooses, from its own
 * target, the track the delegate follows.
 */
public abstract class DelegatingTrackProxy extends ControlSurfaceObjectProxy
{
   protected DelegatingTrackProxy( final ControlSurfaceObject parent, final TrackProxy delegate )
   {
      super( parent );
      mDelegateProxy = delegate;
   }

   public TrackProxy getDelegateProxy()
   {
      return mDelegateProxy;
   }

   @Override
   public ControlSurfaceProxy getDeepestProxy()
   {
      return mDelegateProxy;
   }

   private final TrackProxy mDelegateProxy;
}
