package com.drarovan.flt.control_surface.proxy;

import unnamed.ItemProvider;

/**
 * A proxy for an item that holds a channel (a drum pad): the channel itself is stood for by the
 * delegate proxy, which the subclass points at the item's channel.
 */
public abstract class DelegatingChannelProxy extends ControlSurfaceObjectProxy<ItemProvider>
{
   protected DelegatingChannelProxy( final ControlSurfaceObject parent, final AbstractChannelProxy delegate )
   {
      super( parent );
      mDelegateProxy = delegate;
   }

   public AbstractChannelProxy getDelegateProxy()
   {
      return mDelegateProxy;
   }

   @Override
   public ControlSurfaceProxy getDeepestProxy()
   {
      return mDelegateProxy;
   }

   private final AbstractChannelProxy mDelegateProxy;
}
