package com.drarovan.flt.control_surface.proxy;

import unnamed.KeyHandle;
import unnamed.ParameterValue;

/**
 * Follows a value of the document whose value is an object, and makes that object the target of
 * another proxy: each change of the value retargets it, and without a value it has no target.
 */
public class ObjectValueProxy extends ControlSurfaceObjectProxy<KeyHandle>
{
   public ObjectValueProxy( final ControlSurfaceObject parent, final ControlSurfaceProxy proxy )
   {
      super( parent );
      mProxy = proxy;
   }

   public ControlSurfaceProxy getProxy()
   {
      return mProxy;
   }

   @Override
   public ControlSurfaceProxy getDeepestProxy()
   {
      return mProxy instanceof ControlSurfaceObjectProxy ? ( (ControlSurfaceObjectProxy) mProxy ).getDeepestProxy() : mProxy;
   }

   @Override
   public Class getTargetType()
   {
      return KeyHandle.class;
   }

   @Override
   protected void connectToTarget( final KeyHandle value )
   {
      value.addListener( mValueListener );
      updateProxyTarget( value );
   }

   @Override
   protected void disconnectFromTarget( final KeyHandle value )
   {
      value.removeListener( mValueListener );
      mProxy.clearTarget();
   }

   @SuppressWarnings( "unchecked" )
   private void updateProxyTarget( final KeyHandle value )
   {
      final Object object = value.getValue();
      mProxy.setTarget( mProxy.getTargetType().isInstance( object ) ? object : null );
   }

   private final ControlSurfaceProxy mProxy;
   private final ParameterValue mValueListener = event -> updateProxyTarget( getTarget() );
}
