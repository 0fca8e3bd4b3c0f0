package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.CursorRemoteControlsPage;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.Track2;

/**
 * Base of the remote controls pages a controller script makes on a track: a page of a fixed
 * number of parameters of the devices of the track it follows.
 */
public abstract class DeviceCursorRemoteControlsPageProxy extends ControlSurfaceDocumentObjectProxy<Track2>
   implements CursorRemoteControlsPage
{
   protected DeviceCursorRemoteControlsPageProxy( final ControlSurfaceObject parent, final String key, final int parameterCount )
   {
      super( parent );
      setKey( key );
      mParameterCount = parameterCount;
   }

   public int getParameterCount()
   {
      return mParameterCount;
   }

   @Override
   public Class getTargetType()
   {
      return Track2.class;
   }

   /** The track belongs to the document of the track proxy that made this page. */
   @Override
   protected TimelineEditor getDocumentFromTarget( final Track2 track )
   {
      final AbstractChannelProxy channel = getAncestorOfType( AbstractChannelProxy.class );
      return channel != null ? channel.getDocument() : null;
   }

   @Override
   protected void connectToTarget( final Track2 track )
   {
      connectObservers( track );
   }

   @Override
   protected void disconnectFromTarget( final Track2 track )
   {
      disconnectObservers( track );
   }

   private final int mParameterCount;
}
