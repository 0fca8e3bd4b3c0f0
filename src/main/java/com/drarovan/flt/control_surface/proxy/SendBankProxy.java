package com.drarovan.flt.control_surface.proxy;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.flt.control_surface.values.ParameterProxy;

import unnamed.NotificationBuilder;
import unnamed.Target;

/**
 * The sends of a channel as a controller script sees them: one parameter for each send, in the
 * order of the channel's sends.
 */
public class SendBankProxy extends ControlSurfaceObject
{
   public SendBankProxy( final ControlSurfaceObject parent, final int sendCount )
   {
      super( parent );
      for ( int i = 0; i < sendCount; i++ )
         mSends.add( new ParameterProxy( this ) );
   }

   /** A notification item with the value of each send that asks to be shown. */
   public Target createNotificationWidget()
   {
      assert check( isDocumentThread() );
      final NotificationBuilder builder = NotificationBuilder.create( mSends.size() );
      for ( final ParameterProxy send : mSends )
         if ( send.shouldIndicate() )
            builder.add( send.createVisualizationWidget() );
      return builder;
   }

   private final List<ParameterProxy> mSends = new ArrayList<>();
}
